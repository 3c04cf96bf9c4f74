/*
 * Proxy of a native Vec2Vector: the address and the members the bindings call.
 */
package agx;

public class Vec2Vector extends JavaBase {
  protected boolean swigCMemOwn;

  public Vec2Vector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Vec2Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
