/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package agx;

public class SWIGTYPE_p_agx__String {
  private transient long swigCPtr;

  public SWIGTYPE_p_agx__String(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_agx__String() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_agx__String obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_agx__String obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Creates a native string holding str (nothing else in the bindings makes one). */
  public SWIGTYPE_p_agx__String(String str) {
    this(agxSWIGJNI.new_String(str), true);
  }

  public String c_str() {
    return agxSWIGJNI.String_c_str(swigCPtr);
  }
}
