/*
 * Opaque holder for the native address of a force and torque components object. Java code cannot
 * read its contents. The address goes back to native calls only through getCPtr.
 */
package evdeVex;

public class SWIGTYPE_p_evdeVex__ForceTorqueComponents {
  private transient long swigCPtr;

  public SWIGTYPE_p_evdeVex__ForceTorqueComponents(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_evdeVex__ForceTorqueComponents() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_evdeVex__ForceTorqueComponents obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Gives the same result as getCPtr and leaves the stored address in place.
   */
  public static long swigRelease(SWIGTYPE_p_evdeVex__ForceTorqueComponents obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
