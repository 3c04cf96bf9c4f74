/*
 * Proxy of a native WaterWrapperRef: the address and the members the bindings call.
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
}
