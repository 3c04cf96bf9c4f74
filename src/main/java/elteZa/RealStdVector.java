/*
 * Proxy of a native RealStdVector: the address and the members the bindings call.
 */
package elteZa;

public class RealStdVector extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public RealStdVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RealStdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
