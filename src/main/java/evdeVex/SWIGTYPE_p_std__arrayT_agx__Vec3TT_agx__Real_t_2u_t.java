/*
 * Opaque handle to a native two-element array of vectors. PlusAssign takes two of these and
 * returns another one that wraps the native result. That result is not owned by Java.
 */
package evdeVex;

public class SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
