/*
 * Proxy of a native HighLevelConstraintImplementation; the creating constructor lets a caller make
 * one to add secondary constraints to.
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

  public HighLevelConstraintImplementation() {
    this(agxSWIGJNI.new_HighLevelConstraintImplementation(), true);
  }
}
