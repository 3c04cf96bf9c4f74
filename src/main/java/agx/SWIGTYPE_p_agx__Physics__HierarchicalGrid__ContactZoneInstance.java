/*
 * Opaque handle to a native address; nothing here frees memory, so swigRelease simply returns the
 * stored address, exactly like getCPtr, with 0 for null.
 */
package agx;

public class SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance {
  private transient long swigCPtr;

  public SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
