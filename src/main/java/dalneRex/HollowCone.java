/*
 * Proxy of a native HollowCone: the address and the members the bindings call.
 */
package dalneRex;

public class HollowCone extends Shape {
  public HollowCone(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(HollowCone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
