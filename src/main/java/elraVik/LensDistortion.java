/*
 * Base wrapper for native lens distortion models. It maps a ray direction to its distorted
 * direction and back, and it is synchronized with a camera, lens and backend the same way
 * diaphragms are.
 */
package elraVik;

import agx.Referenced;
import agx.Vec3;

public class LensDistortion extends Referenced {
  public LensDistortion(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(LensDistortion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized delete of the C++ Object. Override parents.
   */
  @Override
  protected synchronized void delete() {
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0))
        super.delete();
    } else {
      if (swigCMemOwn) {
        if (swigCPtr != 0) {
          swigCMemOwn = false;
          elraVikSWIGJNI.delete_LensDistortion(swigCPtr);
        }
      }
      super.delete();
    }
  }

  /**
   * @return The distorted direction estimation, given an origin direction ray.
   */
  public Vec3 getDistortedDirection(Vec3 direction) {
    // Only the raw pointer of direction is passed; the result is wrapped without ownership, so
    // releasing it never frees native memory.
    return new Vec3(elraVikSWIGJNI.LensDistortion_getDistortedDirection(swigCPtr, this, Vec3.getCPtr(direction)), false);
  }

  /**
   * @return The inverse variant of getDistortedDirection. Given a distorted direction, return the origin direction.
   */
  public Vec3 getUndistortedDirection(Vec3 distortedDirection) {
    // Same ownership rule as getDistortedDirection.
    return new Vec3(elraVikSWIGJNI.LensDistortion_getUndistortedDirection(swigCPtr, this, Vec3.getCPtr(distortedDirection)), false);
  }

  public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
    // A null camera or lens reaches native code as a 0 pointer through getCPtr.
    elraVikSWIGJNI.LensDistortion_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  public void resetSynchronizationState() {
    elraVikSWIGJNI.LensDistortion_resetSynchronizationState(swigCPtr, this);
  }

}
