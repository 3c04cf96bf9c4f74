/*
 * Proxy of a native NineDoFView: the address and the members the bindings call.
 */
package elraVik;

public class NineDoFView extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public NineDoFView(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(NineDoFView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
