/*
 * Proxy of a native Capsule: the address and the members the bindings call.
 */
package dalneRex;

public class Capsule extends Shape {
  public Capsule(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Capsule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
