/*
 * Proxy of a native FrictionModel: the address and the members the bindings call.
 */
package agx;

public class FrictionModel extends Referenced {
  public FrictionModel(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(FrictionModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
