/*
 * Base of every pointer proxy: holds the native address. A plain (non-referenced) class owns no
 * reference count, so delete only forgets the address; subclasses free what they own first.
 */
package agx;

public class JavaBase {
  protected long swigCPtr;

  public JavaBase(long cPtr) {
    swigCPtr = cPtr;
  }

  protected boolean isReferencedClass() {
    return false;
  }

  protected void delete() {
    swigCPtr = 0;
  }
}
