/*
 * Opaque handle to a native three-element double array. calculateTriangleKinematics passes its
 * address to native code as the masses argument.
 */
package evdeVex;

public class SWIGTYPE_p_std__arrayT_double_3_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__arrayT_double_3_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__arrayT_double_3_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__arrayT_double_3_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_std__arrayT_double_3_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
