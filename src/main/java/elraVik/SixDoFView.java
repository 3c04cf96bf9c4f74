/*
 * Proxy of a native SixDoFView: the address and the members the bindings call.
 */
package elraVik;

public class SixDoFView extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public SixDoFView(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SixDoFView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
