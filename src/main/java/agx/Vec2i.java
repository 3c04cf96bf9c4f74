/*
 * Value type: its 2 elements sit in a Java int array that every native call receives; a null value
 * reaches the native side as null, read there as all zeros.
 */
package agx;

public class Vec2i {
  protected int[] swigCPtr;
  protected boolean swigCMemOwn;

  public Vec2i(int[] cPtr, boolean cMemOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemOwn;
  }

  public static int[] getCPtr(Vec2i obj) {
    return (obj == null) ? null : obj.swigCPtr;
  }
}
