/*
 * Proxy of a native MeshData: the address and the members the bindings call.
 */
package dalneRex;

public class MeshData extends agx.Referenced {
  public MeshData(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(MeshData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
