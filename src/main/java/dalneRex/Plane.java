/*
 * Proxy of a native Plane: the address and the members the bindings call.
 */
package dalneRex;

public class Plane extends Shape {
  public Plane(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Plane obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
