/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package elraVik;

public class SWIGTYPE_p_elraVik__CameraBackend {
  private transient long swigCPtr;

  public SWIGTYPE_p_elraVik__CameraBackend(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elraVik__CameraBackend() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elraVik__CameraBackend obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elraVik__CameraBackend obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
