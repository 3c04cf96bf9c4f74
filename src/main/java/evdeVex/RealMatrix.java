/*
 * Proxy of a native RealMatrix: the address and the members the bindings call.
 */
package evdeVex;

public class RealMatrix extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public RealMatrix(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RealMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
