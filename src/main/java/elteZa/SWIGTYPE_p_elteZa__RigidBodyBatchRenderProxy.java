/*
 * Holds a native address as an opaque handle with no operations of its own; the no-argument
 * constructor stores 0, and getCPtr and swigRelease both read the address without clearing it.
 */
package elteZa;

public class SWIGTYPE_p_elteZa__RigidBodyBatchRenderProxy {
  private transient long swigCPtr;

  public SWIGTYPE_p_elteZa__RigidBodyBatchRenderProxy(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_elteZa__RigidBodyBatchRenderProxy() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_elteZa__RigidBodyBatchRenderProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_elteZa__RigidBodyBatchRenderProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
