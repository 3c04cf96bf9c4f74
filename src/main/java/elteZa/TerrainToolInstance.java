/*
 * Java handle for a native tool instance: every method passes swigCPtr and this object to a
 * matching native call and returns its result directly. Listener methods pass both the listener's
 * address and the Java listener itself. Simulations come back as wrappers that do not own their
 * native object, and the lifetime of this handle is managed by delete.
 */
package elteZa;

import agx.Referenced;

/**
 * Instance of a handled tool.
 */
public class TerrainToolInstance extends Referenced {

  public TerrainToolInstance(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static long getCPtr(TerrainToolInstance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected synchronized void delete() {
    // When isReferencedClass() holds, an owned non-zero handle is released through the superclass.
    // Otherwise an owned handle makes delete throw instead of calling the superclass.
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0)
      {
        super.delete();
      }
    } else {
      if (swigCMemOwn && swigCPtr != 0)
      {
        // Ownership is dropped before the throw, so a second delete skips the throw and reaches
        // super.delete().
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  /**
   * The simulation this instance is handled in.
   */
  public Simulation getSimulation() {
    long cPtr = agxSDKSWIGJNI.TerrainToolInstance_getSimulation(swigCPtr, this);
    // A zero address maps to null; any other address is wrapped with ownership false.
    return (cPtr == 0) ? null : new Simulation(cPtr, false);
  }

  /**
   * Tool instance name.
   */
  public String getName() {
    return agxSDKSWIGJNI.TerrainToolInstance_getName(swigCPtr, this);
  }

  public void setName(String name) {
    agxSDKSWIGJNI.TerrainToolInstance_setName(swigCPtr, this, name);
  }

  /**
   * Add an event listener of the Tool.
   */
  public void addEventListener(StepEventListener listener) {
    agxSDKSWIGJNI.TerrainToolInstance_addEventListener(swigCPtr, this, StepEventListener.getCPtr(listener), listener);
  }

  /**
   * Removes the event listener from the list of listeners.
   */
  public boolean removeEventListener(StepEventListener listener) {
    return agxSDKSWIGJNI.TerrainToolInstance_removeEventListener(swigCPtr, this, StepEventListener.getCPtr(listener), listener);
  }

  public boolean isValid() {
    return agxSDKSWIGJNI.TerrainToolInstance_isValid(swigCPtr, this);
  }

  /**
   * Callback whenever this tool is about to be added to an assembly.
   */
  public void onAssemblyAdd(Assembly assembly) {
    agxSDKSWIGJNI.TerrainToolInstance_onAssemblyAdd(swigCPtr, this, Assembly.getCPtr(assembly), assembly);
  }

  /**
   * Both tool type values are fetched from native code once, when the class initialises.
   */
  public final static int ToolType_TOOL = agxSDKSWIGJNI.TerrainToolInstance_ToolType_TOOL_get();
  public final static int ToolType_WHEEL = agxSDKSWIGJNI.TerrainToolInstance_ToolType_WHEEL_get();

}
