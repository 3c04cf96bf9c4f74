/*
 * Proxy of a native Sphere: the address and the members the bindings call.
 */
package dalneRex;

public class Sphere extends Shape {
  public Sphere(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Sphere obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
