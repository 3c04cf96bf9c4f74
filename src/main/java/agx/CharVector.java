/*
 * Proxy of a native vector; the creating constructor with add, get and size let a caller fill one
 * and read it.
 */
package agx;

public class CharVector extends JavaBase {
  protected boolean swigCMemOwn;

  public CharVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public CharVector() {
    this(agxSWIGJNI.new_CharVector(), true);
  }

  public void add(byte e) {
    agxSWIGJNI.CharVector_add(swigCPtr, this, e);
  }

  public byte get(int index) {
    return agxSWIGJNI.CharVector_get(swigCPtr, this, index);
  }

  public long size() {
    return agxSWIGJNI.CharVector_size(swigCPtr, this);
  }
}
