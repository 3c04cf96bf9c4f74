/*
 * Proxy of a native Trimesh: the address and the members the bindings call.
 */
package dalneRex;

public class Trimesh extends Mesh {
  public Trimesh(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Trimesh obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
