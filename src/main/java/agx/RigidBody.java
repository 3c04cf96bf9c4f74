/*
 * Proxy of a native RigidBody: the address and the members the bindings call.
 */
package agx;

public class RigidBody extends Referenced {
  public RigidBody(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(RigidBody obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
