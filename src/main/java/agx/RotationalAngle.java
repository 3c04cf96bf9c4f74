/*
 * Proxy of a native RotationalAngle: the address and the members the bindings call.
 */
package agx;

public class RotationalAngle extends Angle {
  public RotationalAngle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(RotationalAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
