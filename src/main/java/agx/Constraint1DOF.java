/*
 * Proxy of a native Constraint1DOF: the address and the members the bindings call.
 */
package agx;

public abstract class Constraint1DOF extends Constraint {
  public Constraint1DOF(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Constraint1DOF obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
