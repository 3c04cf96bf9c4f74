/*
 * Wraps a native diaphragm described by a blade count and a blade curvature, both stored on the
 * native side and read back through the getters. The three constructors map to separate native
 * overloads, so values for omitted arguments come from native defaults. Synchronization with a
 * camera goes through the overridden synchronizeParameters, as for any LensDiaphragm.
 */
package elraVik;

/**
 * Lens diaphragm described by a number of blades and their curvature.
 */
public class LensDiaphragmBladed extends LensDiaphragm {
  public LensDiaphragmBladed(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(LensDiaphragmBladed obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized delete of the C++ Object. Override parents.
   */
  @Override
  protected synchronized void delete() {
    // Same ownership rule as in LensDiaphragm: non-referenced objects clear swigCMemOwn before the
    // native delete, so a repeated call frees nothing twice.
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0))
        super.delete();
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_LensDiaphragmBladed(swigCPtr);
        }
      }
      super.delete();
    }
  }

  public LensDiaphragmBladed(int bladeCount, double bladeCurvature) {
    this(elraVikSWIGJNI.new_LensDiaphragmBladed__SWIG_0(bladeCount, bladeCurvature), true);
  }

  public LensDiaphragmBladed(int bladeCount) {
    // The blade curvature takes its native default.
    this(elraVikSWIGJNI.new_LensDiaphragmBladed__SWIG_1(bladeCount), true);
  }

  public LensDiaphragmBladed() {
    // Both the blade count and the curvature take their native defaults.
    this(elraVikSWIGJNI.new_LensDiaphragmBladed__SWIG_2(), true);
  }

  /**
   * Set the number of blades.
   */
  public void setBladeCount(int bladeCount) {
    elraVikSWIGJNI.LensDiaphragmBladed_setBladeCount(swigCPtr, this, bladeCount);
  }

  /**
   * @return The number of blades set.
   */
  public int getBladeCount() {
    return elraVikSWIGJNI.LensDiaphragmBladed_getBladeCount(swigCPtr, this);
  }

  /**
   * Parameterize the curvature of the blades.
   */
  public void setBladeCurvature(double bladeCurvature) {
    elraVikSWIGJNI.LensDiaphragmBladed_setBladeCurvature(swigCPtr, this, bladeCurvature);
  }

  /**
   * @return The curvature of the blades.
   */
  public double getBladeCurvature() {
    return elraVikSWIGJNI.LensDiaphragmBladed_getBladeCurvature(swigCPtr, this);
  }

  /**
   * Convenience setParameter method for batch changing all parameters.
   */
  public void setParameters(int bladeCount, double bladeCurvature) {
    // Sets both values in one native call instead of two setter calls.
    elraVikSWIGJNI.LensDiaphragmBladed_setParameters(swigCPtr, this, bladeCount, bladeCurvature);
  }

  @Override
  public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
    // Dispatches to this class's own native entry point rather than the base one.
    elraVikSWIGJNI.LensDiaphragmBladed_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  @Override
  public void resetSynchronizationState() {
    elraVikSWIGJNI.LensDiaphragmBladed_resetSynchronizationState(swigCPtr, this);
  }

}
