/*
 * Value type: its 3 elements sit in a Java double array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Vec3 {
  protected double[] swigCPtr;
  protected boolean swigCMemOwn;

  public Vec3(double[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static double[] getCPtr(Vec3 obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
