/*
 * Proxy of a native RangeReal: the address and the members the bindings call.
 */
package agx;

public class RangeReal extends JavaBase {
  protected boolean swigCMemOwn;

  public RangeReal(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(RangeReal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
