/*
 * Proxy of a native Angle: the address and the members the bindings call.
 */
package agx;

public class Angle extends Referenced {
  public Angle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Angle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
