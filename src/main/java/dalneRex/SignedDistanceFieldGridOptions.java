/*
 * Proxy of a native SignedDistanceFieldGridOptions: the address and the members the bindings call.
 */
package dalneRex;

public class SignedDistanceFieldGridOptions extends agx.JavaBase {
  protected boolean swigCMemOwn;

  public SignedDistanceFieldGridOptions(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SignedDistanceFieldGridOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
