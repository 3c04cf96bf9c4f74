/*
 * Proxy of a native LensDistortionRef: the address and the members the bindings call.
 */
package elraVik;

public class LensDistortionRef extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public LensDistortionRef(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(LensDistortionRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
