/*
 * Base wrapper for native lens diaphragms. synchronizeParameters pushes the diaphragm to native
 * code together with a camera, lens and camera backend, and resetSynchronizationState resets that
 * native state. Subclasses override both with their own native entry points.
 */
package elraVik;

import agx.Referenced;

public class LensDiaphragm extends Referenced {
  public LensDiaphragm(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(LensDiaphragm obj) {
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
          elraVikSWIGJNI.delete_LensDiaphragm(swigCPtr);
        }
      }
      super.delete();
    }
  }

  public void synchronizeParameters(Camera camera, CameraLens lens, SWIGTYPE_p_elraVik__CameraBackend backend) {
    // A null camera or lens reaches native code as a 0 pointer through getCPtr.
    elraVikSWIGJNI.LensDiaphragm_synchronizeParameters(swigCPtr, this, Camera.getCPtr(camera), camera, CameraLens.getCPtr(lens), lens, SWIGTYPE_p_elraVik__CameraBackend.getCPtr(backend));
  }

  public void resetSynchronizationState() {
    elraVikSWIGJNI.LensDiaphragm_resetSynchronizationState(swigCPtr, this);
  }

}
