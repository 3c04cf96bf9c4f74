/*
 * Value type: its 2 elements sit in a Java double array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Vec2 {
  protected double[] swigCPtr;
  protected boolean swigCMemOwn;

  public Vec2(double[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static double[] getCPtr(Vec2 obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
