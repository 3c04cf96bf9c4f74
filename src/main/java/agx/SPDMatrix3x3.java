/*
 * Proxy of a native symmetric positive definite 3x3 matrix, row-major (element i*3+j); the creating
 * constructor and the element access let a caller fill one and read a result.
 */
package agx;

public class SPDMatrix3x3 extends JavaBase {
  protected boolean swigCMemOwn;

  public SPDMatrix3x3(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SPDMatrix3x3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SPDMatrix3x3() {
    this(agxSWIGJNI.new_SPDMatrix3x3(), true);
  }

  public double at(int i, int j) {
    return agxSWIGJNI.SPDMatrix3x3_at(swigCPtr, this, i, j);
  }

  public void set(double value, int i, int j) {
    agxSWIGJNI.SPDMatrix3x3_set(swigCPtr, this, value, i, j);
  }
}
