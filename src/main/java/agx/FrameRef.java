/*
 * Proxy of a native FrameRef: the address and the members the bindings call.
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
}
