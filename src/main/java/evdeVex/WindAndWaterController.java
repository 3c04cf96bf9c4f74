/*
 * Wraps a native wind-and-water controller that computes aerodynamic and hydrodynamic forces for
 * geometries, shapes, rigid bodies, wires, linked structures and deformable objects. Each method
 * passes the native pointer swigCPtr and the Java object to evdeVexSWIGJNI and wraps any returned
 * pointer in a new Java object, turning a zero pointer into null. The nested generator classes
 * supply flow velocities; WaterFlowGenerator and WindGenerator can be subclassed in Java and are
 * connected to the native side when built. The cMemoryOwn flag on each wrapper decides whether
 * delete may release its native object.
 */
package evdeVex;

/**
 * Controls and manages calculating aerodynamics and buoyancy forces on objects and their various dynamics properties.
 */
public class WindAndWaterController extends elteZa.StepEventListener {

  /**
   * Wraps an existing native controller. With cMemoryOwn true this wrapper may release the object
   * in delete; with false it only refers to it, as with the objects returned by find.
   */
  public WindAndWaterController(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  /**
   * A null controller maps to pointer 0, so every native call that receives it sees 0 rather than
   * failing in Java.
   */
  public static long getCPtr(WindAndWaterController obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // Only reference counted instances may be released from Java; the native destructor is not public otherwise.
  @Override
  protected synchronized void delete() {
    // Reference-counted instances release only when this wrapper owns a nonzero pointer; otherwise
    // nothing happens and the pointer is left alone.
    if (isReferencedClass()) {
      if (swigCMemOwn && swigCPtr != 0) {
        super.delete();
      }
    } else {
      // Example: a non-referenced instance with swigCMemOwn true and a nonzero pointer has the
      // flag cleared and then throws. A second delete then sees the flag false, skips the throw
      // and runs only super.delete.
      if (swigCMemOwn && swigCPtr != 0) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      super.delete();
    }
  }

  /**
   * Base class for wind and water flow generators.
   */
  public static class WindAndWaterFlowGenerator extends agx.Referenced {

    /**
     * Wraps an existing native flow generator; as with the outer class, cMemoryOwn controls
     * whether delete may release it.
     */
    public WindAndWaterFlowGenerator(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(WindAndWaterFlowGenerator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Follows the same ownership rules as the controller's delete: only an owning wrapper of a
     * reference-counted object releases it, and an owning non-referenced wrapper clears its flag
     * before throwing.
     */
    @Override
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          super.delete();
        }
      } else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          throw new UnsupportedOperationException("C++ destructor does not have public access");
        }
        super.delete();
      }
    }

    /**
     * The query point is passed only as its native pointer. The velocity comes back in a new Vec3
     * wrapper built with ownership false.
     */
    public agx.Vec3 getVelocity(agx.Vec3 point) {
      return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_WindAndWaterFlowGenerator_getVelocity(swigCPtr, this, agx.Vec3.getCPtr(point)), false);
    }

  }
/**
 * Water flow generator which specifies the water flow velocity vector with respect to a point in the global coordinate frame.
 */
  public static class WaterFlowGenerator extends WindAndWaterFlowGenerator {

    /**
     * Wraps an existing native water flow generator without creating one; use the no-argument
     * constructor to get a Java-overridable instance.
     */
    public WaterFlowGenerator(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(WaterFlowGenerator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          super.delete();
        }
      } else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          throw new UnsupportedOperationException("C++ destructor does not have public access");
        }
        super.delete();
      }
    }

    /**
     * Clears ownership before calling delete, so delete never takes the throwing branch and never
     * asks to release an owned object. It only detaches this wrapper.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Afterwards the native side holds the object. The Java flag and the native ownership change
     * are updated together so both sides agree.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      evdeVexSWIGJNI.WindAndWaterController_WaterFlowGenerator_change_ownership(this, swigCPtr, false);
    }

    /**
     * Counterpart of swigReleaseOwnership: marks this wrapper as owner again, both in Java and on
     * the native side.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      evdeVexSWIGJNI.WindAndWaterController_WaterFlowGenerator_change_ownership(this, swigCPtr, true);
    }

    /**
     * this(...) must run first so swigCPtr holds the new native object before director_connect
     * registers this Java instance with it. The wrapper starts as owner.
     */
    public WaterFlowGenerator() {
      this(evdeVexSWIGJNI.new_WindAndWaterController_WaterFlowGenerator(), true);
      evdeVexSWIGJNI.WindAndWaterController_WaterFlowGenerator_director_connect(this, swigCPtr, true, true);
    }

  }
