/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package dalneRex;

public class SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_agx__VectorPODT_agx__Vec3TT_agx__Real32_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
