/*
 * Proxy of a native Deformable1D: the address and the members the bindings call.
 */
package evdeVex;

public class Deformable1D extends agx.Referenced {
  public Deformable1D(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Deformable1D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
