/*
 * Opaque wrapper around the native address of an unsigned int. It stores nothing else, and it does
 * no cleanup or ownership tracking of its own.
 */
package evdeVex;

public class SWIGTYPE_p_unsigned_int {
  private transient long swigCPtr;

  public SWIGTYPE_p_unsigned_int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_unsigned_int() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_unsigned_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static long swigRelease(SWIGTYPE_p_unsigned_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
