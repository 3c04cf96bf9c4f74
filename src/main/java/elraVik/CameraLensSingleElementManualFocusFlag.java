/*
 * Proxy of a native CameraLensSingleElementManualFocusFlag: the address and the members the bindings call.
 */
package elraVik;

public class CameraLensSingleElementManualFocusFlag extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public CameraLensSingleElementManualFocusFlag(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(CameraLensSingleElementManualFocusFlag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
