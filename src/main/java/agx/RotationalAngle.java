/*
 * Proxy of a native RotationalAngle; the creating constructor lets a caller make one.
 */
package agx;

public class RotationalAngle extends Angle {
  public RotationalAngle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(RotationalAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RotationalAngle() {
    this(agxSWIGJNI.new_RotationalAngle(), true);
  }
}
