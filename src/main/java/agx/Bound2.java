/*
 * Proxy of a native Bound2: the address and the members the bindings call.
 */
package agx;

public class Bound2 extends JavaBase {
  protected boolean swigCMemOwn;

  public Bound2(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Bound2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
