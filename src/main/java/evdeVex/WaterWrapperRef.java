/*
 * Proxy of a native WaterWrapperRef: the address and the members the bindings call, plus a
 * creating constructor and get(), so a caller can make a reference and read back its wrapper.
 */
package evdeVex;

public class WaterWrapperRef extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public WaterWrapperRef(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(WaterWrapperRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public WaterWrapperRef(WaterWrapper ptr) {
    this(evdeVexSWIGJNI.new_WaterWrapperRef(WaterWrapper.getCPtr(ptr), ptr), true);
  }

  public WaterWrapper get() {
    long cPtr = evdeVexSWIGJNI.WaterWrapperRef_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WaterWrapper(cPtr, false);
  }
}
