/*
 * Proxy of a native HighLevelConstraintImplementation: the address and the members the bindings call.
 */
package agx;

public class HighLevelConstraintImplementation extends JavaBase {
  protected boolean swigCMemOwn;

  public HighLevelConstraintImplementation(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(HighLevelConstraintImplementation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
