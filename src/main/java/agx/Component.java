/*
 * Proxy of a native Component: the address and the members the bindings call.
 */
package agx;

public class Component extends JavaBase {
  protected boolean swigCMemOwn;

  public Component(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Component obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
