/*
 * Opaque handle to a native fixed array of three vertex-data pointers. Only the raw address is
 * stored. A null wrapper passed to getCPtr becomes address zero.
 */
package evdeVex;

public class SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_std__arrayT_evdeVex__VertexData_const_p_3_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
