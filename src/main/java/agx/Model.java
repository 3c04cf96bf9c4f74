/*
 * Proxy of a native Model: the address and the members the bindings call.
 */
package agx;

public class Model extends Referenced {
  public Model(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(Model obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
