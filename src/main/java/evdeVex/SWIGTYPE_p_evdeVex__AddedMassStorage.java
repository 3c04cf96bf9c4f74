/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package evdeVex;

public class SWIGTYPE_p_evdeVex__AddedMassStorage {
  private transient long swigCPtr;

  public SWIGTYPE_p_evdeVex__AddedMassStorage(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_evdeVex__AddedMassStorage() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_evdeVex__AddedMassStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_evdeVex__AddedMassStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
