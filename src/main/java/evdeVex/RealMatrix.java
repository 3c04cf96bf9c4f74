/*
 * Proxy of a native RealMatrix: the address and the members the bindings call, plus a creating
 * constructor and set, so a caller can fill a matrix of heights.
 */
package evdeVex;

public class RealMatrix extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public RealMatrix(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RealMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RealMatrix(int rows, int columns) {
    this(evdeVexSWIGJNI.new_RealMatrix(rows, columns), true);
  }

  public void set(double value, int row, int column) {
    evdeVexSWIGJNI.RealMatrix_set(swigCPtr, this, value, row, column);
  }
}
