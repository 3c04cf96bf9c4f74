/*
 * Proxy of a native ShapeGroup: the address and the members the bindings call.
 */
package dalneRex;

public class ShapeGroup extends Shape {
  public ShapeGroup(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(ShapeGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
