/*
 * Holds the native solve data handed to user code: the island, group, contact zone and a partial
 * flag, each read and written through agxSWIGJNI calls on the wrapped pointer. The public
 * constructor allocates a fresh native object and marks it as owned, and delete() frees it at most
 * once.
 */
package agx;

/**
* SolveContext data container used to pass solve data to user
*/
public class SolveContext extends JavaBase {
  /**
   * True while this wrapper is responsible for freeing the native object; delete() clears it
   * before any release, so a second call does nothing.
   */
  protected boolean swigCMemOwn;

  public SolveContext(long cPtr, boolean cMemoryOwn) {
    super(cPtr);
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(SolveContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // For a referenced class the native object is not destroyed here; only the ownership flag is
    // dropped before the base cleanup.
    if (isReferencedClass()) {
      if (swigCPtr != 0 && swigCMemOwn) {
        swigCMemOwn = false;
      }
    } else {
      if (swigCPtr != 0 && swigCMemOwn) {
        swigCMemOwn = false;
        agxSWIGJNI.delete_SolveContext(swigCPtr);
      }
    }
    super.delete();
  }

  public SolveContext() {
    this(agxSWIGJNI.new_SolveContext(), true);
  }

  public void setIsland(SWIGTYPE_p_agx__Physics__SolveIslandPtr value) {
    agxSWIGJNI.SolveContext_island_set(swigCPtr, this, SWIGTYPE_p_agx__Physics__SolveIslandPtr.getCPtr(value));
  }

  public SWIGTYPE_p_agx__Physics__SolveIslandPtr getIsland() {
    // Each call builds a new wrapper around the returned pointer and passes true as its ownership
    // flag.
    return new SWIGTYPE_p_agx__Physics__SolveIslandPtr(agxSWIGJNI.SolveContext_island_get(swigCPtr, this), true);
  }

  public void setGroup(SWIGTYPE_p_agx__Physics__SolveGroupPtr value) {
    agxSWIGJNI.SolveContext_group_set(swigCPtr, this, SWIGTYPE_p_agx__Physics__SolveGroupPtr.getCPtr(value));
  }

  public SWIGTYPE_p_agx__Physics__SolveGroupPtr getGroup() {
    return new SWIGTYPE_p_agx__Physics__SolveGroupPtr(agxSWIGJNI.SolveContext_group_get(swigCPtr, this), true);
  }

  public void setContactZone(SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance value) {
    agxSWIGJNI.SolveContext_contactZone_set(swigCPtr, this, SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance.getCPtr(value));
  }

  public SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance getContactZone() {
    return new SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance(agxSWIGJNI.SolveContext_contactZone_get(swigCPtr, this), true);
  }

  public void setPartial(boolean value) {
    agxSWIGJNI.SolveContext_partial_set(swigCPtr, this, value);
  }

  public boolean getPartial() {
    return agxSWIGJNI.SolveContext_partial_get(swigCPtr, this);
  }

}
