/*
 * Base of the camera sensors: the address, and the operations a camera drives on its sensor, which
 * each sensor implements through its own natives.
 */
package elraVik;

import agx.Referenced;
import agx.Vec2;

public abstract class CameraPhotodetector extends Referenced {
  public CameraPhotodetector(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(CameraPhotodetector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract Vec2 getExtents();

  public abstract void synchronizeParameters(Camera camera, SWIGTYPE_p_elraVik__CameraBackend backend);

  public abstract void resetSynchronizationState();
}
