/*
 * Base of the reference-counted proxies. An owning wrapper takes one reference on the native object
 * and delete drops it, so the native object is freed when its last reference goes.
 */
package agx;

public class Referenced extends JavaBase {
  protected boolean swigCMemOwn;

  public Referenced(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn && cPtr != 0) {
      agxSWIGJNI.Referenced_reference(cPtr, this);
    }
  }

  public static long getCPtr(Referenced obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected boolean isReferencedClass() {
    return true;
  }

  @Override
  protected synchronized void delete() {
    if (swigCMemOwn && swigCPtr != 0) {
      swigCMemOwn = false;
      agxSWIGJNI.Referenced_unreference(swigCPtr, this);
    }
    super.delete();
  }

  public synchronized void reference() {
    agxSWIGJNI.Referenced_reference(swigCPtr, this);
  }

  public synchronized void unreference() {
    agxSWIGJNI.Referenced_unreference(swigCPtr, this);
  }

  public int getReferenceCount() {
    return agxSWIGJNI.Referenced_getReferenceCount(swigCPtr, this);
  }
}
