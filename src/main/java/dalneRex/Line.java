/*
 * Proxy of a native Line: the address and the members the bindings call.
 */
package dalneRex;

public class Line extends Shape {
  public Line(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
