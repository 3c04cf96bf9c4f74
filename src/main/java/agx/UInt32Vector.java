/*
 * Proxy of a native vector; the creating constructor with add, get and size let a caller fill one
 * and read it.
 */
package agx;

public class UInt32Vector extends JavaBase {
  protected boolean swigCMemOwn;

  public UInt32Vector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(UInt32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UInt32Vector() {
    this(agxSWIGJNI.new_UInt32Vector(), true);
  }

  public void add(long e) {
    agxSWIGJNI.UInt32Vector_add(swigCPtr, this, e);
  }

  public long get(int index) {
    return agxSWIGJNI.UInt32Vector_get(swigCPtr, this, index);
  }

  public long size() {
    return agxSWIGJNI.UInt32Vector_size(swigCPtr, this);
  }
}
