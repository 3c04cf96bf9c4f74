/*
 * Carries a native address through Java untouched: the constructor stores it, ignores the boolean
 * argument, and both static methods return it, mapping a null object to 0.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__SphereProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__SphereProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__SphereProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__SphereProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__SphereProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
