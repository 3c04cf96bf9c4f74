/*
 * Proxy of a native ConstraintImplementation: the address and the members the bindings call.
 */
package agx;

public class ConstraintImplementation extends JavaBase {
  protected boolean swigCMemOwn;

  public ConstraintImplementation(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(ConstraintImplementation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
