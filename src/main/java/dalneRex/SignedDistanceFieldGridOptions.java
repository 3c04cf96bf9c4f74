/*
 * Proxy of native options for building a SignedDistanceFieldGrid; the creating constructor and the
 * voxel size let a caller choose the grid's resolution.
 */
package dalneRex;

public class SignedDistanceFieldGridOptions extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public SignedDistanceFieldGridOptions(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SignedDistanceFieldGridOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SignedDistanceFieldGridOptions() {
    this(dalneRexSWIGJNI.new_SignedDistanceFieldGridOptions(), true);
  }

  /**
   * The voxel size of the grid; 0 (the default) lets the grid choose it from the mesh bounds.
   */
  public void setVoxelSize(double voxelSize) {
    dalneRexSWIGJNI.SignedDistanceFieldGridOptions_setVoxelSize(swigCPtr, this, voxelSize);
  }
}
