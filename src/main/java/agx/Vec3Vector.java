/*
 * Proxy of a native vector; the creating constructor with add, get and size let a caller fill one
 * and read it.
 */
package agx;

public class Vec3Vector extends JavaBase {
  protected boolean swigCMemOwn;

  public Vec3Vector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Vec3Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Vec3Vector() {
    this(agxSWIGJNI.new_Vec3Vector(), true);
  }

  public void add(Vec3 e) {
    agxSWIGJNI.Vec3Vector_add(swigCPtr, this, Vec3.getCPtr(e));
  }

  public Vec3 get(int index) {
    return new Vec3(agxSWIGJNI.Vec3Vector_get(swigCPtr, this, index), false);
  }

  public long size() {
    return agxSWIGJNI.Vec3Vector_size(swigCPtr, this);
  }
}
