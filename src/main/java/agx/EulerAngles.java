/*
 * Proxy of a native EulerAngles: the address and the members the bindings call.
 */
package agx;

public class EulerAngles extends JavaBase {
  protected boolean swigCMemOwn;

  public EulerAngles(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(EulerAngles obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
