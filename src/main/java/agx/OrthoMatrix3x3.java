/*
 * Proxy of a native orthogonal 3x3 matrix, row-major (element i*3+j); the creating constructor
 * (identity) and the element access let a caller fill one.
 */
package agx;

public class OrthoMatrix3x3 extends JavaBase {
  protected boolean swigCMemOwn;

  public OrthoMatrix3x3(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(OrthoMatrix3x3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public OrthoMatrix3x3() {
    this(agxSWIGJNI.new_OrthoMatrix3x3(), true);
  }

  public double at(int i, int j) {
    return agxSWIGJNI.OrthoMatrix3x3_at(swigCPtr, this, i, j);
  }

  public void set(double value, int i, int j) {
    agxSWIGJNI.OrthoMatrix3x3_set(swigCPtr, this, value, i, j);
  }
}
