/*
 * Proxy of a native TriaxialXYZView: the address and the members the bindings call.
 */
package elraVik;

public class TriaxialXYZView extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public TriaxialXYZView(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(TriaxialXYZView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
