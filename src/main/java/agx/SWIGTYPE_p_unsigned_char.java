/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package agx;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  public SWIGTYPE_p_unsigned_char(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Creates a native unsigned char holding value (nothing else in the bindings makes one). */
  public SWIGTYPE_p_unsigned_char(short value) {
    this(agxSWIGJNI.new_unsigned_char(value), true);
  }

  public short value() {
    return agxSWIGJNI.unsigned_char_value(swigCPtr);
  }
}
