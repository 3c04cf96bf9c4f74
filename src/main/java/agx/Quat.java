/*
 * Value type: its 4 elements sit in a Java double array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Quat {
  protected double[] swigCPtr;
  protected boolean swigCMemOwn;

  public Quat(double[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static double[] getCPtr(Quat obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
