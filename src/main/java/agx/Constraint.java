/*
 * Base of the constraints: the address, and the number of degrees of freedom each constraint
 * answers through its own native.
 */
package agx;

public abstract class Constraint extends Referenced {
  public Constraint(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Constraint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract int getNumDOF();
}
