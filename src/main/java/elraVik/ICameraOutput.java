/*
 * Base of the camera outputs (colour, depth, stereo depth): the address, and the operations a camera
 * drives on every output, which each output implements through its own natives.
 */
package elraVik;

import agx.Referenced;
import agx.Vec2i;

public abstract class ICameraOutput extends Referenced {
  public ICameraOutput(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(ICameraOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void setResolution(Vec2i resolution);

  public abstract Vec2i getResolution();

  public abstract void setConstantCapture(double frameRate);

  public abstract void setManualCapture();

  public abstract boolean isConstantlyCapturing();

  public abstract void capture();

  public abstract long getElementSize();

  public abstract boolean hasUnreadData(boolean markAsRead);

  public abstract boolean hasUnreadData();

  public abstract void cleanup();

  public abstract void synchronizeParameters(Camera camera, SWIGTYPE_p_elraVik__CameraBackend backend);

  public abstract void resetSynchronizationState();
}
