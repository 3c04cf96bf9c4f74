/*
 * Proxy of a native Cylinder: the address and the members the bindings call.
 */
package dalneRex;

public class Cylinder extends Shape {
  public Cylinder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Cylinder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
