/*
 * Typed holder for a native address with no behaviour beyond storage; both static methods return
 * the field, or 0 for null, and neither clears it nor changes any ownership.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__WireRenderProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__WireRenderProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__WireRenderProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__WireRenderProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__WireRenderProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
