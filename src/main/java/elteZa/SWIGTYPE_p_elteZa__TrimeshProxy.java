/*
 * Passes a native address between Java calls as an opaque object; the address never changes after
 * construction, and a null reference reads as address 0 in both static methods.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__TrimeshProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__TrimeshProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__TrimeshProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__TrimeshProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__TrimeshProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
