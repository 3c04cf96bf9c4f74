/*
 * Proxy of a native Camera: the address and the members the bindings call.
 */
package elraVik;

public class Camera extends agx.Referenced {
  public Camera(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
