/*
 * Proxy of a native StringVector: the address, the members the bindings call, and get and size
 * to read the names a caller is handed; an owning wrapper frees the vector on delete.
 */
package agx;

public class StringVector extends JavaBase {
  protected boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    if (swigCMemOwn && swigCPtr != 0) {
      swigCMemOwn = false;
      agxSWIGJNI.delete_StringVector(swigCPtr);
    }
    super.delete();
  }

  public String get(int index) {
    return agxSWIGJNI.StringVector_get(swigCPtr, this, index);
  }

  public long size() {
    return agxSWIGJNI.StringVector_size(swigCPtr, this);
  }
}
