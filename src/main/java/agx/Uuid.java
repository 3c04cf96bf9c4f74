/*
 * Proxy of a native Uuid: the address and the members the bindings call.
 */
package agx;

public class Uuid extends JavaBase {
  protected boolean swigCMemOwn;

  public Uuid(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