/**
 * Wind velocity generator which specifies the wind velocity vector with respect to a point in the global coordinate frame.
 */
  public static class WindGenerator extends WindAndWaterFlowGenerator {

    /**
     * Wraps an existing native wind generator; cMemoryOwn decides whether delete may release it.
     */
    public WindGenerator(long cPtr, boolean cMemoryOwn) {
      super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(WindGenerator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected synchronized void delete() {
      if (isReferencedClass()) {
        if (swigCMemOwn && swigCPtr != 0) {
          super.delete();
        }
      } else {
        if (swigCMemOwn && swigCPtr != 0) {
          swigCMemOwn = false;
          throw new UnsupportedOperationException("C++ destructor does not have public access");
        }
        super.delete();
      }
    }

    /**
     * Drops ownership and then deletes, so this path only detaches the wrapper and never reaches
     * the exception.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Hands the native generator to the native side and clears the Java ownership flag in the same
     * step.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      evdeVexSWIGJNI.WindAndWaterController_WindGenerator_change_ownership(this, swigCPtr, false);
    }

    /**
     * Reclaims ownership both in the Java flag and on the native side.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      evdeVexSWIGJNI.WindAndWaterController_WindGenerator_change_ownership(this, swigCPtr, true);
    }

    /**
     * Creates an owned native wind generator and then connects this Java object to it. Order
     * matters: the pointer must exist before the connect call.
     */
    public WindGenerator() {
      this(evdeVexSWIGJNI.new_WindAndWaterController_WindGenerator(), true);
      evdeVexSWIGJNI.WindAndWaterController_WindGenerator_director_connect(this, swigCPtr, true, true);
    }

    /**
     * When the runtime class is exactly WindGenerator, the ordinary native entry point is used. A
     * Java subclass goes through the explicit variant instead, so an override that calls
     * super.prepare reaches the base implementation rather than dispatching back into itself.
     */
    public void prepare(dalneRex.Geometry geo) {
      if (getClass() == WindGenerator.class) evdeVexSWIGJNI.WindAndWaterController_WindGenerator_prepare(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo); else evdeVexSWIGJNI.WindAndWaterController_WindGenerator_prepareSwigExplicitWindGenerator(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo);
    }

  }

/**
 * Finds a particular controller by its uuid.
 * @param simulation the simulation instance to find the instance in.
 * @param uuid the uuid of the controller
 * @return the controller with the matching uuid, otherwise null.
 */
  public static WindAndWaterController find(elteZa.Simulation simulation, agx.Uuid uuid) {
    // A zero result means no controller with this uuid, returned as null. A match is wrapped with
    // ownership false, so deleting that wrapper never releases the controller.
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_find(elteZa.Simulation.getCPtr(simulation), simulation, agx.Uuid.getCPtr(uuid));
    return (cPtr == 0) ? null : new WindAndWaterController(cPtr, false);
  }

  /**
   * Returns a vector wrapper built with ownership true, unlike the single-controller lookup. The
   * instanceName overload uses a separate native entry from the no-name overload.
   */
  public static SWIGTYPE_p_agx__VectorT_evdeVex__WindAndWaterController_p_t findAll(elteZa.Simulation simulation, String instanceName) {
    return new SWIGTYPE_p_agx__VectorT_evdeVex__WindAndWaterController_p_t(evdeVexSWIGJNI.WindAndWaterController_findAll__SWIG_0(elteZa.Simulation.getCPtr(simulation), simulation, instanceName), true);
  }

  public static SWIGTYPE_p_agx__VectorT_evdeVex__WindAndWaterController_p_t findAll(elteZa.Simulation simulation) {
    return new SWIGTYPE_p_agx__VectorT_evdeVex__WindAndWaterController_p_t(evdeVexSWIGJNI.WindAndWaterController_findAll__SWIG_1(elteZa.Simulation.getCPtr(simulation), simulation), true);
  }

  /**
   * Creates a new native controller that this wrapper owns.
   */
  public WindAndWaterController() {
    this(evdeVexSWIGJNI.new_WindAndWaterController(), true);
  }

  /**
   * The boolean result is the only report of whether the water geometry was accepted. The
   * one-argument overload uses a different native entry and passes no WaterWrapper.
   */
  public boolean addWater(dalneRex.Geometry geo, WaterWrapper water) {
    return evdeVexSWIGJNI.WindAndWaterController_addWater__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, WaterWrapper.getCPtr(water), water);
  }

  public boolean addWater(dalneRex.Geometry geo) {
    return evdeVexSWIGJNI.WindAndWaterController_addWater__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo);
  }

  /**
   * Each overload selects its own native entry by target type. The boolean result is the only
   * status signal.
   */
  public boolean setEnableAerodynamics(dalneRex.Geometry geo, boolean enable) {
    return evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamics__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, enable);
  }

  public boolean setEnableAerodynamics(agx.RigidBody rb, boolean enable) {
    return evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamics__SWIG_1(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, enable);
  }

  public boolean setEnableAerodynamics(agxWire.Wire wire, boolean enable) {
    return evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamics__SWIG_2(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire, enable);
  }

  public boolean setEnableAerodynamics(elteZa.LinkedStructure ls, boolean enable) {
    return evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamics__SWIG_3(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls, enable);
  }

  /**
   * Deformable objects are opaque pointer types, so only the raw pointer is passed, without the
   * Java object as the other overloads do.
   */
  public boolean setEnableAerodynamics(SWIGTYPE_p_evdeVex__DeformableObject deformable, boolean enable) {
    return evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamics__SWIG_4(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), enable);
  }

  /**
   * A single global switch, separate from the per-object setEnableAerodynamics calls. Its value is
   * read back through getEnableAerodynamicsForEverything.
   */
  public void setEnableAerodynamicsForEverything(boolean enable) {
    evdeVexSWIGJNI.WindAndWaterController_setEnableAerodynamicsForEverything(swigCPtr, this, enable);
  }

  public boolean getEnableAerodynamicsForEverything() {
    return evdeVexSWIGJNI.WindAndWaterController_getEnableAerodynamicsForEverything(swigCPtr, this);
  }

  /**
   * The value is passed straight to the native controller; Java does no range check, so zero or
   * negative densities reach the native side unchanged.
   */
  public void setAirDensity(double airDensity) {
    evdeVexSWIGJNI.WindAndWaterController_setAirDensity(swigCPtr, this, airDensity);
  }

  public double getAirDensity() {
    return evdeVexSWIGJNI.WindAndWaterController_getAirDensity(swigCPtr, this);
  }

  /**
   * Returns null when the native call gives a zero pointer. Otherwise the wrapper does not own the
   * parameters, so they stay tied to the controller.
   */
  public AerodynamicsParameters getOrCreateAerodynamicsParameters(dalneRex.Shape shape) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateAerodynamicsParameters__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape);
    return (cPtr == 0) ? null : new AerodynamicsParameters(cPtr, false);
  }

  public HydrodynamicsParameters getOrCreateHydrodynamicsParameters(dalneRex.Shape shape) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateHydrodynamicsParameters__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape);
    return (cPtr == 0) ? null : new HydrodynamicsParameters(cPtr, false);
  }

  /**
   * The wire overload follows the same null mapping and non-owning wrapper as the shape overload.
   */
  public AerodynamicsParameters getOrCreateAerodynamicsParameters(agxWire.Wire wire) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateAerodynamicsParameters__SWIG_1(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire);
    return (cPtr == 0) ? null : new AerodynamicsParameters(cPtr, false);
  }

  public HydrodynamicsParameters getOrCreateHydrodynamicsParameters(agxWire.Wire wire) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateHydrodynamicsParameters__SWIG_1(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire);
    return (cPtr == 0) ? null : new HydrodynamicsParameters(cPtr, false);
  }

  public AerodynamicsParameters getOrCreateAerodynamicsParameters(elteZa.LinkedStructure ls) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateAerodynamicsParameters__SWIG_2(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls);
    return (cPtr == 0) ? null : new AerodynamicsParameters(cPtr, false);
  }

  public HydrodynamicsParameters getOrCreateHydrodynamicsParameters(elteZa.LinkedStructure ls) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateHydrodynamicsParameters__SWIG_2(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls);
    return (cPtr == 0) ? null : new HydrodynamicsParameters(cPtr, false);
  }

  /**
   * Deformables pass only their raw pointer. The returned parameters are wrapped without
   * ownership.
   */
  public AerodynamicsParameters getOrCreateAerodynamicsParameters(SWIGTYPE_p_evdeVex__DeformableObject deformable) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateAerodynamicsParameters__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable));
    return (cPtr == 0) ? null : new AerodynamicsParameters(cPtr, false);
  }

  public HydrodynamicsParameters getOrCreateHydrodynamicsParameters(SWIGTYPE_p_evdeVex__DeformableObject deformable) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getOrCreateHydrodynamicsParameters__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable));
    return (cPtr == 0) ? null : new HydrodynamicsParameters(cPtr, false);
  }

  /**
   * Links a renderer to a shape; the boolean result reports whether registration was accepted. The
   * deformable overload uses its own native entry.
   */
  public boolean registerPressureFieldRenderer(PressureFieldRenderer renderer, dalneRex.Shape shape) {
    return evdeVexSWIGJNI.WindAndWaterController_registerPressureFieldRenderer__SWIG_0(swigCPtr, this, PressureFieldRenderer.getCPtr(renderer), renderer, dalneRex.Shape.getCPtr(shape), shape);
  }

  public boolean registerPressureFieldRenderer(PressureFieldRenderer renderer, SWIGTYPE_p_evdeVex__DeformableObject deformable) {
    return evdeVexSWIGJNI.WindAndWaterController_registerPressureFieldRenderer__SWIG_1(swigCPtr, this, PressureFieldRenderer.getCPtr(renderer), renderer, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable));
  }

  /**
   * A shape with no renderer gives a zero pointer and null. Otherwise the new wrapper does not own
   * the renderer.
   */
  public PressureFieldRenderer getPressureFieldRender(dalneRex.Shape shape) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getPressureFieldRender(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape);
    return (cPtr == 0) ? null : new PressureFieldRenderer(cPtr, false);
  }

  /**
   * Passing null sends pointer 0, because getCPtr maps null to 0.
   */
  public void setWindGenerator(WindGenerator windGen) {
    evdeVexSWIGJNI.WindAndWaterController_setWindGenerator(swigCPtr, this, WindGenerator.getCPtr(windGen), windGen);
  }

  /**
   * Each call builds a new non-owning wrapper. The result is therefore never the same Java object
   * given to setWindGenerator, so compare generators by content or pointer, not with ==.
   */
  public WindGenerator getWindGenerator() {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getWindGenerator(swigCPtr, this);
    return (cPtr == 0) ? null : new WindGenerator(cPtr, false);
  }

  /**
   * A flow generator is tied to one water geometry. The boolean result is the only status of that
   * binding.
   */
  public boolean setWaterFlowGenerator(dalneRex.Geometry waterGeo, WaterFlowGenerator flowGen) {
    return evdeVexSWIGJNI.WindAndWaterController_setWaterFlowGenerator(swigCPtr, this, dalneRex.Geometry.getCPtr(waterGeo), waterGeo, WaterFlowGenerator.getCPtr(flowGen), flowGen);
  }

  /**
   * Returns null when the water geometry has no generator. Otherwise it returns a fresh non-owning
   * wrapper, never the Java instance that was registered.
   */
  public WaterFlowGenerator getWaterFlowGenerator(dalneRex.Geometry waterGeo) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getWaterFlowGenerator(swigCPtr, this, dalneRex.Geometry.getCPtr(waterGeo), waterGeo);
    return (cPtr == 0) ? null : new WaterFlowGenerator(cPtr, false);
  }

  /**
   * Looks up the wrapper held for a water geometry; a zero pointer becomes null and the result
   * does not own it.
   */
  public WaterWrapper getWaterWrapper(dalneRex.Geometry waterGeo) {
    long cPtr = evdeVexSWIGJNI.WindAndWaterController_getWaterWrapper(swigCPtr, this, dalneRex.Geometry.getCPtr(waterGeo), waterGeo);
    return (cPtr == 0) ? null : new WaterWrapper(cPtr, false);
  }

  /**
   * forceComponent is passed through as a raw int with no range check in Java. The result is a
   * non-owning Vec3 wrapper.
   */
  public agx.Vec3 getForceComponent(dalneRex.Shape shape, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape, forceComponent), false);
  }

  public agx.Vec3 getForceComponent(dalneRex.Geometry geo, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, forceComponent), false);
  }

  public agx.Vec3 getForceComponent(agx.RigidBody rb, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, forceComponent), false);
  }

  public agx.Vec3 getForceComponent(SWIGTYPE_p_evdeVex__DeformableObject deformable, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), forceComponent), false);
  }

  public agx.Vec3 getForceComponent(elteZa.LinkedStructure ls, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_4(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls, forceComponent), false);
  }

  public agx.Vec3 getForceComponent(agxWire.Wire wire, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForceComponent__SWIG_5(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire, forceComponent), false);
  }

  /**
   * One overload per target type, each calling its own native entry. Every result is a Vec3
   * wrapper built with ownership false.
   */
  public agx.Vec3 getForce(dalneRex.Shape shape) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForce__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape), false);
  }

  public agx.Vec3 getForce(dalneRex.Geometry geo) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForce__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo), false);
  }

  public agx.Vec3 getForce(agx.RigidBody rb) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForce__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb), false);
  }

  public agx.Vec3 getForce(elteZa.LinkedStructure ls) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForce__SWIG_3(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls), false);
  }

  public agx.Vec3 getForce(agxWire.Wire wire) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getForce__SWIG_4(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire), false);
  }

  /**
   * The selector is named forceComponent here too and is passed through unchanged for torque
   * queries. There is no wire or linked-structure overload.
   */
  public agx.Vec3 getTorqueComponent(dalneRex.Shape shape, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorqueComponent__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape, forceComponent), false);
  }

  public agx.Vec3 getTorqueComponent(dalneRex.Geometry geo, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorqueComponent__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, forceComponent), false);
  }

  public agx.Vec3 getTorqueComponent(agx.RigidBody rb, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorqueComponent__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, forceComponent), false);
  }

  public agx.Vec3 getTorqueComponent(SWIGTYPE_p_evdeVex__DeformableObject deformable, int forceComponent) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorqueComponent__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), forceComponent), false);
  }

  /**
   * Total torque per target type, each returned as a non-owning Vec3. Only shape, geometry and
   * rigid body overloads exist.
   */
  public agx.Vec3 getTorque(dalneRex.Shape shape) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorque__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape), false);
  }

  public agx.Vec3 getTorque(dalneRex.Geometry geo) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorque__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo), false);
  }

  public agx.Vec3 getTorque(agx.RigidBody rb) {
    return new agx.Vec3(evdeVexSWIGJNI.WindAndWaterController_getTorque__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb), false);
  }

  /**
   * vec is passed only as its native pointer, without the Java object. The boolean return is the
   * only status this call gives.
   */
  public boolean getCenterOfBuoyancy(dalneRex.Shape shape, agx.Vec3 vec) {
    return evdeVexSWIGJNI.WindAndWaterController_getCenterOfBuoyancy__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape, agx.Vec3.getCPtr(vec));
  }

  public boolean getCenterOfBuoyancy(dalneRex.Geometry geo, agx.Vec3 vec) {
    return evdeVexSWIGJNI.WindAndWaterController_getCenterOfBuoyancy__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, agx.Vec3.getCPtr(vec));
  }

  public boolean getCenterOfBuoyancy(agx.RigidBody rb, agx.Vec3 vec) {
    return evdeVexSWIGJNI.WindAndWaterController_getCenterOfBuoyancy__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, agx.Vec3.getCPtr(vec));
  }

  public boolean getCenterOfBuoyancy(SWIGTYPE_p_evdeVex__DeformableObject deformable, agx.Vec3 vec) {
    return evdeVexSWIGJNI.WindAndWaterController_getCenterOfBuoyancy__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), agx.Vec3.getCPtr(vec));
  }

  /**
   * volume is an opaque double pointer. The boolean return is the only status; read volume only
   * when it reports success.
   */
  public boolean getSubmergedVolume(dalneRex.Shape shape, SWIGTYPE_p_double volume) {
    return evdeVexSWIGJNI.WindAndWaterController_getSubmergedVolume__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape, SWIGTYPE_p_double.getCPtr(volume));
  }

  public boolean getSubmergedVolume(dalneRex.Geometry geo, SWIGTYPE_p_double volume) {
    return evdeVexSWIGJNI.WindAndWaterController_getSubmergedVolume__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, SWIGTYPE_p_double.getCPtr(volume));
  }

  public boolean getSubmergedVolume(agx.RigidBody rb, SWIGTYPE_p_double volume) {
    return evdeVexSWIGJNI.WindAndWaterController_getSubmergedVolume__SWIG_2(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, SWIGTYPE_p_double.getCPtr(volume));
  }

  public boolean getSubmergedVolume(SWIGTYPE_p_evdeVex__DeformableObject deformable, SWIGTYPE_p_double volume) {
    return evdeVexSWIGJNI.WindAndWaterController_getSubmergedVolume__SWIG_3(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), SWIGTYPE_p_double.getCPtr(volume));
  }

  /**
   * Reads the per-geometry or per-deformable flag that setEnableCenterOfBuoyancy writes.
   */
  public boolean getEnableCenterOfBuoyancy(dalneRex.Geometry geo) {
    return evdeVexSWIGJNI.WindAndWaterController_getEnableCenterOfBuoyancy__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo);
  }

  public boolean getEnableCenterOfBuoyancy(SWIGTYPE_p_evdeVex__DeformableObject deformable) {
    return evdeVexSWIGJNI.WindAndWaterController_getEnableCenterOfBuoyancy__SWIG_1(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable));
  }

  /**
   * The setter also accepts a rigid body, but there is no rigid-body getter.
   */
  public void setEnableCenterOfBuoyancy(dalneRex.Geometry geo, boolean enable) {
    evdeVexSWIGJNI.WindAndWaterController_setEnableCenterOfBuoyancy__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo, enable);
  }

  public void setEnableCenterOfBuoyancy(agx.RigidBody rb, boolean enable) {
    evdeVexSWIGJNI.WindAndWaterController_setEnableCenterOfBuoyancy__SWIG_1(swigCPtr, this, agx.RigidBody.getCPtr(rb), rb, enable);
  }

  public void setEnableCenterOfBuoyancy(SWIGTYPE_p_evdeVex__DeformableObject deformable, boolean enable) {
    evdeVexSWIGJNI.WindAndWaterController_setEnableCenterOfBuoyancy__SWIG_2(swigCPtr, this, SWIGTYPE_p_evdeVex__DeformableObject.getCPtr(deformable), enable);
  }

  /**
   * The result wrapper is built with ownership true, so this Java object may release the returned
   * data. gravitation is passed only as a native pointer.
   */
  public WindAndWaterDynamicsResult calculateDynamicsData(dalneRex.Geometry water, agx.RigidBody rb, agx.Vec3 gravitation, dalneRex.Space space, boolean doWriteToParams, boolean doRunInParallel) {
    return new WindAndWaterDynamicsResult(evdeVexSWIGJNI.WindAndWaterController_calculateDynamicsData__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(water), water, agx.RigidBody.getCPtr(rb), rb, agx.Vec3.getCPtr(gravitation), dalneRex.Space.getCPtr(space), space, doWriteToParams, doRunInParallel), true);
  }

  /**
   * Each shorter overload calls its own native entry instead of filling the missing arguments in
   * Java.
   */
  public WindAndWaterDynamicsResult calculateDynamicsData(dalneRex.Geometry water, agx.RigidBody rb, agx.Vec3 gravitation, dalneRex.Space space, boolean doWriteToParams) {
    return new WindAndWaterDynamicsResult(evdeVexSWIGJNI.WindAndWaterController_calculateDynamicsData__SWIG_1(swigCPtr, this, dalneRex.Geometry.getCPtr(water), water, agx.RigidBody.getCPtr(rb), rb, agx.Vec3.getCPtr(gravitation), dalneRex.Space.getCPtr(space), space, doWriteToParams), true);
  }

  public WindAndWaterDynamicsResult calculateDynamicsData(dalneRex.Geometry water, agx.RigidBody rb, agx.Vec3 gravitation, dalneRex.Space space) {
    return new WindAndWaterDynamicsResult(evdeVexSWIGJNI.WindAndWaterController_calculateDynamicsData__SWIG_2(swigCPtr, this, dalneRex.Geometry.getCPtr(water), water, agx.RigidBody.getCPtr(rb), rb, agx.Vec3.getCPtr(gravitation), dalneRex.Space.getCPtr(space), space), true);
  }

  public WindAndWaterDynamicsResult calculateDynamicsData(dalneRex.Geometry water, agx.RigidBody rb, agx.Vec3 gravitation) {
    return new WindAndWaterDynamicsResult(evdeVexSWIGJNI.WindAndWaterController_calculateDynamicsData__SWIG_3(swigCPtr, this, dalneRex.Geometry.getCPtr(water), water, agx.RigidBody.getCPtr(rb), rb, agx.Vec3.getCPtr(gravitation)), true);
  }

  /**
   * Reports whether aerodynamics was explicitly enabled for this geometry or wire, as a distinct
   * query from the global switch.
   */
  public boolean aeroExplicitlyEnabled(dalneRex.Geometry geo) {
    return evdeVexSWIGJNI.WindAndWaterController_aeroExplicitlyEnabled__SWIG_0(swigCPtr, this, dalneRex.Geometry.getCPtr(geo), geo);
  }

  public boolean aeroExplicitlyEnabled(agxWire.Wire wire) {
    return evdeVexSWIGJNI.WindAndWaterController_aeroExplicitlyEnabled__SWIG_1(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire);
  }

  /**
   * Returns an opaque pair wrapper holding hydrodynamics and aerodynamics parameter pointers,
   * built with ownership true.
   */
  public SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t getParamsOrDefault(dalneRex.Shape shape) {
    return new SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t(evdeVexSWIGJNI.WindAndWaterController_getParamsOrDefault__SWIG_0(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape), true);
  }

  public SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t getParamsOrDefault(elteZa.LinkedStructure ls) {
    return new SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t(evdeVexSWIGJNI.WindAndWaterController_getParamsOrDefault__SWIG_1(swigCPtr, this, elteZa.LinkedStructure.getCPtr(ls), ls), true);
  }

  public SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t getParamsOrDefault(agxWire.Wire wire) {
    return new SWIGTYPE_p_std__pairT_evdeVex__HydrodynamicsParameters_const_p_evdeVex__AerodynamicsParameters_const_p_t(evdeVexSWIGJNI.WindAndWaterController_getParamsOrDefault__SWIG_2(swigCPtr, this, agxWire.Wire.getCPtr(wire), wire), true);
  }

  /**
   * Queries only by shape; the boolean comes straight from the native side.
   */
  public boolean hasAddedMassStorage(dalneRex.Shape shape) {
    return evdeVexSWIGJNI.WindAndWaterController_hasAddedMassStorage(swigCPtr, this, dalneRex.Shape.getCPtr(shape), shape);
  }

  /**
   * The cache wrapper does not own the cache, so it stays tied to the controller's lifetime.
   */
  public SWIGTYPE_p_fenbeVan__UnitPrimitiveCache getUnitPrimitiveCache() {
    return new SWIGTYPE_p_fenbeVan__UnitPrimitiveCache(evdeVexSWIGJNI.WindAndWaterController_getUnitPrimitiveCache(swigCPtr, this), false);
  }

  /**
   * Returns a non-owning view of the controller's water wrappers; deleting it never releases the
   * controller's list.
   */
  public WaterWrapperRefVector getWaterWrappers() {
    return new WaterWrapperRefVector(evdeVexSWIGJNI.WindAndWaterController_getWaterWrappers(swigCPtr, this), false);
  }

  /**
   * Step hook called with simulation time t; forwards to the native controller.
   */
  @Override
  public void preCollide(double t) {
    evdeVexSWIGJNI.WindAndWaterController_preCollide(swigCPtr, this, t);
  }

  /**
   * Step hook forwarded with time t; the native side handles the work.
   */
  @Override
  public void pre(double t) {
    evdeVexSWIGJNI.WindAndWaterController_pre(swigCPtr, this, t);
  }

  /**
   * Step hook forwarded with time t after the step.
   */
  @Override
  public void post(double t) {
    evdeVexSWIGJNI.WindAndWaterController_post(swigCPtr, this, t);
  }

  /**
   * Raises the native reference count under this wrapper's monitor, as does unreference, so the
   * two are serialized per wrapper.
   */
  @Override
  public synchronized void reference() {
    evdeVexSWIGJNI.WindAndWaterController_reference(swigCPtr, this);
  }

  /**
   * Lowers the native reference count. It is synchronized with reference and delete on the same
   * wrapper.
   */
  @Override
  public synchronized void unreference() {
    evdeVexSWIGJNI.WindAndWaterController_unreference(swigCPtr, this);
  }

  /**
   * Reads the native reference count directly; it is not synchronized, unlike reference and
   * unreference.
   */
  @Override
  public int getReferenceCount() {
    return evdeVexSWIGJNI.WindAndWaterController_getReferenceCount(swigCPtr, this);
  }

  /**
   * Returns a non-owning Uuid wrapper for the controller's identity, the value that find matches
   * against.
   */
  public agx.Uuid getUuid() {
    return new agx.Uuid(evdeVexSWIGJNI.WindAndWaterController_getUuid(swigCPtr, this), false);
  }

  /**
   * Returns the native index as a Java long.
   */
  public long getIndex() {
    return evdeVexSWIGJNI.WindAndWaterController_getIndex(swigCPtr, this);
  }

  /**
   * Returns the class name string reported by the native object.
   */
  public String getClassName() {
    return evdeVexSWIGJNI.WindAndWaterController_getClassName(swigCPtr, this);
  }

  /**
   * Serialization switch; read back with getEnableSerialization.
   */
  public void setEnableSerialization(boolean enable) {
    evdeVexSWIGJNI.WindAndWaterController_setEnableSerialization(swigCPtr, this, enable);
  }

  /**
   * The uuid is passed only as its native pointer; the Java object is not kept.
   */
  public void setUuid(agx.Uuid uuid) {
    evdeVexSWIGJNI.WindAndWaterController_setUuid(swigCPtr, this, agx.Uuid.getCPtr(uuid));
  }

  /**
   * Reads the flag that setEnableSerialization writes.
   */
  public boolean getEnableSerialization() {
    return evdeVexSWIGJNI.WindAndWaterController_getEnableSerialization(swigCPtr, this);
  }

}
