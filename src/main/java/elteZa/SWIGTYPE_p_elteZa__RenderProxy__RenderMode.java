/*
 * Wraps a native address as an opaque typed Java handle: the constructor stores it once, and both
 * static methods return it unchanged, or 0 for a null object.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__RenderProxy__RenderMode {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__RenderProxy__RenderMode(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__RenderProxy__RenderMode() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__RenderProxy__RenderMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__RenderProxy__RenderMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
