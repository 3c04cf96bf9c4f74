/*
 * Proxy of a native Geometry: the address and the members the bindings call.
 */
package dalneRex;

public class Geometry extends agx.Referenced {
  public Geometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
