/*
 * Keeps the native address of a pair that holds a hydrodynamics parameter pointer and an
 * aerodynamics parameter pointer. Java never looks inside the pair.
 */
package evdeVex;

public class SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t {
  private transient long swigCPtr;

  /**
   * The boolean is never read. The wrapper frees nothing, so its life ends with the native owner.
   */
  public SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper maps to address zero, which native code receives as a null pointer.
   */
  public static long getCPtr(SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
