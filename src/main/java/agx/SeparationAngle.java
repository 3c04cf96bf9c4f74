/*
 * Proxy of a native SeparationAngle; the creating constructor lets a caller make one.
 */
package agx;

public class SeparationAngle extends Angle {
  public SeparationAngle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(SeparationAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SeparationAngle() {
    this(agxSWIGJNI.new_SeparationAngle(), true);
  }
}
