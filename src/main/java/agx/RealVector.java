/*
 * Proxy of a native RealVector: the address and the members the bindings call.
 */
package agx;

public class RealVector extends JavaBase {
  protected boolean swigCMemOwn;

  public RealVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RealVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
