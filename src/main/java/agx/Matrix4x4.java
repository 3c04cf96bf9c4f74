/*
 * Value type: its 16 elements sit in a Java double array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Matrix4x4 {
  protected double[] swigCPtr;
  protected boolean swigCMemOwn;

  public Matrix4x4(double[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static double[] getCPtr(Matrix4x4 obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
