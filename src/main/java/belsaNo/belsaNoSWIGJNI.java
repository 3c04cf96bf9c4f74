/*
 * Declares the Java Native Interface entry points for the belsaNo classes. These cover actions
 * that change constraints, bodies, emitters and sensors, a manager that steps those actions, and
 * event sensors that run operations on contacts and particles. They also cover measurement sensors
 * and timed operations on constraints and bodies. Every native object crosses the boundary as a
 * long holding its address, and most instance calls pass that address together with the Java proxy
 * that owns it. Results that are native objects come back as bare addresses, and the _SWIGUpcast
 * functions convert a derived address to its base type.
 */
package belsaNo;

import agx.Constraint;
import agx.Constraint1DOF;
import agx.Constraint2DOF;
import agx.Emitter;
import agx.Frame;
import agx.Material;
import agx.ParticleEmitter;
import agx.ParticlePtr;
import agx.RigidBody;

import dalneRex.Geometry;
import dalneRex.GeometryContact;

import elteZa.Simulation;

import java.math.BigInteger;

/**
 * Holds only static native declarations, so it is never instantiated. Calling any of these before
 * a library that defines the matching native symbols is loaded into the JVM throws
 * UnsatisfiedLinkError. Arguments follow one pattern throughout: each native object parameter is a
 * long address followed by its proxy object, named with a trailing underscore. Passing the proxy
 * keeps it reachable for the whole call, so its native object is not released while native code
 * still uses the address. Overloads of one native function are told apart by __SWIG_n suffixes
 * rather than by Java overloading.
 */
