/*
 * Proxy of a native Cone: the address and the members the bindings call.
 */
package dalneRex;

public class Cone extends Shape {
  public Cone(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Cone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
