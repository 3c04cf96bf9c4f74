/*
 * Stores a native address as an opaque typed value; construction sets it once, the boolean
 * argument is unused, and getCPtr and swigRelease return it, or 0 for null.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__WireShapeProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__WireShapeProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__WireShapeProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__WireShapeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__WireShapeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
