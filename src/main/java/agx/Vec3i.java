/*
 * Value type: its 3 elements sit in a Java int array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Vec3i {
  protected int[] swigCPtr;
  protected boolean swigCMemOwn;

  public Vec3i(int[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static int[] getCPtr(Vec3i obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
