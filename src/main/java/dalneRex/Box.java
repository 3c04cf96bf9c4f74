/*
 * Proxy of a native Box: the address and the members the bindings call.
 */
package dalneRex;

public class Box extends Shape {
  public Box(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Box obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
