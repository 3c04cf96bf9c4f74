/*
 * Proxy of a native RtDynamicOutputViewWindow: the address and the members the bindings call.
 */
package elraVik;

public class RtDynamicOutputViewWindow extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public RtDynamicOutputViewWindow(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RtDynamicOutputViewWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
