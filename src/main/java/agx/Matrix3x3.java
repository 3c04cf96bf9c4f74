/*
 * Represents a 3x3 matrix whose nine elements sit row-major in a Java double array, not behind a
 * native pointer. Element access through at and set indexes that array directly in Java. Every
 * other operation hands the array to an agxSWIGJNI call. Results that are matrices or vectors come
 * back as new arrays, wrapped without ownership, while the void forms act through the arrays they
 * pass.
 */
package agx;

public class Matrix3x3 {
	/**
	 * Despite its name, this field holds the element array itself, and every agxSWIGJNI call here
	 * receives it.
	 */
	protected double[] swigCPtr;
	protected boolean swigCMemOwn;
	
  // Elements are stored row-major in swigCPtr
  protected double _raw_get(int idx) { return swigCPtr[idx]; }
  protected void _raw_set(int idx, double val) { swigCPtr[idx] = val; }

	/**
	 * Keeps the given array by reference, not a copy, so writes through at, set or the array
	 * itself are seen by all holders.
	 */
	public Matrix3x3(double[] cPtr, boolean cMemOwn) {
	  swigCPtr = cPtr;
	  swigCMemOwn = cMemOwn;
	}
	
	/**
	 * Returns the live backing array; a null obj throws NullPointerException instead of mapping to
	 * 0.
	 */
	public static double[] getCPtr(Matrix3x3 obj) {
	  return obj.swigCPtr;
	}

	public static double[] getCPtr(double[] obj) {
	  return  obj;
	}

	/**
	 * Java zero-fills new arrays, so this starts as the all-zero matrix, not identity; call
	 * makeIdentity when identity is needed.
	 */
	public Matrix3x3() {
    this(new double[9], true);
	}
	
  /**
   * Deep copy into a fresh array of the source's length, so later changes to either matrix don't
   * reach the other.
   */
  public Matrix3x3(Matrix3x3 copy) {
    this(new double[copy.swigCPtr.length], true);
    System.arraycopy(copy.swigCPtr, 0, swigCPtr, 0, copy.swigCPtr.length);
  }

  /**
   * Copies in place and keeps this array; an rhs array longer than this one throws
   * ArrayIndexOutOfBoundsException.
   */
  public Matrix3x3 Assign(Matrix3x3 rhs) {
    System.arraycopy(rhs.swigCPtr, 0, swigCPtr, 0, rhs.swigCPtr.length);
    return this;
  }
	
  public Matrix3x3(Quat q) {
    this(new double[9], true);
    set(q);
	}
	
  /**
   * Uses the row-major index i*3+j, so at(1,2) reads element 5. Only the array bounds are checked:
   * at(0,4) quietly returns element 4 (row 1, column 1), and at(3,0) throws for index 9.
   */
  public double at(int i, int j) {
    return _raw_get(i*3 + j);
  }
  
  /**
   * Uses the same i*3+j index as at, with the value first and the indices after it.
   */
  public void set(double value, int i, int j) {
    _raw_set(i*3 + j, value);  
  }

  public boolean EqualWith(Matrix3x3 m) { return agxSWIGJNI.Matrix3x3_EqualWith(swigCPtr, Matrix3x3.getCPtr(m)); }

  public boolean NotEqualWith(Matrix3x3 m) { return agxSWIGJNI.Matrix3x3_NotEqualWith(swigCPtr, Matrix3x3.getCPtr(m)); }

  public boolean isValid() { return agxSWIGJNI.Matrix3x3_isValid(swigCPtr); }

  public boolean isNaN() { return agxSWIGJNI.Matrix3x3_isNaN(swigCPtr); }

  public boolean isIdentity() { return agxSWIGJNI.Matrix3x3_isIdentity(swigCPtr); }

  public boolean isFinite() { return agxSWIGJNI.Matrix3x3_isFinite(swigCPtr); }

  public boolean isSymmetric(double tol) { return agxSWIGJNI.Matrix3x3_isSymmetric__SWIG_0(swigCPtr, tol); }

  public boolean isSymmetric() { return agxSWIGJNI.Matrix3x3_isSymmetric__SWIG_1(swigCPtr); }

  public void makeIdentity() { agxSWIGJNI.Matrix3x3_makeIdentity(swigCPtr); }

  public void set(SWIGTYPE_p_double ptr) { agxSWIGJNI.Matrix3x3_set__SWIG_0(swigCPtr, SWIGTYPE_p_double.getCPtr(ptr)); }

  public void set(Vec3 diag) { agxSWIGJNI.Matrix3x3_set__SWIG_1(swigCPtr, Vec3.getCPtr(diag)); }

  public void set(double a00, double a01, double a02, double a10, double a11, double a12, double a20, double a21, double a22) { agxSWIGJNI.Matrix3x3_set__SWIG_2(swigCPtr, a00, a01, a02, a10, a11, a12, a20, a21, a22); }

  public void set(Quat q) { agxSWIGJNI.Matrix3x3_set__SWIG_3(swigCPtr, Quat.getCPtr(q)); }

