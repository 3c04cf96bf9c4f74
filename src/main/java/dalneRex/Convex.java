/*
 * Proxy of a native Convex: the address and the members the bindings call.
 */
package dalneRex;

public class Convex extends Trimesh {
  public Convex(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Convex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
