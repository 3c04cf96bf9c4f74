/*
 * Proxy of a native Attachment: the address and the members the bindings call.
 */
package agx;

public class Attachment extends Referenced {
  public Attachment(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Attachment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
