/*
 * Proxy of a native HollowCylinder: the address and the members the bindings call.
 */
package dalneRex;

public class HollowCylinder extends Shape {
  public HollowCylinder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(HollowCylinder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
