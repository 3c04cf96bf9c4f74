/*
 * Proxy of a native Frame: the address and the members the bindings call, and the creating
 * constructor a caller needs to give a hinge or an attachment its frame.
 */
package agx;

public class Frame extends Referenced {
  public Frame(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Frame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Frame() {
    this(agxSWIGJNI.new_Frame(), true);
  }
}
