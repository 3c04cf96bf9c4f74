/*
 * Proxy of a native Mesh: the address and the members the bindings call.
 */
package dalneRex;

public class Mesh extends Shape {
  public Mesh(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Mesh obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
