/*
 * Holds a handle to a native diaphragm reference and keeps its own ownership flag, since it
 * extends JavaBase directly rather than Referenced.
 */
package elraVik;

import agx.JavaBase;

public class LensDiaphragmRef extends JavaBase {
  protected boolean swigCMemOwn;

  public LensDiaphragmRef(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(LensDiaphragmRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized delete of the C++ Object. Override parents.
   */
  @Override
  protected synchronized void delete() {
    // For referenced classes only the flag is cleared and no native delete is issued; in every
    // branch super.delete runs last.
    if (isReferencedClass()) {
      if (swigCMemOwn && (swigCPtr != 0)) {
        // Prevent the delete from being called multiple times
        swigCMemOwn = false;
      }
    } else if (swigCMemOwn && (swigCPtr != 0)) {
      swigCMemOwn = false;
      elraVikSWIGJNI.delete_LensDiaphragmRef(swigCPtr);
    }
    super.delete();
  }

}
