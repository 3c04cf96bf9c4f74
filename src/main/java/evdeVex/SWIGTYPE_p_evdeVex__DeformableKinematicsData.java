/*
 * Holds the native address of a kinematics-data object that Java cannot read. The address is only
 * handed back to native calls through getCPtr, for example as the output argument of
 * calculateTriangleKinematics.
 */
package evdeVex;

public class SWIGTYPE_p_evdeVex__DeformableKinematicsData {
  private transient long swigCPtr;

  public SWIGTYPE_p_evdeVex__DeformableKinematicsData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_evdeVex__DeformableKinematicsData() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_evdeVex__DeformableKinematicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Returns the same value as getCPtr, and the stored address stays as it is.
   */
  public static long swigRelease(SWIGTYPE_p_evdeVex__DeformableKinematicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
