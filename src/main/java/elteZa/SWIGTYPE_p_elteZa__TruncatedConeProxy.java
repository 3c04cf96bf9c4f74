/*
 * Wraps a native address so it can be handed around as a typed Java object; the default
 * constructor stores 0, and swigRelease reads the address just as getCPtr does, leaving the field
 * set.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__TruncatedConeProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__TruncatedConeProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__TruncatedConeProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__TruncatedConeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__TruncatedConeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
