/*
 * Proxy of a native Attachment: the address and the members the bindings call, and the creating
 * constructor that attaches a frame to a body (or, for a null body, to the world) for an
 * AttachmentPair.
 */
package agx;

public class Attachment extends Referenced {
  public Attachment(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Attachment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Attachment(RigidBody rb, Frame frame) {
    this(agxSWIGJNI.new_Attachment(RigidBody.getCPtr(rb), rb, Frame.getCPtr(frame), frame), true);
  }
}