public class belsaNoSWIGJNI {
  /**
   * Allocates a native ActionImplementation from a single double and returns its address. The long
   * is only meaningful while that native object exists, and nothing in this class tracks its
   * lifetime.
   */
  public final static native long new_ActionImplementation(double jarg1);
  /**
   * The two trigger overloads differ only in the trailing double. _SWIG_0 forwards an explicit
   * value, while _SWIG_1 omits it, leaving the missing value to the native function that overload
   * is bound to.
   */
  public final static native void ActionImplementation_trigger__SWIG_0(long jarg1, ActionImplementation jarg1_, double jarg2);
  public final static native void ActionImplementation_trigger__SWIG_1(long jarg1, ActionImplementation jarg1_);
  /**
   * Reads the double from the native object on every call. No copy of it is kept on the Java side,
   * so the result always reflects the current native state.
   */
  public final static native double ActionImplementation_getTime(long jarg1, ActionImplementation jarg1_);
  /**
   * In visit _SWIG_0 the second object is passed only as a bare long with no proxy, so nothing in
   * this call keeps its Java owner alive. The caller must hold a reference to that owner until the
   * call returns. _SWIG_1 passes an ActionImplementation address together with its proxy, which
   * avoids this.
   */
  public final static native void ActionImplementation_visit__SWIG_0(long jarg1, ActionImplementation jarg1_, long jarg2, double jarg3);
  public final static native void ActionImplementation_visit__SWIG_1(long jarg1, ActionImplementation jarg1_, long jarg2, long jarg3, ActionImplementation jarg3_, double jarg4);
  /**
   * The four dispatchVisit overloads have identical Java signatures (three longs and a double) and
   * differ only in their suffix. The Java compiler therefore cannot check that the addresses match
   * the native parameter types of the chosen variant. The caller must pick the suffix whose native
   * types fit the objects whose addresses are passed.
   */
  public final static native void ActionImplementation_dispatchVisit__SWIG_0(long jarg1, ActionImplementation jarg1_, long jarg2, long jarg3, double jarg4);
  public final static native void ActionImplementation_dispatchVisit__SWIG_1(long jarg1, ActionImplementation jarg1_, long jarg2, long jarg3, double jarg4);
  public final static native void ActionImplementation_dispatchVisit__SWIG_2(long jarg1, ActionImplementation jarg1_, long jarg2, long jarg3, double jarg4);
  public final static native void ActionImplementation_dispatchVisit__SWIG_3(long jarg1, ActionImplementation jarg1_, long jarg2, long jarg3, double jarg4);
  /**
   * Builds a VoidActionImplementation from a double and returns its address. To use that address
   * where an ActionImplementation is expected, pass it through VoidActionImplementation_SWIGUpcast
   * first, because a derived address and its base address need not be equal in native code.
   */
  public final static native long new_VoidActionImplementation(double jarg1);
  /**
   * From here through Action_setEnableEventSensor, each static factory creates a new native Action
   * for one target and returns its address. Each takes a leading double, then the target's address
   * and proxy, then the setting values, all forwarded unchanged. No value is checked on the Java
   * side, so an out-of-range number reaches native code as it is.
   */
  public final static native long Action_setEnableConstraint(double jarg1, long jarg2, Constraint jarg2_, boolean jarg3);
  /**
   * The trailing long of setCompliance is a plain number and is not followed by a proxy. Unlike
   * the constraint argument before it, it is not an object reference on the Java side.
   */
  public final static native long Action_setCompliance(double jarg1, long jarg2, Constraint jarg2_, double jarg3, long jarg4);
  /**
   * Every constraint setting below comes in two overloads. _SWIG_0 targets a Constraint1DOF.
   * _SWIG_1 targets a Constraint2DOF and takes an extra int just before the value. The int is
   * forwarded as it is, so a caller building a two-DOF action must supply it even when changing a
   * single value.
   */
  public final static native long Action_enableMotor__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, boolean jarg3);
  public final static native long Action_enableMotor__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, boolean jarg4);
  /**
   * Motor speed follows the same pairing. For example, a _SWIG_1 call with leading double 1.0, int
   * 0 and speed 0.5 forwards exactly (1.0, address, proxy, 0, 0.5) to native code, and Java
   * changes none of these numbers.
   */
  public final static native long Action_setMotorSpeed__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setMotorSpeed__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * The minimum and maximum of the motor force range are set by separate factories. Each creates
   * its own action, and nothing here checks that a minimum stays at or below the matching maximum.
   */
  public final static native long Action_setMotorMinForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setMotorMinForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setMotorMaxForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setMotorMaxForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * Motor compliance has its own pair of factories, separate from the whole-constraint
   * Action_setCompliance above, which takes a Constraint and a trailing long instead of a DOF
   * form.
   */
  public final static native long Action_setMotorCompliance__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setMotorCompliance__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * enableRange turns a range on or off with a boolean. The range bounds come from the separate
   * setRange factories below.
   */
  public final static native long Action_enableRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, boolean jarg3);
  public final static native long Action_enableRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, boolean jarg4);
  /**
   * setRange passes both bounds in one action, as lower then upper by argument order.
   * setRangeMinRange and setRangeMaxRange each change one bound, so changing both that way needs
   * two actions.
   */
  public final static native long Action_setRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3, double jarg4);
  public final static native long Action_setRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4, double jarg5);
  public final static native long Action_setRangeMinRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setRangeMinRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setRangeMaxRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setRangeMaxRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * The range force-range pair repeats the motor pattern: one action per bound, no ordering check
   * between them, and an extra int in the two-DOF form.
   */
  public final static native long Action_setRangeMinForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setRangeMinForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setRangeMaxForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setRangeMaxForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setRangeCompliance__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setRangeCompliance__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * The lock factories mirror the motor and range groups: enable, force bounds, position and
   * compliance, each in a one-DOF and a two-DOF form.
   */
  public final static native long Action_enableLock__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, boolean jarg3);
  public final static native long Action_enableLock__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, boolean jarg4);
  public final static native long Action_setLockMinForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setLockMinForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setLockMaxForceRange__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setLockMaxForceRange__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  /**
   * setLockPosition carries an explicit position value. The ToCurrent variant below carries none
   * and passes only the constraint (plus the int for two DOF), so whatever position it uses is
   * decided on the native side.
   */
  public final static native long Action_setLockPosition__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setLockPosition__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setLockCompliance__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_, double jarg3);
  public final static native long Action_setLockCompliance__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3, double jarg4);
  public final static native long Action_setLockPositionToCurrent__SWIG_0(double jarg1, long jarg2, Constraint1DOF jarg2_);
  public final static native long Action_setLockPositionToCurrent__SWIG_1(double jarg1, long jarg2, Constraint2DOF jarg2_, int jarg3);
  /**
   * Body factories take a RigidBody address and proxy. setEnableBody takes a boolean, and
   * setBodyVelocity takes a double[] whose conversion at the JNI boundary decides how many
   * elements are read.
   */
  public final static native long Action_setEnableBody(double jarg1, long jarg2, RigidBody jarg2_, boolean jarg3);
  public final static native long Action_setBodyVelocity(double jarg1, long jarg2, RigidBody jarg2_, double[] jarg3);
  /**
   * Particle emitter and generic emitter actions are declared separately because ParticleEmitter
   * and Emitter are distinct Java proxy types. A flow-rate double is passed on unchanged in both.
   */
  public final static native long Action_setEnableParticleEmitter(double jarg1, long jarg2, ParticleEmitter jarg2_, boolean jarg3);
  public final static native long Action_setParticleEmitterQuantityFlowRate(double jarg1, long jarg2, ParticleEmitter jarg2_, double jarg3);
  public final static native long Action_setEnableEmitter(double jarg1, long jarg2, Emitter jarg2_, boolean jarg3);
  public final static native long Action_setEmitterQuantityFlowRate(double jarg1, long jarg2, Emitter jarg2_, double jarg3);
  /**
   * Creates an action that enables or disables an EventSensor from this package. Its boolean is
   * forwarded like the other enable flags.
   */
  public final static native long Action_setEnableEventSensor(double jarg1, long jarg2, EventSensor jarg2_, boolean jarg3);
  /**
   * These instance calls on an Action mirror those on ActionImplementation: getTime reads the
   * stored double, and trigger exists both with and without an explicit double.
   */
  public final static native double Action_getTime(long jarg1, Action jarg1_);
  public final static native void Action_trigger__SWIG_0(long jarg1, Action jarg1_, double jarg2);
  public final static native void Action_trigger__SWIG_1(long jarg1, Action jarg1_);
  /**
   * Returns the address of the action's native implementation rather than creating a new one. The
   * address stays valid only while the owning Action does.
   */
  public final static native long Action_getImplementation__SWIG_0(long jarg1, Action jarg1_);
  /**
   * Returns the address of the target constraint held by the native action. The caller wraps it in
   * a Constraint proxy if needed, and its validity depends on the constraint still existing
   * natively.
   */
  public final static native long ConstraintAction_getConstraint(long jarg1, ConstraintAction jarg1_);
  /**
   * The no-argument constructors in this group supply no target, so any target must be set by
   * other native means before the action is useful.
   */
  public final static native long new_ConstraintAction();
  public final static native double SetComplianceConstraintAction_getCompliance(long jarg1, SetComplianceConstraintAction jarg1_);
  /**
   * setCompliance _SWIG_0 takes only the value. _SWIG_1 adds an int after it, matching the extra
   * int of the two-DOF forms.
   */
  public final static native void SetComplianceConstraintAction_setCompliance__SWIG_0(long jarg1, SetComplianceConstraintAction jarg1_, double jarg2);
  public final static native void SetComplianceConstraintAction_setCompliance__SWIG_1(long jarg1, SetComplianceConstraintAction jarg1_, double jarg2, int jarg3);
  /**
   * Returns the implementation address typed as this action's own implementation class rather than
   * the base class. This spares the caller an unchecked cast of the address from
   * getImplementation.
   */
  public final static native long SetComplianceConstraintAction_getTypedImplementation__SWIG_0(long jarg1, SetComplianceConstraintAction jarg1_);
  public final static native long new_SetComplianceConstraintAction();
  /**
   * getEnabling and setEnabling read and write the boolean that this enable action holds, directly
   * in native memory.
   */
  public final static native boolean SetEnableConstraintAction_getEnabling(long jarg1, SetEnableConstraintAction jarg1_);
  public final static native void SetEnableConstraintAction_setEnabling(long jarg1, SetEnableConstraintAction jarg1_, boolean jarg2);
  public final static native long SetEnableConstraintAction_getTypedImplementation__SWIG_0(long jarg1, SetEnableConstraintAction jarg1_);
  public final static native long new_SetEnableConstraintAction();
  public final static native long SecondaryConstraintAction_getConstraint(long jarg1, SecondaryConstraintAction jarg1_);
  public final static native long new_SecondaryConstraintAction();
  /**
   * Body, particle emitter, emitter and event sensor actions each expose their target's address
   * through one getter. Each also has a delete_ function that takes only the object's address,
   * destroys the native object, and leaves that address unusable.
   */
  public final static native long BodyAction_getRigidBody(long jarg1, BodyAction jarg1_);
  public final static native long new_BodyAction();
  /**
   * delete_BodyAction receives no proxy, so nothing here stops a second call with the same
   * address. The caller must drop the long after this returns.
   */
  public final static native void delete_BodyAction(long jarg1);
  public final static native long ParticleEmitterAction_getParticleEmitter(long jarg1, ParticleEmitterAction jarg1_);
  public final static native long new_ParticleEmitterAction();
  public final static native void delete_ParticleEmitterAction(long jarg1);
  public final static native long EmitterAction_getEmitter(long jarg1, EmitterAction jarg1_);
  public final static native long new_EmitterAction();
  public final static native void delete_EmitterAction(long jarg1);
  public final static native long EventSensorAction_getEventSensor(long jarg1, EventSensorAction jarg1_);
  public final static native long new_EventSensorAction();
  public final static native void delete_EventSensorAction(long jarg1);
  /**
   * _SWIG_0 builds a CallbackAction around an existing ActionImplementation passed with its proxy.
   * _SWIG_1 builds one with no implementation.
   */
  public final static native long new_CallbackAction__SWIG_0(long jarg1, ActionImplementation jarg1_);
  public final static native long new_CallbackAction__SWIG_1();
  public final static native void delete_CallbackAction(long jarg1);
  /**
   * For this action, getTypedImplementation and executeAction(double) are declared. The latter
   * runs the action directly with the given double, without going through trigger.
   */
  public final static native long SetLockPositionToCurrentConstraintAction_getTypedImplementation__SWIG_0(long jarg1, SetLockPositionToCurrentConstraintAction jarg1_);
  public final static native long new_SetLockPositionToCurrentConstraintAction();
  public final static native void SetLockPositionToCurrentConstraintAction_executeAction(long jarg1, SetLockPositionToCurrentConstraintAction jarg1_, double jarg2);
  /**
   * Creates a native ActionManager. Actions join it through add and leave through remove, each
   * returning a boolean from native code that reports the outcome.
   */
  public final static native long new_ActionManager();
  /**
   * add and remove _SWIG_0 take an Action with its proxy. The _SWIG_1 forms take a bare address
   * with no proxy, so the caller must keep the referenced object alive and pass an address of the
   * type that overload expects natively.
   */
  public final static native boolean ActionManager_add__SWIG_0(long jarg1, ActionManager jarg1_, long jarg2, Action jarg2_);
  public final static native boolean ActionManager_remove__SWIG_0(long jarg1, ActionManager jarg1_, long jarg2, Action jarg2_);
  public final static native boolean ActionManager_add__SWIG_1(long jarg1, ActionManager jarg1_, long jarg2);
  public final static native boolean ActionManager_remove__SWIG_1(long jarg1, ActionManager jarg1_, long jarg2);
  /**
   * cleanup has a form without arguments and a form taking a double, and the choice between them
   * is the caller's.
   */
  public final static native void ActionManager_cleanup__SWIG_0(long jarg1, ActionManager jarg1_);
  public final static native void ActionManager_cleanup__SWIG_1(long jarg1, ActionManager jarg1_, double jarg2);
  /**
   * stepActions passes one double to the native manager. It is the single stepping entry point
   * declared for the manager here.
   */
  public final static native void ActionManager_stepActions(long jarg1, ActionManager jarg1_, double jarg2);
  /**
   * takeActions passes a second manager with its proxy, so both managers stay reachable for the
   * duration of the call.
   */
  public final static native void ActionManager_takeActions(long jarg1, ActionManager jarg1_, long jarg2, ActionManager jarg2_);
  /**
   * These constant getters fetch int values from native code on every call instead of holding Java
   * literals. Compare results against these getters rather than against hard-coded numbers, so the
   * two sides always agree.
   */
  public final static native int ActionManager_ACTION_get();
  public final static native int ActionManager_OPERATION_get();
  public final static native int ActionManager_OPERATION_BEGIN_get();
  public final static native int ActionManager_OPERATION_END_get();
  /**
   * Destroys the native ActionManager at the given address. The long must not be passed to any
   * ActionManager call afterwards.
   */
  public final static native void delete_ActionManager(long jarg1);
  /**
   * Compares two bare addresses in native code and returns a boolean. Neither argument carries a
   * proxy, so both owners must stay referenced by the caller during the call.
   */
  public final static native boolean EqualWith(long jarg1, long jarg2);
  /**
   * These two int values come from native code and are the kind of value setTriggerFlag accepts.
   * Two of them can be merged with BitOr further down.
   */
  public final static native int EventSensor_SENSOR_PRE_STEP_get();
  public final static native int EventSensor_SENSOR_POST_STEP_get();
  /**
   * The four constructors cover no arguments, an int, a Geometry, and a Geometry plus an int. Each
   * returns the address of a new native EventSensor.
   */
  public final static native long new_EventSensor__SWIG_0();
  public final static native long new_EventSensor__SWIG_1(int jarg1);
  public final static native long new_EventSensor__SWIG_2(long jarg1, Geometry jarg1_);
  public final static native long new_EventSensor__SWIG_3(long jarg1, Geometry jarg1_, int jarg2);
  /**
   * Each group method exists twice: _SWIG_0 takes a String name, and _SWIG_1 takes a long. The
   * same group may therefore be addressed either way, and hasGroup needs the matching form to
   * answer for the form used when adding.
   */
  public final static native void EventSensor_addGroup__SWIG_0(long jarg1, EventSensor jarg1_, String jarg2);
  public final static native void EventSensor_addGroup__SWIG_1(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native void EventSensor_removeGroup__SWIG_0(long jarg1, EventSensor jarg1_, String jarg2);
  public final static native void EventSensor_removeGroup__SWIG_1(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native void EventSensor_removeAllGroups(long jarg1, EventSensor jarg1_);
  public final static native boolean EventSensor_hasGroup__SWIG_0(long jarg1, EventSensor jarg1_, String jarg2);
  public final static native boolean EventSensor_hasGroup__SWIG_1(long jarg1, EventSensor jarg1_, long jarg2);
  /**
   * addSensorEvent _SWIG_0 passes an extra int with the event, while _SWIG_1 omits it. Both return
   * a native boolean reporting whether the event was added.
   */
  public final static native boolean EventSensor_addSensorEvent__SWIG_0(long jarg1, EventSensor jarg1_, long jarg2, SensorEvent jarg2_, int jarg3);
  public final static native boolean EventSensor_addSensorEvent__SWIG_1(long jarg1, EventSensor jarg1_, long jarg2, SensorEvent jarg2_);
  /**
   * removeSensorEvent and containsSensorEvent take the event's address and proxy and report the
   * native result as a boolean.
   */
  public final static native boolean EventSensor_removeSensorEvent(long jarg1, EventSensor jarg1_, long jarg2, SensorEvent jarg2_);
  public final static native boolean EventSensor_containsSensorEvent(long jarg1, EventSensor jarg1_, long jarg2, SensorEvent jarg2_);
  /**
   * Returns the address of the sensor's native event container, not a Java collection. Reading it
   * requires a wrapper type able to interpret that address.
   */
  public final static native long EventSensor_getSensorEvents(long jarg1, EventSensor jarg1_);
  /**
   * setGeometry passes a Geometry with its proxy, and getGeometry returns only an address. The
   * geometry's native lifetime is therefore not tied to any Java object by these calls.
   */
  public final static native void EventSensor_setGeometry(long jarg1, EventSensor jarg1_, long jarg2, Geometry jarg2_);
  public final static native long EventSensor_getGeometry__SWIG_0(long jarg1, EventSensor jarg1_);
  /**
   * The trigger flag and the collision mask are plain ints read and written natively. Combined
   * values can be built with BitOr, e.g. BitOr(EventSensor_SENSOR_PRE_STEP_get(),
   * EventSensor_SENSOR_POST_STEP_get()).
   */
  public final static native void EventSensor_setTriggerFlag(long jarg1, EventSensor jarg1_, int jarg2);
  public final static native int EventSensor_getTriggerFlag(long jarg1, EventSensor jarg1_);
  public final static native void EventSensor_setCollisionMask(long jarg1, EventSensor jarg1_, int jarg2);
  public final static native int EventSensor_getCollisionMask(long jarg1, EventSensor jarg1_);
  /**
   * isForbiddenGeometry takes a Geometry with its proxy. The particle and body checks below take
   * bare addresses, so the caller must keep those objects alive.
   */
  public final static native boolean EventSensor_isForbiddenGeometry(long jarg1, EventSensor jarg1_, long jarg2, Geometry jarg2_);
  public final static native boolean EventSensor_isForbiddenParticle(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native boolean EventSensor_wasParticleRemovedBySensor(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native boolean EventSensor_wasRigidBodyRemovedBySensor(long jarg1, EventSensor jarg1_, long jarg2);
  /**
   * setEnableBlocker and getEnableBlocker read and write a boolean on the native sensor.
   */
  public final static native void EventSensor_setEnableBlocker(long jarg1, EventSensor jarg1_, boolean jarg2);
  public final static native boolean EventSensor_getEnableBlocker(long jarg1, EventSensor jarg1_);
  /**
   * preCollide, pre and post each pass one double to the native sensor. Calling them by hand, in
   * addition to any native stepping, runs that native stage again with the given value.
   */
  public final static native void EventSensor_preCollide(long jarg1, EventSensor jarg1_, double jarg2);
  public final static native void EventSensor_pre(long jarg1, EventSensor jarg1_, double jarg2);
  public final static native void EventSensor_post(long jarg1, EventSensor jarg1_, double jarg2);
  /**
   * addNotification and removeNotification take only the sensor itself, and act on whatever the
   * sensor is currently attached to natively.
   */
  public final static native void EventSensor_addNotification(long jarg1, EventSensor jarg1_);
  public final static native void EventSensor_removeNotification(long jarg1, EventSensor jarg1_);
  /**
   * These getters return addresses of native containers of contacts, particle ids, particles and
   * removed particles. Each address reflects the sensor's current native data, not a snapshot made
   * in Java.
   */
  public final static native long EventSensor_getParticlePairContactsInSensor(long jarg1, EventSensor jarg1_);
  public final static native long EventSensor_getContactingParticleIds(long jarg1, EventSensor jarg1_);
  public final static native long EventSensor_getParticlesInsideSensor(long jarg1, EventSensor jarg1_);
  public final static native long EventSensor_getRemovedParticles(long jarg1, EventSensor jarg1_);
  /**
   * getRigidBodiesInsideSensor _SWIG_0 takes a boolean that _SWIG_1 leaves out. Both return a
   * container address.
   */
  public final static native long EventSensor_getRigidBodiesInsideSensor__SWIG_0(long jarg1, EventSensor jarg1_, boolean jarg2);
  public final static native long EventSensor_getRigidBodiesInsideSensor__SWIG_1(long jarg1, EventSensor jarg1_);
  /**
   * Particle counts come back as double here, so compare them with a tolerance or round them
   * before using them as integers.
   */
  public final static native double EventSensor_getNumParticlesInSensor(long jarg1, EventSensor jarg1_);
  public final static native double EventSensor_getNumParticleParticleContactsInSensor(long jarg1, EventSensor jarg1_);
  public final static native double EventSensor_getTotalRemovedMass(long jarg1, EventSensor jarg1_);
  public final static native double EventSensor_getRemovedParticleMass(long jarg1, EventSensor jarg1_);
  public final static native double EventSensor_getRemovedBodyMass(long jarg1, EventSensor jarg1_);
  /**
   * Removed-particle and removed-body counts are returned as BigInteger. This lets an unsigned
   * 64-bit native count exceed Long.MAX_VALUE without turning negative.
   */
  public final static native BigInteger EventSensor_getNumRemovedParticles(long jarg1, EventSensor jarg1_);
  public final static native BigInteger EventSensor_getNumRemovedBodies(long jarg1, EventSensor jarg1_);
  /**
   * Unlike the group methods, which take a String, getSensorEvent takes its key as a byte[]. It
   * returns the address of a matching native event.
   */
  public final static native long EventSensor_getSensorEvent(long jarg1, EventSensor jarg1_, byte[] jarg2);
  public final static native boolean EventSensor_hasOnlyReference(long jarg1, EventSensor jarg1_);
  /**
   * Each register call records one removed object on the sensor: a ParticlePtr or a RigidBody,
   * each passed with its proxy.
   */
  public final static native void EventSensor_registerRemovedParticle(long jarg1, EventSensor jarg1_, long jarg2, ParticlePtr jarg2_);
  public final static native void EventSensor_registerRemovedBody(long jarg1, EventSensor jarg1_, long jarg2, RigidBody jarg2_);
  public final static native void EventSensor_setRealDummyMethod(long jarg1, EventSensor jarg1_, double jarg2);
  /**
   * These accessors read and write the sensor's m_sensorEvents and m_sensorEventList members
   * directly as addresses. A set replaces the member with whatever container the given long points
   * at, so the address must refer to a native object of the member's type.
   */
  public final static native void EventSensor_m_sensorEvents_set(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native long EventSensor_m_sensorEvents_get(long jarg1, EventSensor jarg1_);
  public final static native void EventSensor_m_sensorEventList_set(long jarg1, EventSensor jarg1_, long jarg2);
  public final static native long EventSensor_m_sensorEventList_get(long jarg1, EventSensor jarg1_);
  /**
   * _SWIG_0 builds a SensorEvent from a String name that getName returns later. _SWIG_1 takes no
   * name.
   */
  public final static native long new_SensorEvent__SWIG_0(String jarg1);
  public final static native long new_SensorEvent__SWIG_1();
  public final static native String SensorEvent_getName(long jarg1, SensorEvent jarg1_);
  /**
   * triggerEvent receives a double, the Simulation, one GeometryContact and the EventSensor, each
   * object with its proxy, so all stay reachable while the handler runs.
   */
  public final static native void SensorEvent_triggerEvent(long jarg1, SensorEvent jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  /**
   * triggerParticleEvent receives a double, the Simulation, three bare longs and finally the
   * EventSensor with its proxy. The three bare addresses have no Java owner attached to this call.
   */
  public final static native void SensorEvent_triggerParticleEvent(long jarg1, SensorEvent jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  /**
   * postContactHandling receives only the Simulation and the sensor. It carries no contact data,
   * unlike the two trigger calls.
   */
  public final static native void SensorEvent_postContactHandling(long jarg1, SensorEvent jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  public final static native void SensorEvent_addNotification(long jarg1, SensorEvent jarg1_, long jarg2, EventSensor jarg2_);
  /**
   * update passes one double to the native event. It is separate from the contact-driven trigger
   * calls.
   */
  public final static native void SensorEvent_update(long jarg1, SensorEvent jarg1_, double jarg2);
  /**
   * SensorOperation repeats the whole SensorEvent call set: the two trigger forms,
   * postContactHandling, addNotification and update, each bound to its own native symbol.
   */
  public final static native long new_SensorOperation__SWIG_0(String jarg1);
  public final static native long new_SensorOperation__SWIG_1();
  public final static native void SensorOperation_triggerEvent(long jarg1, SensorOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void SensorOperation_triggerParticleEvent(long jarg1, SensorOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void SensorOperation_postContactHandling(long jarg1, SensorOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  public final static native void SensorOperation_addNotification(long jarg1, SensorOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void SensorOperation_update(long jarg1, SensorOperation jarg1_, double jarg2);
  /**
   * The RemoveRigidBody constructors take a name and a boolean, only a name, or nothing. Only
   * triggerEvent is declared for it, so it has no particle handler entry of its own here.
   */
  public final static native long new_RemoveRigidBody__SWIG_0(String jarg1, boolean jarg2);
  public final static native long new_RemoveRigidBody__SWIG_1(String jarg1);
  public final static native long new_RemoveRigidBody__SWIG_2();
  public final static native void RemoveRigidBody_triggerEvent(long jarg1, RemoveRigidBody jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  /**
   * For RemoveParticles only triggerParticleEvent is declared, the counterpart to
   * RemoveRigidBody's contact-only handler.
   */
  public final static native long new_RemoveParticles__SWIG_0(String jarg1);
  public final static native long new_RemoveParticles__SWIG_1();
  public final static native void RemoveParticles_triggerParticleEvent(long jarg1, RemoveParticles jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  /**
   * TagOperation has both trigger forms plus an executed flag. isExecuted and setIsExecuted read
   * and write that boolean natively.
   */
  public final static native long new_TagOperation__SWIG_0(String jarg1);
  public final static native long new_TagOperation__SWIG_1();
  public final static native void TagOperation_triggerEvent(long jarg1, TagOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void TagOperation_triggerParticleEvent(long jarg1, TagOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native boolean TagOperation_isExecuted(long jarg1, TagOperation jarg1_);
  public final static native void TagOperation_setIsExecuted(long jarg1, TagOperation jarg1_, boolean jarg2);
  /**
   * The ColorParticles constructors take a name, a color as double[], and a mixing flag, with
   * shorter forms dropping arguments from the end.
   */
  public final static native long new_ColorParticles__SWIG_0(String jarg1, double[] jarg2, boolean jarg3);
  public final static native long new_ColorParticles__SWIG_1(String jarg1, double[] jarg2);
  public final static native long new_ColorParticles__SWIG_2(String jarg1);
  public final static native long new_ColorParticles__SWIG_3();
  public final static native void ColorParticles_triggerParticleEvent(long jarg1, ColorParticles jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native boolean ColorParticles_getEnableMixColors(long jarg1, ColorParticles jarg1_);
  public final static native void ColorParticles_setEnableMixColors(long jarg1, ColorParticles jarg1_, boolean jarg2);
  /**
   * getColor returns a fresh Java array filled at the boundary, so writing into it does not change
   * the operation's color.
   */
  public final static native double[] ColorParticles_getColor(long jarg1, ColorParticles jarg1_);
  /**
   * ParticleContactDumper constructors range from no arguments to two Strings, a long and a
   * boolean, with each shorter form dropping arguments from the end.
   */
  public final static native long new_ParticleContactDumper__SWIG_0(String jarg1);
  public final static native long new_ParticleContactDumper__SWIG_1();
  public final static native long new_ParticleContactDumper__SWIG_2(String jarg1, String jarg2, long jarg3, boolean jarg4);
  public final static native long new_ParticleContactDumper__SWIG_3(String jarg1, String jarg2, long jarg3);
  public final static native long new_ParticleContactDumper__SWIG_4(String jarg1, String jarg2);
  /**
   * createFileName takes a String. generateDateStamp returns a String produced natively.
   */
  public final static native void ParticleContactDumper_createFileName(long jarg1, ParticleContactDumper jarg1_, String jarg2);
  public final static native String ParticleContactDumper_generateDateStamp(long jarg1, ParticleContactDumper jarg1_);
  public final static native void ParticleContactDumper_triggerParticleEvent(long jarg1, ParticleContactDumper jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  /**
   * getFilePath returns an address of a native object rather than a Java String. Converting it to
   * text needs a wrapper for that native type.
   */
  public final static native long ParticleContactDumper_getFilePath(long jarg1, ParticleContactDumper jarg1_);
  public final static native void ParticleContactDumper_update(long jarg1, ParticleContactDumper jarg1_, double jarg2);
  public final static native void ParticleContactDumper_postContactHandling(long jarg1, ParticleContactDumper jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * Besides its two trigger handlers, ReplaceParticleMaterialOperation exposes its material name
   * as a Java String through setMaterialName and getMaterialName.
   */
  public final static native long new_ReplaceParticleMaterialOperation__SWIG_0(String jarg1);
  public final static native long new_ReplaceParticleMaterialOperation__SWIG_1();
  public final static native long new_ReplaceParticleMaterialOperation__SWIG_2(String jarg1, String jarg2);
  public final static native void ReplaceParticleMaterialOperation_triggerParticleEvent(long jarg1, ReplaceParticleMaterialOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void ReplaceParticleMaterialOperation_triggerEvent(long jarg1, ReplaceParticleMaterialOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void ReplaceParticleMaterialOperation_setMaterialName(long jarg1, ReplaceParticleMaterialOperation jarg1_, String jarg2);
  public final static native String ReplaceParticleMaterialOperation_getMaterialName(long jarg1, ReplaceParticleMaterialOperation jarg1_);
  /**
   * These two mode constants, names kept exactly as declared, supply the int argument of the
   * MakeParticleKinematicOperation _SWIG_0 constructor.
   */
  public final static native int MakeParticleKinematicOperation_FREEZE_PARTILCES_get();
  public final static native int MakeParticleKinematicOperation_UNFREEZE_PARTICLES_get();
  public final static native long new_MakeParticleKinematicOperation__SWIG_0(String jarg1, int jarg2);
  public final static native long new_MakeParticleKinematicOperation__SWIG_1(String jarg1);
  public final static native long new_MakeParticleKinematicOperation__SWIG_2();
  public final static native void MakeParticleKinematicOperation_triggerParticleEvent(long jarg1, MakeParticleKinematicOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void MakeParticleKinematicOperation_triggerEvent(long jarg1, MakeParticleKinematicOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  /**
   * ResetParticleContactEnergyOperation takes a name and a double. Only postContactHandling is
   * declared as a handler for it.
   */
  public final static native long new_ResetParticleContactEnergyOperation__SWIG_0(String jarg1, double jarg2);
  public final static native long new_ResetParticleContactEnergyOperation__SWIG_1(String jarg1);
  public final static native long new_ResetParticleContactEnergyOperation__SWIG_2();
  public final static native void ResetParticleContactEnergyOperation_postContactHandling(long jarg1, ResetParticleContactEnergyOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * The longest ParticleKinematicSleepOperation constructor takes a float[], unlike the double[]
   * used elsewhere, so a value widened from float may differ slightly from one given as double.
   */
  public final static native long new_ParticleKinematicSleepOperation__SWIG_0(String jarg1, double jarg2, boolean jarg3, float[] jarg4);
  public final static native long new_ParticleKinematicSleepOperation__SWIG_1(String jarg1, double jarg2, boolean jarg3);
  public final static native long new_ParticleKinematicSleepOperation__SWIG_2(String jarg1, double jarg2);
  public final static native long new_ParticleKinematicSleepOperation__SWIG_3(String jarg1);
  public final static native long new_ParticleKinematicSleepOperation__SWIG_4();
  public final static native void ParticleKinematicSleepOperation_triggerParticleEvent(long jarg1, ParticleKinematicSleepOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  /**
   * The SetVelocityOperation constructors take two double[] values and a boolean, with shorter
   * forms dropping arguments from the end. Linear and angular velocity also have their own setters
   * and getters.
   */
  public final static native long new_SetVelocityOperation__SWIG_0(String jarg1);
  public final static native long new_SetVelocityOperation__SWIG_1();
  public final static native long new_SetVelocityOperation__SWIG_2(String jarg1, double[] jarg2, double[] jarg3, boolean jarg4);
  public final static native long new_SetVelocityOperation__SWIG_3(String jarg1, double[] jarg2, double[] jarg3);
  public final static native void SetVelocityOperation_triggerParticleEvent(long jarg1, SetVelocityOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void SetVelocityOperation_triggerEvent(long jarg1, SetVelocityOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void SetVelocityOperation_setVelocity(long jarg1, SetVelocityOperation jarg1_, double[] jarg2);
  /**
   * Like getColor, both velocity getters return new arrays. Changing a value requires calling the
   * matching setter.
   */
  public final static native double[] SetVelocityOperation_getVelocity(long jarg1, SetVelocityOperation jarg1_);
  public final static native void SetVelocityOperation_setAngularVelocity(long jarg1, SetVelocityOperation jarg1_, double[] jarg2);
  public final static native double[] SetVelocityOperation_getAngularVelocity(long jarg1, SetVelocityOperation jarg1_);
  /**
   * TeleportToSensorOperation constructors take a name and a target EventSensor, then optionally a
   * double, a boolean and up to two Frames. Each shorter form drops arguments from the end.
   */
  public final static native long new_TeleportToSensorOperation__SWIG_0(String jarg1, long jarg2, EventSensor jarg2_, double jarg3, boolean jarg4, long jarg5, Frame jarg5_, long jarg6, Frame jarg6_);
  public final static native long new_TeleportToSensorOperation__SWIG_1(String jarg1, long jarg2, EventSensor jarg2_, double jarg3, boolean jarg4, long jarg5, Frame jarg5_);
  public final static native long new_TeleportToSensorOperation__SWIG_2(String jarg1, long jarg2, EventSensor jarg2_, double jarg3, boolean jarg4);
  public final static native long new_TeleportToSensorOperation__SWIG_3(String jarg1, long jarg2, EventSensor jarg2_, double jarg3);
  public final static native long new_TeleportToSensorOperation__SWIG_4(String jarg1, long jarg2, EventSensor jarg2_);
  public final static native void TeleportToSensorOperation_addNotification(long jarg1, TeleportToSensorOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void TeleportToSensorOperation_triggerEvent(long jarg1, TeleportToSensorOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void TeleportToSensorOperation_triggerParticleEvent(long jarg1, TeleportToSensorOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void TeleportToSensorOperation_postContactHandling(long jarg1, TeleportToSensorOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * Destroys a native TeleportToSensorOperation by address alone, after which the long must not be
   * reused.
   */
  public final static native void delete_TeleportToSensorOperation(long jarg1);
  /**
   * The base journal-recording operation takes two Strings and an optional Frame. It also declares
   * update, addNotification, both triggers and postContactHandling.
   */
  public final static native long new_BaseRecordParticleJournalOperation__SWIG_0(String jarg1, String jarg2, long jarg3, Frame jarg3_);
  public final static native long new_BaseRecordParticleJournalOperation__SWIG_1(String jarg1, String jarg2);
  public final static native void BaseRecordParticleJournalOperation_update(long jarg1, BaseRecordParticleJournalOperation jarg1_, double jarg2);
  public final static native void BaseRecordParticleJournalOperation_addNotification(long jarg1, BaseRecordParticleJournalOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void BaseRecordParticleJournalOperation_triggerEvent(long jarg1, BaseRecordParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void BaseRecordParticleJournalOperation_triggerParticleEvent(long jarg1, BaseRecordParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void BaseRecordParticleJournalOperation_postContactHandling(long jarg1, BaseRecordParticleJournalOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * RecordParticleJournalOperation adds a boolean between the Strings and the optional Frame. Its
   * handlers are bound to separate native symbols.
   */
  public final static native long new_RecordParticleJournalOperation__SWIG_0(String jarg1, String jarg2, boolean jarg3, long jarg4, Frame jarg4_);
  public final static native long new_RecordParticleJournalOperation__SWIG_1(String jarg1, String jarg2, boolean jarg3);
  public final static native long new_RecordParticleJournalOperation__SWIG_2(String jarg1, String jarg2);
  public final static native void RecordParticleJournalOperation_addNotification(long jarg1, RecordParticleJournalOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void RecordParticleJournalOperation_triggerEvent(long jarg1, RecordParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void RecordParticleJournalOperation_triggerParticleEvent(long jarg1, RecordParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void RecordParticleJournalOperation_postContactHandling(long jarg1, RecordParticleJournalOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * RecordParticleShapshotJournalOperation (name as declared) takes two Strings, an optional
   * double and an optional Frame.
   */
  public final static native long new_RecordParticleShapshotJournalOperation__SWIG_0(String jarg1, String jarg2, double jarg3, long jarg4, Frame jarg4_);
  public final static native long new_RecordParticleShapshotJournalOperation__SWIG_1(String jarg1, String jarg2, double jarg3);
  public final static native long new_RecordParticleShapshotJournalOperation__SWIG_2(String jarg1, String jarg2);
  public final static native void RecordParticleShapshotJournalOperation_update(long jarg1, RecordParticleShapshotJournalOperation jarg1_, double jarg2);
  public final static native void RecordParticleShapshotJournalOperation_addNotification(long jarg1, RecordParticleShapshotJournalOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void RecordParticleShapshotJournalOperation_triggerEvent(long jarg1, RecordParticleShapshotJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void RecordParticleShapshotJournalOperation_triggerParticleEvent(long jarg1, RecordParticleShapshotJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void RecordParticleShapshotJournalOperation_postContactHandling(long jarg1, RecordParticleShapshotJournalOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * The particle journal loader accepts two Strings, an optional double, an optional Material and
   * an optional Frame. A Frame can only be given together with a Material.
   */
  public final static native long new_LoadParticleJournalOperation__SWIG_0(String jarg1, String jarg2, double jarg3, long jarg4, Material jarg4_, long jarg5, Frame jarg5_);
  public final static native long new_LoadParticleJournalOperation__SWIG_1(String jarg1, String jarg2, double jarg3, long jarg4, Material jarg4_);
  public final static native long new_LoadParticleJournalOperation__SWIG_2(String jarg1, String jarg2, double jarg3);
  public final static native long new_LoadParticleJournalOperation__SWIG_3(String jarg1, String jarg2);
  public final static native void LoadParticleJournalOperation_addNotification(long jarg1, LoadParticleJournalOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void LoadParticleJournalOperation_triggerEvent(long jarg1, LoadParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void LoadParticleJournalOperation_triggerParticleEvent(long jarg1, LoadParticleJournalOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void LoadParticleJournalOperation_postContactHandling(long jarg1, LoadParticleJournalOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * WriteParticleDataToAGXOperation requires a double after its two Strings. writeParticlesToFile
   * takes an EventSensor with its proxy.
   */
  public final static native long new_WriteParticleDataToAGXOperation__SWIG_0(String jarg1, String jarg2, double jarg3, long jarg4, Frame jarg4_);
  public final static native long new_WriteParticleDataToAGXOperation__SWIG_1(String jarg1, String jarg2, double jarg3);
  public final static native void WriteParticleDataToAGXOperation_update(long jarg1, WriteParticleDataToAGXOperation jarg1_, double jarg2);
  public final static native void WriteParticleDataToAGXOperation_addNotification(long jarg1, WriteParticleDataToAGXOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void WriteParticleDataToAGXOperation_triggerEvent(long jarg1, WriteParticleDataToAGXOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void WriteParticleDataToAGXOperation_triggerParticleEvent(long jarg1, WriteParticleDataToAGXOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void WriteParticleDataToAGXOperation_writeParticlesToFile(long jarg1, WriteParticleDataToAGXOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void WriteParticleDataToAGXOperation_postContactHandling(long jarg1, WriteParticleDataToAGXOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * LoadParticleAGXFileOperation takes the same argument sequence as LoadParticleJournalOperation:
   * two Strings, then an optional double, Material and Frame.
   */
  public final static native long new_LoadParticleAGXFileOperation__SWIG_0(String jarg1, String jarg2, double jarg3, long jarg4, Material jarg4_, long jarg5, Frame jarg5_);
  public final static native long new_LoadParticleAGXFileOperation__SWIG_1(String jarg1, String jarg2, double jarg3, long jarg4, Material jarg4_);
  public final static native long new_LoadParticleAGXFileOperation__SWIG_2(String jarg1, String jarg2, double jarg3);
  public final static native long new_LoadParticleAGXFileOperation__SWIG_3(String jarg1, String jarg2);
  public final static native void LoadParticleAGXFileOperation_addNotification(long jarg1, LoadParticleAGXFileOperation jarg1_, long jarg2, EventSensor jarg2_);
  public final static native void LoadParticleAGXFileOperation_triggerEvent(long jarg1, LoadParticleAGXFileOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, GeometryContact jarg4_, long jarg5, EventSensor jarg5_);
  public final static native void LoadParticleAGXFileOperation_triggerParticleEvent(long jarg1, LoadParticleAGXFileOperation jarg1_, double jarg2, long jarg3, Simulation jarg3_, long jarg4, long jarg5, long jarg6, long jarg7, EventSensor jarg7_);
  public final static native void LoadParticleAGXFileOperation_postContactHandling(long jarg1, LoadParticleAGXFileOperation jarg1_, long jarg2, Simulation jarg2_, long jarg3, EventSensor jarg3_);
  /**
   * These measurement-mode ints come from native code. MeasurementSensor_ALL_get provides one
   * value covering all modes, and others can be combined with BitOr.
   */
  public final static native int MeasurementSensor_MASS_get();
  public final static native int MeasurementSensor_MASSFLOW_get();
  public final static native int MeasurementSensor_VOLUME_get();
  public final static native int MeasurementSensor_ALL_get();
  /**
   * Like EventSensor, MeasurementSensor has four constructors: none, an int mode, a Geometry, and
   * a Geometry with a mode.
   */
  public final static native long new_MeasurementSensor__SWIG_0();
  public final static native long new_MeasurementSensor__SWIG_1(int jarg1);
  public final static native long new_MeasurementSensor__SWIG_2(long jarg1, Geometry jarg1_);
  public final static native long new_MeasurementSensor__SWIG_3(long jarg1, Geometry jarg1_, int jarg2);
  public final static native void MeasurementSensor_setMeasurementState(long jarg1, MeasurementSensor jarg1_, int jarg2);
  /**
   * find and findAll are static over a Simulation. find looks up by a String, and findAll returns
   * a container address either for a String or for every match.
   */
  public final static native long MeasurementSensor_find(long jarg1, Simulation jarg1_, String jarg2);
  public final static native long MeasurementSensor_findAll__SWIG_0(long jarg1, Simulation jarg1_, String jarg2);
  public final static native long MeasurementSensor_findAll__SWIG_1(long jarg1, Simulation jarg1_);
  public final static native int MeasurementSensor_getMeasurementState(long jarg1, MeasurementSensor jarg1_);
  /**
   * The totals and packing fractions are read on each call from the native sensor's current
   * measurements, for particles and rigid bodies separately.
   */
  public final static native double MeasurementSensor_getTotalParticleMassFlow(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalParticleMass(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalParticleVolume(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getParticlePackingFraction(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalRigidBodyMass(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalRigidBodyMassFlow(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalRigidBodyVolume(long jarg1, MeasurementSensor jarg1_);
  public final static native double MeasurementSensor_getTotalRigidBodyPackingFraction(long jarg1, MeasurementSensor jarg1_);
  /**
   * The data filter has an enable flag plus separate period and sampling times, each a double
   * stored natively. Nothing here relates the two times to each other.
   */
  public final static native void MeasurementSensor_setEnableDataFilter(long jarg1, MeasurementSensor jarg1_, boolean jarg2);
  public final static native boolean MeasurementSensor_getEnableDataFilter(long jarg1, MeasurementSensor jarg1_);
  public final static native void MeasurementSensor_setFilterPeriodTime(long jarg1, MeasurementSensor jarg1_, double jarg2);
  public final static native double MeasurementSensor_getFilterPeriodTime(long jarg1, MeasurementSensor jarg1_);
  public final static native void MeasurementSensor_setFilterSamplingTime(long jarg1, MeasurementSensor jarg1_, double jarg2);
  public final static native double MeasurementSensor_getFilterSamplingTime(long jarg1, MeasurementSensor jarg1_);
  /**
   * Passes two ints to native BitOr and returns its int result. Flag values read from the constant
   * getters can be combined without assuming their numeric values.
   */
  public final static native int BitOr(int jarg1, int jarg2);
  /**
   * EndOperationAction can be built with or without a double. DynamicOperation has only a
   * no-argument constructor here.
   */
  public final static native long new_EndOperationAction__SWIG_0(double jarg1);
  public final static native long new_EndOperationAction__SWIG_1();
  public final static native long new_DynamicOperation();
  /**
   * ConstraintAngleOperation _SWIG_0 takes two doubles, a Constraint1DOF with its proxy, a further
   * double and a boolean. _SWIG_1 leaves out the boolean.
   */
  public final static native long new_ConstraintAngleOperation__SWIG_0(double jarg1, double jarg2, long jarg3, Constraint1DOF jarg3_, double jarg4, boolean jarg5);
  public final static native long new_ConstraintAngleOperation__SWIG_1(double jarg1, double jarg2, long jarg3, Constraint1DOF jarg3_, double jarg4);
  /**
   * The winding value is a double stored on the native operation and read back through getWinding.
   */
  public final static native void ConstraintAngleOperation_setWinding(long jarg1, ConstraintAngleOperation jarg1_, double jarg2);
  public final static native double ConstraintAngleOperation_getWinding(long jarg1, ConstraintAngleOperation jarg1_);
  /**
   * activate, update and deactivate each pass a single double. Calling update before activate, or
   * after deactivate, follows whatever the native operation does.
   */
  public final static native void ConstraintAngleOperation_activate(long jarg1, ConstraintAngleOperation jarg1_, double jarg2);
  public final static native void ConstraintAngleOperation_update(long jarg1, ConstraintAngleOperation jarg1_, double jarg2);
  public final static native void ConstraintAngleOperation_deactivate(long jarg1, ConstraintAngleOperation jarg1_, double jarg2);
  public final static native long new_ConstraintAngleOperation__SWIG_2();
  /**
   * BodyPositionOperation takes two doubles, a RigidBody with its proxy, and a double[]. _SWIG_1
   * builds one without any of these.
   */
  public final static native long new_BodyPositionOperation__SWIG_0(double jarg1, double jarg2, long jarg3, RigidBody jarg3_, double[] jarg4);
  public final static native void BodyPositionOperation_activate(long jarg1, BodyPositionOperation jarg1_, double jarg2);
  public final static native void BodyPositionOperation_update(long jarg1, BodyPositionOperation jarg1_, double jarg2);
  public final static native void BodyPositionOperation_deactivate(long jarg1, BodyPositionOperation jarg1_, double jarg2);
  public final static native long new_BodyPositionOperation__SWIG_1();
  /**
   * Each upcast converts an address of the named class into its base-class address. Pass a derived
   * address through the matching upcast before handing it to a call that expects the base type,
   * because the two addresses may differ when multiple inheritance is involved.
   */
  public final static native long ActionImplementation_SWIGUpcast(long jarg1);
  public final static native long VoidActionImplementation_SWIGUpcast(long jarg1);
  public final static native long Action_SWIGUpcast(long jarg1);
  public final static native long ConstraintAction_SWIGUpcast(long jarg1);
  public final static native long SetComplianceConstraintAction_SWIGUpcast(long jarg1);
  public final static native long SetEnableConstraintAction_SWIGUpcast(long jarg1);
  public final static native long SecondaryConstraintAction_SWIGUpcast(long jarg1);
  public final static native long BodyAction_SWIGUpcast(long jarg1);
  public final static native long ParticleEmitterAction_SWIGUpcast(long jarg1);
  public final static native long EmitterAction_SWIGUpcast(long jarg1);
  public final static native long EventSensorAction_SWIGUpcast(long jarg1);
  public final static native long CallbackAction_SWIGUpcast(long jarg1);
  public final static native long SetLockPositionToCurrentConstraintAction_SWIGUpcast(long jarg1);
  public final static native long ActionManager_SWIGUpcast(long jarg1);
  public final static native long EventSensor_SWIGUpcast(long jarg1);
  public final static native long SensorEvent_SWIGUpcast(long jarg1);
  public final static native long SensorOperation_SWIGUpcast(long jarg1);
  public final static native long RemoveRigidBody_SWIGUpcast(long jarg1);
  public final static native long RemoveParticles_SWIGUpcast(long jarg1);
  public final static native long TagOperation_SWIGUpcast(long jarg1);
  public final static native long ColorParticles_SWIGUpcast(long jarg1);
  public final static native long ParticleContactDumper_SWIGUpcast(long jarg1);
  public final static native long ReplaceParticleMaterialOperation_SWIGUpcast(long jarg1);
  public final static native long MakeParticleKinematicOperation_SWIGUpcast(long jarg1);
  public final static native long ResetParticleContactEnergyOperation_SWIGUpcast(long jarg1);
  public final static native long ParticleKinematicSleepOperation_SWIGUpcast(long jarg1);
  public final static native long SetVelocityOperation_SWIGUpcast(long jarg1);
  public final static native long TeleportToSensorOperation_SWIGUpcast(long jarg1);
  public final static native long BaseRecordParticleJournalOperation_SWIGUpcast(long jarg1);
  public final static native long RecordParticleJournalOperation_SWIGUpcast(long jarg1);
  public final static native long RecordParticleShapshotJournalOperation_SWIGUpcast(long jarg1);
  public final static native long LoadParticleJournalOperation_SWIGUpcast(long jarg1);
  public final static native long WriteParticleDataToAGXOperation_SWIGUpcast(long jarg1);
  public final static native long LoadParticleAGXFileOperation_SWIGUpcast(long jarg1);
  public final static native long MeasurementSensor_SWIGUpcast(long jarg1);
  public final static native long EndOperationAction_SWIGUpcast(long jarg1);
}