  public void set(EulerAngles e) { agxSWIGJNI.Matrix3x3_set__SWIG_4(swigCPtr, EulerAngles.getCPtr(e), e); }

  public Vec3 getDiagonal() { return new Vec3(agxSWIGJNI.Matrix3x3_getDiagonal(swigCPtr), false); }

  /**
   * The native result is a new array wrapped with ownership false; v reaches native code as its
   * raw array.
   */
  public static Matrix3x3 crossMatrix(Vec3 v) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_crossMatrix(Vec3.getCPtr(v)), false); }

  public Matrix3x3 inverse() { return new Matrix3x3(agxSWIGJNI.Matrix3x3_inverse(swigCPtr), false); }

  public Matrix3x3 transpose() { return new Matrix3x3(agxSWIGJNI.Matrix3x3_transpose(swigCPtr), false); }

  public double determinant() { return agxSWIGJNI.Matrix3x3_determinant(swigCPtr); }

  public boolean isDiagonal() { return agxSWIGJNI.Matrix3x3_isDiagonal(swigCPtr); }

  /**
   * This void form returns nothing, so its only effect is through the arrays handed to the native
   * call, this matrix's first.
   */
  public void mult(Matrix3x3 a, double s) { agxSWIGJNI.Matrix3x3_mult__SWIG_0(swigCPtr, Matrix3x3.getCPtr(a), s); }

  public void add(Matrix3x3 a, Matrix3x3 b) { agxSWIGJNI.Matrix3x3_add(swigCPtr, Matrix3x3.getCPtr(a), Matrix3x3.getCPtr(b)); }

  public void sub(Matrix3x3 a, Matrix3x3 b) { agxSWIGJNI.Matrix3x3_sub(swigCPtr, Matrix3x3.getCPtr(a), Matrix3x3.getCPtr(b)); }

  public void mult(Matrix3x3 a, Matrix3x3 b) { agxSWIGJNI.Matrix3x3_mult__SWIG_1(swigCPtr, Matrix3x3.getCPtr(a), Matrix3x3.getCPtr(b)); }

  /**
   * The compound forms pass only this array and a scalar or second array and return nothing,
   * unlike Multiply, Divide, Plus and Minus, which return a new wrapper.
   */
  public void MultiplyAssign(double r) { agxSWIGJNI.Matrix3x3_MultiplyAssign(swigCPtr, r); }

  public void DivideAssign(double d) { agxSWIGJNI.Matrix3x3_DivideAssign(swigCPtr, d); }

  public void PlusAssign(Matrix3x3 m) { agxSWIGJNI.Matrix3x3_PlusAssign(swigCPtr, Matrix3x3.getCPtr(m)); }

  public void MinusAssign(Matrix3x3 m) { agxSWIGJNI.Matrix3x3_MinusAssign(swigCPtr, Matrix3x3.getCPtr(m)); }

  /**
   * Builds a new Matrix3x3 over the array the native call returns.
   */
  public Matrix3x3 Multiply(double r) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_Multiply__SWIG_0(swigCPtr, r), false); }

  public Matrix3x3 Divide(double r) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_Divide(swigCPtr, r), false); }

  public Matrix3x3 Plus(Matrix3x3 m) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_Plus(swigCPtr, Matrix3x3.getCPtr(m)), false); }

  public Matrix3x3 Minus(Matrix3x3 m) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_Minus(swigCPtr, Matrix3x3.getCPtr(m)), false); }

  public Vec3 preMult(Vec3 right) { return new Vec3(agxSWIGJNI.Matrix3x3_preMult__SWIG_0(swigCPtr, Vec3.getCPtr(right)), false); }

  public Vec3 postMult(Vec3 left) { return new Vec3(agxSWIGJNI.Matrix3x3_postMult__SWIG_0(swigCPtr, Vec3.getCPtr(left)), false); }

  public void preMult(Matrix3x3 right) { agxSWIGJNI.Matrix3x3_preMult__SWIG_1(swigCPtr, Matrix3x3.getCPtr(right)); }

  public void postMult(Matrix3x3 left) { agxSWIGJNI.Matrix3x3_postMult__SWIG_1(swigCPtr, Matrix3x3.getCPtr(left)); }

  /**
   * column is a long and is passed through unchanged; no range check happens in Java.
   */
  public double dotColumn(Vec3 vec, long column) { return agxSWIGJNI.Matrix3x3_dotColumn(swigCPtr, Vec3.getCPtr(vec), column); }

  public Vec3 Multiply(Vec3 v) { return new Vec3(agxSWIGJNI.Matrix3x3_Multiply__SWIG_1(swigCPtr, Vec3.getCPtr(v)), false); }

  public Matrix3x3 Multiply(Matrix3x3 m) { return new Matrix3x3(agxSWIGJNI.Matrix3x3_Multiply__SWIG_2(swigCPtr, Matrix3x3.getCPtr(m)), false); }

}
