/*
 * Proxy of a native vector; the creating constructor with add, get and size let a caller fill one
 * and read it.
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

  public Vec2Vector() {
    this(agxSWIGJNI.new_Vec2Vector(), true);
  }

  public void add(Vec2 e) {
    agxSWIGJNI.Vec2Vector_add(swigCPtr, this, Vec2.getCPtr(e));
  }

  public Vec2 get(int index) {
    return new Vec2(agxSWIGJNI.Vec2Vector_get(swigCPtr, this, index), false);
  }

  public long size() {
    return agxSWIGJNI.Vec2Vector_size(swigCPtr, this);
  }
}
