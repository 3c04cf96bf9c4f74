/*
 * Proxy of a native FrameRef, a holder of one reference to a Frame: the address, the members the
 * bindings call, get() for the held frame and delete(), which frees an owned holder.
 */
package agx;

public class FrameRef extends JavaBase {
  protected boolean swigCMemOwn;

  public FrameRef(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(FrameRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected synchronized void delete() {
    if (swigCMemOwn && swigCPtr != 0) {
      swigCMemOwn = false;
      agxSWIGJNI.delete_FrameRef(swigCPtr);
    }
    super.delete();
  }

  /** The held frame; the wrapper takes its own reference, so it outlives this holder. */
  public Frame get() {
    long cPtr = agxSWIGJNI.FrameRef_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Frame(cPtr, true);
  }
}
