/*
 * Declares the Java side of the native drive-train API. Every member is a static native method
 * whose body lives in a native library, and the wrapper classes in this package call these entries
 * instead of touching native memory themselves. A native object is identified by a long address. A
 * new_ entry returns that address, and later calls pass it back as their first argument together
 * with the Java wrapper that owns it. Either the reference/unreference and delete_…Ref entries or
 * a plain delete_ entry ends the object's life. Overloads become separate entries with numbered
 * __SWIG_n suffixes. The class keeps no state of its own.
 */
package lorneTro;

import agx.RangeReal;
import agx.RealPairVector;
import agx.RealVector;

import agxPowerLine.PhysicalDimension;
import agxPowerLine.PowerGenerator;
import agxPowerLine.RotationalDimension;
import agxPowerLine.RotationalUnit;
import agxPowerLine.Unit;

import elteZa.Simulation;

import drateTo.StorageStream;

import fenbeVan.ConstraintHolder;

import java.math.BigInteger;

/**
 * Each method is final static native with no Java body, so all behaviour, argument checking and
 * error handling happen natively. Nothing in Java checks a long address before it crosses,
 * including one already released. Most entries take a long address followed by the wrapper object.
 * Because the wrapper is an argument, JNI holds it as a local reference for the whole native call,
 * which keeps it reachable while its address is in use.
 */
public class lorneTroSWIGJNI {
  /**
   * Constructor entries take no object address because no object exists yet. The returned long
   * becomes the first argument of every later DryClutch_ call, so a wrapper must keep it for as
   * long as it uses the object.
   */
  public final static native long new_DryClutch();
  /**
   * setEngage and isEngaged read and write one engage state. setFraction and getFraction, together
   * with the time-constant setters just below, belong to the same engage behaviour. The getters
   * for the two time constants appear a few entries further down, not next to their setters.
   */
  public final static native void DryClutch_setEngage(long jarg1, DryClutch jarg1_, boolean jarg2);
  public final static native boolean DryClutch_isEngaged(long jarg1, DryClutch jarg1_);
  public final static native void DryClutch_setFraction(long jarg1, DryClutch jarg1_, double jarg2);
  public final static native double DryClutch_getFraction(long jarg1, DryClutch jarg1_);
  /**
   * Engaging and disengaging have separate time constants, each with its own setter here and its
   * own getter below. Both accept any double unchanged, including zero, negative and NaN, and any
   * range rule is enforced natively.
   */
  public final static native void DryClutch_setEngageTimeConstant(long jarg1, DryClutch jarg1_, double jarg2);
  public final static native void DryClutch_setDisengageTimeConstant(long jarg1, DryClutch jarg1_, double jarg2);
  /**
   * Manual mode is a plain boolean flag with a matching query. How it interacts with setEngage and
   * setFraction is decided natively, so code that changes one should read the others back rather
   * than assume them.
   */
  public final static native void DryClutch_setManualMode(long jarg1, DryClutch jarg1_, boolean jarg2);
  public final static native boolean DryClutch_isManualMode(long jarg1, DryClutch jarg1_);
  public final static native double DryClutch_getEngageTimeConstant(long jarg1, DryClutch jarg1_);
  public final static native double DryClutch_getDisengageTimeConstant(long jarg1, DryClutch jarg1_);
  /**
   * Lock, torque capacity, auto-lock and minimum relative slip are independent setter/getter
   * pairs. This class imposes no call order among them and no limits on the doubles.
   */
  public final static native void DryClutch_setLock(long jarg1, DryClutch jarg1_, boolean jarg2);
  public final static native boolean DryClutch_isLocked(long jarg1, DryClutch jarg1_);
  public final static native void DryClutch_setTorqueCapacity(long jarg1, DryClutch jarg1_, double jarg2);
  public final static native double DryClutch_getTorqueCapacity(long jarg1, DryClutch jarg1_);
  public final static native void DryClutch_setAutoLock(long jarg1, DryClutch jarg1_, boolean jarg2);
  public final static native boolean DryClutch_isAutoLock(long jarg1, DryClutch jarg1_);
  /**
   * getTorque, getSlip and the two velocity getters take only the address and the wrapper. They
   * read values the native object already holds and compute nothing from caller input.
   */
  public final static native double DryClutch_getTorque(long jarg1, DryClutch jarg1_);
  public final static native double DryClutch_getSlip(long jarg1, DryClutch jarg1_);
  public final static native double DryClutch_getInputVelocity(long jarg1, DryClutch jarg1_);
  public final static native double DryClutch_getOutputVelocity(long jarg1, DryClutch jarg1_);
  public final static native void DryClutch_setMinRelativeSlip(long jarg1, DryClutch jarg1_, double jarg2);
  public final static native double DryClutch_getMinRelativeSlip(long jarg1, DryClutch jarg1_);
  /**
   * store and restore pass a StorageStream's address and its wrapper and report the outcome as a
   * boolean. The long and the Java reference must refer to the same stream object. Callers should
   * check the result, because a false return is the only failure signal that crosses this
   * boundary.
   */
  public final static native boolean DryClutch_store(long jarg1, DryClutch jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean DryClutch_restore(long jarg1, DryClutch jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * These entries expose the native reference count directly. Each reference call needs a matching
   * unreference. The value from getReferenceCount is a snapshot that changes as soon as another
   * holder calls either entry.
   */
  public final static native void DryClutch_reference(long jarg1, DryClutch jarg1_);
  public final static native void DryClutch_unreference(long jarg1, DryClutch jarg1_);
  public final static native int DryClutch_getReferenceCount(long jarg1, DryClutch jarg1_);
  /**
   * Clutch has two constructor entries told apart by their numbered suffixes. _0 takes no
   * arguments, and _1 passes one double straight to the native constructor. Both return the
   * address of the new object.
   */
  public final static native long new_Clutch__SWIG_0();
  public final static native long new_Clutch__SWIG_1(double jarg1);
  /**
   * Efficiency and the torque transfer constant are plain double setter/getter pairs. Any value is
   * accepted unchanged, and any limit is applied natively.
   */
  public final static native void Clutch_setEfficiency(long jarg1, Clutch jarg1_, double jarg2);
  public final static native double Clutch_getEfficiency(long jarg1, Clutch jarg1_);
  public final static native void Clutch_setTorqueTransferConstant(long jarg1, Clutch jarg1_, double jarg2);
  public final static native double Clutch_getTorqueTransferConstant(long jarg1, Clutch jarg1_);
  /**
   * Setting a forced compliance and reading getUseForcedCompliance are separate entries. Whether
   * setting a value also switches the flag is decided natively, so code should read the flag back
   * rather than assume it.
   */
  public final static native void Clutch_setForcedCompliance(long jarg1, Clutch jarg1_, double jarg2);
  public final static native double Clutch_getForcedCompliance(long jarg1, Clutch jarg1_);
  /**
   * calculateCompliance takes a double and returns a computed double. calculateLimitTorque takes
   * no input beyond the object itself. Neither changes anything visible from Java.
   */
  public final static native double Clutch_calculateCompliance(long jarg1, Clutch jarg1_, double jarg2);
  public final static native double Clutch_calculateLimitTorque(long jarg1, Clutch jarg1_);
  public final static native boolean Clutch_getUseForcedCompliance(long jarg1, Clutch jarg1_);
  /**
   * After the address, the wrapper and a double come two bare long addresses with no wrapper
   * objects. This call therefore keeps nothing reachable for them, and the caller must keep the
   * Java owners of those addresses alive until it returns. The int result comes back unchanged.
   * Gear, SlipGear, HolonomicGear, Differential and GearBox declare entries of the same shape.
   */
  public final static native int Clutch_calculateComplianceAndAttenuation(long jarg1, Clutch jarg1_, double jarg2, long jarg3, long jarg4);
  /**
   * addNotification passes a Simulation's address and its wrapper and returns a boolean outcome.
   * Both halves must refer to the same Simulation.
   */
  public final static native boolean Clutch_addNotification(long jarg1, Clutch jarg1_, long jarg2, Simulation jarg2_);
  public final static native void Clutch_reference(long jarg1, Clutch jarg1_);
  public final static native void Clutch_unreference(long jarg1, Clutch jarg1_);
  public final static native int Clutch_getReferenceCount(long jarg1, Clutch jarg1_);
  /**
   * Gear has the same two constructor shapes as Clutch: no arguments, or one double. The gear
   * ratio can also be changed after construction through setGearRatio.
   */
  public final static native long new_Gear__SWIG_0();
  public final static native long new_Gear__SWIG_1(double jarg1);
  public final static native void Gear_setGearRatio(long jarg1, Gear jarg1_, double jarg2);
  public final static native double Gear_getGearRatio(long jarg1, Gear jarg1_);
  public final static native int Gear_calculateComplianceAndAttenuation(long jarg1, Gear jarg1_, double jarg2, long jarg3, long jarg4);
  public final static native void Gear_reference(long jarg1, Gear jarg1_);
  public final static native void Gear_unreference(long jarg1, Gear jarg1_);
  public final static native int Gear_getReferenceCount(long jarg1, Gear jarg1_);
  /**
   * SlipGear declares only a constructor, a viscous-compliance pair and its own compliance
   * calculation. It has no reference-count entries of its own in this class.
   */
  public final static native long new_SlipGear();
  public final static native void SlipGear_setViscousCompliance(long jarg1, SlipGear jarg1_, double jarg2);
  public final static native double SlipGear_getViscousCompliance(long jarg1, SlipGear jarg1_);
  public final static native int SlipGear_calculateComplianceAndAttenuation(long jarg1, SlipGear jarg1_, double jarg2, long jarg3, long jarg4);
  /**
   * HolonomicGear exposes its input and output angles as separate reads. rebind and
   * calculateViolation take no arguments beyond the object.
   */
  public final static native long new_HolonomicGear();
  public final static native double HolonomicGear_getInputAngle(long jarg1, HolonomicGear jarg1_);
  public final static native double HolonomicGear_getOutputAngle(long jarg1, HolonomicGear jarg1_);
  public final static native void HolonomicGear_rebind(long jarg1, HolonomicGear jarg1_);
  public final static native int HolonomicGear_calculateComplianceAndAttenuation(long jarg1, HolonomicGear jarg1_, double jarg2, long jarg3, long jarg4);
  public final static native double HolonomicGear_calculateViolation(long jarg1, HolonomicGear jarg1_);
  /**
   * postUpdate takes a double and returns a boolean. removeNotification passes both a
   * ConstraintHolder and a Simulation, each as an address plus its wrapper, and both pairs must
   * match.
   */
  public final static native boolean HolonomicGear_postUpdate(long jarg1, HolonomicGear jarg1_, double jarg2);
  public final static native boolean HolonomicGear_removeNotification(long jarg1, HolonomicGear jarg1_, long jarg2, ConstraintHolder jarg2_, long jarg3, Simulation jarg3_);
  /**
   * DifferentialLockConnector has only a constructor and initConstraint in this class. Any other
   * use goes through the address returned by its upcast entry.
   */
  public final static native long new_DifferentialLockConnector();
  public final static native void DifferentialLockConnector_initConstraint(long jarg1, DifferentialLockConnector jarg1_);
  public final static native long new_Differential();
  /**
   * Differential's connect entries come in four shapes. _0 takes two ints and a Unit, _1 takes a
   * Unit alone, _2 takes a PhysicalDimension and two ints, and _3 adds a second PhysicalDimension.
   * The ints are passed unchanged, so their valid values are defined natively.
   */
  public final static native boolean Differential_connect__SWIG_0(long jarg1, Differential jarg1_, int jarg2, int jarg3, long jarg4, Unit jarg4_);
  public final static native boolean Differential_disconnect__SWIG_0(long jarg1, Differential jarg1_, long jarg2, Unit jarg2_);
  public final static native boolean Differential_connect__SWIG_1(long jarg1, Differential jarg1_, long jarg2, Unit jarg2_);
  public final static native boolean Differential_connect__SWIG_2(long jarg1, Differential jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4);
  public final static native boolean Differential_connect__SWIG_3(long jarg1, Differential jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4, long jarg5, PhysicalDimension jarg5_);
  /**
   * This disconnect variant takes no target, unlike _0, which names a Unit, and _2, which names a
   * PhysicalDimension and two ints. All three return a boolean outcome.
   */
  public final static native boolean Differential_disconnect__SWIG_1(long jarg1, Differential jarg1_);
  public final static native boolean Differential_disconnect__SWIG_2(long jarg1, Differential jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4);
  /**
   * The limited-slip torque can be set, but its getter reports only whether limited slip is
   * enabled, not the torque value. The lock works the same way: setLock writes a boolean and
   * getLockEnabled reads one back.
   */
  public final static native void Differential_setLimitedSlipTorque(long jarg1, Differential jarg1_, double jarg2);
  public final static native boolean Differential_getLockEnabled(long jarg1, Differential jarg1_);
  public final static native boolean Differential_getLimitedSlipTorqueEnabled(long jarg1, Differential jarg1_);
  public final static native void Differential_setLock(long jarg1, Differential jarg1_, boolean jarg2);
  public final static native int Differential_calculateComplianceAndAttenuation(long jarg1, Differential jarg1_, double jarg2, long jarg3, long jarg4);
  public final static native void Differential_reference(long jarg1, Differential jarg1_);
  public final static native void Differential_unreference(long jarg1, Differential jarg1_);
  public final static native int Differential_getReferenceCount(long jarg1, Differential jarg1_);
  /**
   * Shaft keeps an accumulated angle that can be read and overwritten. setAccumulatedAngle
   * replaces the value outright, and the pre- and post-update entries each take a double and
   * return a boolean.
   */
  public final static native long new_Shaft();
  public final static native boolean Shaft_postUpdate(long jarg1, Shaft jarg1_, double jarg2);
  public final static native double Shaft_getAccumulatedAngle(long jarg1, Shaft jarg1_);
  public final static native void Shaft_setAccumulatedAngle(long jarg1, Shaft jarg1_, double jarg2);
  public final static native boolean Shaft_preUpdate(long jarg1, Shaft jarg1_, double jarg2);
  public final static native boolean Shaft_store(long jarg1, Shaft jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean Shaft_restore(long jarg1, Shaft jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void Shaft_reference(long jarg1, Shaft jarg1_);
  public final static native void Shaft_unreference(long jarg1, Shaft jarg1_);
  public final static native int Shaft_getReferenceCount(long jarg1, Shaft jarg1_);
  /**
   * Brake's entries mirror DryClutch's engage, fraction, time-constant, lock, capacity, auto-lock
   * and minimum-slip members. It has no getSlip, no getOutputVelocity and no reference-count
   * entries, so code that treats brakes and dry clutches alike cannot use those on a Brake.
   */
  public final static native long new_Brake();
  public final static native void Brake_setEngage(long jarg1, Brake jarg1_, boolean jarg2);
  public final static native boolean Brake_isEngaged(long jarg1, Brake jarg1_);
  public final static native void Brake_setFraction(long jarg1, Brake jarg1_, double jarg2);
  public final static native double Brake_getFraction(long jarg1, Brake jarg1_);
  public final static native void Brake_setEngageTimeConstant(long jarg1, Brake jarg1_, double jarg2);
  public final static native void Brake_setDisengageTimeConstant(long jarg1, Brake jarg1_, double jarg2);
  public final static native void Brake_setManualMode(long jarg1, Brake jarg1_, boolean jarg2);
  public final static native boolean Brake_isManualMode(long jarg1, Brake jarg1_);
  public final static native double Brake_getEngageTimeConstant(long jarg1, Brake jarg1_);
  public final static native double Brake_getDisengageTimeConstant(long jarg1, Brake jarg1_);
  public final static native void Brake_setLock(long jarg1, Brake jarg1_, boolean jarg2);
  public final static native boolean Brake_isLocked(long jarg1, Brake jarg1_);
  public final static native void Brake_setTorqueCapacity(long jarg1, Brake jarg1_, double jarg2);
  public final static native double Brake_getTorqueCapacity(long jarg1, Brake jarg1_);
  public final static native void Brake_setAutoLock(long jarg1, Brake jarg1_, boolean jarg2);
  public final static native boolean Brake_isAutoLock(long jarg1, Brake jarg1_);
  public final static native double Brake_getTorque(long jarg1, Brake jarg1_);
  public final static native double Brake_getInputVelocity(long jarg1, Brake jarg1_);
  public final static native void Brake_setMinRelativeSlip(long jarg1, Brake jarg1_, double jarg2);
  public final static native double Brake_getMinRelativeSlip(long jarg1, Brake jarg1_);
  /**
   * getConstraint__SWIG_0 returns a bare long address and no wrapper, and _0 is its only variant
   * in this class.
   */
  public final static native long Brake_getConstraint__SWIG_0(long jarg1, Brake jarg1_);
  public final static native boolean Brake_preUpdate(long jarg1, Brake jarg1_, double jarg2);
  public final static native boolean Brake_addNotification(long jarg1, Brake jarg1_, long jarg2, Simulation jarg2_);
  public final static native boolean Brake_removeNotification(long jarg1, Brake jarg1_, long jarg2, ConstraintHolder jarg2_, long jarg3, Simulation jarg3_);
  public final static native boolean Brake_store(long jarg1, Brake jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * Brake serialization uses four entries, store, postStore, restore and postRestore, each taking
   * the same StorageStream address and wrapper and each returning its own boolean. A caller that
   * needs the post step must call it separately, because none of these entries calls another from
   * the Java side.
   */
  public final static native boolean Brake_postStore(long jarg1, Brake jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean Brake_restore(long jarg1, Brake jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean Brake_postRestore(long jarg1, Brake jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * The constructor takes a RotationalDimension address with its wrapper and a double. The wrapper
   * keeps the dimension reachable only during this call, so longer ownership is up to the
   * wrappers.
   */
  public final static native long new_EnginePowerGenerator(long jarg1, RotationalDimension jarg1_, double jarg2);
  public final static native double EnginePowerGenerator_getCurrentPowerTimeIntegral(long jarg1, EnginePowerGenerator jarg1_);
  public final static native void EnginePowerGenerator_setMinTorque(long jarg1, EnginePowerGenerator jarg1_, double jarg2);
  public final static native double EnginePowerGenerator_getMinTorque(long jarg1, EnginePowerGenerator jarg1_);
  /**
   * variableLookupFunction and resultScalerFunction take no input beyond the object and return
   * doubles. getCurrentPowerTimeIntegral likewise returns a value held natively.
   */
  public final static native double EnginePowerGenerator_variableLookupFunction(long jarg1, EnginePowerGenerator jarg1_);
  public final static native double EnginePowerGenerator_resultScalerFunction(long jarg1, EnginePowerGenerator jarg1_);
  public final static native boolean EnginePowerGenerator_store(long jarg1, EnginePowerGenerator jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean EnginePowerGenerator_restore(long jarg1, EnginePowerGenerator jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * Engine's power generator is swapped through setPowerGenerator, which is typed as the
   * agxPowerLine PowerGenerator base. getPowerGenerator returns a bare address, not a typed
   * wrapper.
   */
  public final static native long new_Engine();
  public final static native long Engine_getPowerGenerator(long jarg1, Engine jarg1_);
  public final static native void Engine_setPowerGenerator(long jarg1, Engine jarg1_, long jarg2, PowerGenerator jarg2_);
  /**
   * getRPM is read-only. Throttle and idle RPM are plain setter/getter pairs whose doubles are
   * passed unchanged, so no clamping happens in Java.
   */
  public final static native double Engine_getRPM(long jarg1, Engine jarg1_);
  public final static native void Engine_setThrottle(long jarg1, Engine jarg1_, double jarg2);
  public final static native double Engine_getThrottle(long jarg1, Engine jarg1_);
  public final static native void Engine_setIdleRPM(long jarg1, Engine jarg1_, double jarg2);
  public final static native double Engine_getIdleRPM(long jarg1, Engine jarg1_);
  public final static native boolean Engine_preUpdate(long jarg1, Engine jarg1_, double jarg2);
  public final static native boolean Engine_store(long jarg1, Engine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean Engine_restore(long jarg1, Engine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void Engine_reference(long jarg1, Engine jarg1_);
  public final static native void Engine_unreference(long jarg1, Engine jarg1_);
  public final static native int Engine_getReferenceCount(long jarg1, Engine jarg1_);
  /**
   * Every ThrottleCalculator entry acts on an existing object, and no constructor entry for this
   * type appears here. setEngine links a PidControlledEngine, and getEngine__SWIG_0 returns that
   * link as a bare address.
   */
  public final static native double ThrottleCalculator_calculateThrottle(long jarg1, ThrottleCalculator jarg1_);
  public final static native void ThrottleCalculator_setEngine(long jarg1, ThrottleCalculator jarg1_, long jarg2, PidControlledEngine jarg2_);
  public final static native long ThrottleCalculator_getEngine__SWIG_0(long jarg1, ThrottleCalculator jarg1_);
  public final static native boolean ThrottleCalculator_store(long jarg1, ThrottleCalculator jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean ThrottleCalculator_restore(long jarg1, ThrottleCalculator jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * The RpmController constructor takes a PidControlledEngine followed by five doubles. Because
   * all five have the same type, arguments in the wrong order still compile, so their order must
   * match the native constructor exactly.
   */
  public final static native long new_RpmController(long jarg1, PidControlledEngine jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native double RpmController_getTargetRpm(long jarg1, RpmController jarg1_);
  public final static native void RpmController_setTargetRpm(long jarg1, RpmController jarg1_, double jarg2);
  public final static native double RpmController_getLastThrottle(long jarg1, RpmController jarg1_);
  public final static native double RpmController_calculateThrottle(long jarg1, RpmController jarg1_);
  public final static native boolean RpmController_store(long jarg1, RpmController jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean RpmController_restore(long jarg1, RpmController jarg1_, long jarg2, StorageStream jarg2_);
  public final static native long new_PidControlledEngine();
  /**
   * ignition and shutdown each take a boolean flag, and isRunning reports the resulting state. The
   * meaning of the flag is fixed natively.
   */
  public final static native void PidControlledEngine_ignition(long jarg1, PidControlledEngine jarg1_, boolean jarg2);
  public final static native void PidControlledEngine_shutdown(long jarg1, PidControlledEngine jarg1_, boolean jarg2);
  public final static native boolean PidControlledEngine_isRunning(long jarg1, PidControlledEngine jarg1_);
  public final static native double PidControlledEngine_getRPM(long jarg1, PidControlledEngine jarg1_);
  public final static native double PidControlledEngine_getLoadTorque(long jarg1, PidControlledEngine jarg1_);
  /**
   * The RPM-torque and RPM-power tables are each passed whole as a RealPairVector address plus its
   * wrapper. getTorqueAtRPM then queries with one RPM value.
   */
  public final static native void PidControlledEngine_setRPMTorqueTable(long jarg1, PidControlledEngine jarg1_, long jarg2, RealPairVector jarg2_);
  public final static native void PidControlledEngine_setRPMPowerTable(long jarg1, PidControlledEngine jarg1_, long jarg2, RealPairVector jarg2_);
  public final static native double PidControlledEngine_getTorqueAtRPM(long jarg1, PidControlledEngine jarg1_, double jarg2);
  /**
   * The extra load is a plain double pair. getLoadTorque is a separate read-only value with no
   * setter.
   */
  public final static native void PidControlledEngine_setExtraLoad(long jarg1, PidControlledEngine jarg1_, double jarg2);
  public final static native double PidControlledEngine_getExtraLoad(long jarg1, PidControlledEngine jarg1_);
  /**
   * The engine-to-calculator link is set here, and the calculator-to-engine link is set through
   * ThrottleCalculator_setEngine. Whether one call also sets the other is decided natively, so
   * code should set both or read back before relying on either.
   */
  public final static native void PidControlledEngine_setThrottleCalculator(long jarg1, PidControlledEngine jarg1_, long jarg2, ThrottleCalculator jarg2_);
  public final static native long PidControlledEngine_getThrottleCalculator__SWIG_0(long jarg1, PidControlledEngine jarg1_);
  public final static native double PidControlledEngine_getTorque(long jarg1, PidControlledEngine jarg1_);
  public final static native boolean PidControlledEngine_preUpdate(long jarg1, PidControlledEngine jarg1_, double jarg2);
  public final static native boolean PidControlledEngine_store(long jarg1, PidControlledEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean PidControlledEngine_restore(long jarg1, PidControlledEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void PidControlledEngine_reference(long jarg1, PidControlledEngine jarg1_);
  public final static native void PidControlledEngine_unreference(long jarg1, PidControlledEngine jarg1_);
  public final static native int PidControlledEngine_getReferenceCount(long jarg1, PidControlledEngine jarg1_);
  /**
   * FixedVelocityEngine keeps a target velocity and a torque range. getCurrentTorque reads the
   * torque currently applied and takes no input.
   */
  public final static native long new_FixedVelocityEngine();
  public final static native double FixedVelocityEngine_getCurrentTorque(long jarg1, FixedVelocityEngine jarg1_);
  public final static native double FixedVelocityEngine_getTargetVelocity(long jarg1, FixedVelocityEngine jarg1_);
  /**
   * getTorqueRange returns a RangeReal as a bare address, while setTorqueRange below takes one as
   * an address plus its wrapper.
   */
  public final static native long FixedVelocityEngine_getTorqueRange(long jarg1, FixedVelocityEngine jarg1_);
  public final static native void FixedVelocityEngine_setTargetVelocity(long jarg1, FixedVelocityEngine jarg1_, double jarg2);
  /**
   * The target can be set either as a velocity or as an RPM, but there is no getTargetRpm entry,
   * so the target is read back only through getTargetVelocity.
   */
  public final static native void FixedVelocityEngine_setTargetRpm(long jarg1, FixedVelocityEngine jarg1_, double jarg2);
  public final static native void FixedVelocityEngine_setTorqueRange(long jarg1, FixedVelocityEngine jarg1_, long jarg2, RangeReal jarg2_);
  /**
   * These entries follow the same pattern as Brake: a constraint address getter, add and remove
   * notification with Simulation and ConstraintHolder, and four-step serialization through store,
   * postStore, restore and postRestore. Each step returns its own boolean.
   */
  public final static native long FixedVelocityEngine_getConstraint__SWIG_0(long jarg1, FixedVelocityEngine jarg1_);
  public final static native boolean FixedVelocityEngine_addNotification(long jarg1, FixedVelocityEngine jarg1_, long jarg2, Simulation jarg2_);
  public final static native boolean FixedVelocityEngine_removeNotification(long jarg1, FixedVelocityEngine jarg1_, long jarg2, ConstraintHolder jarg2_, long jarg3, Simulation jarg3_);
  public final static native boolean FixedVelocityEngine_store(long jarg1, FixedVelocityEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean FixedVelocityEngine_postStore(long jarg1, FixedVelocityEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean FixedVelocityEngine_restore(long jarg1, FixedVelocityEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean FixedVelocityEngine_postRestore(long jarg1, FixedVelocityEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void FixedVelocityEngine_reference(long jarg1, FixedVelocityEngine jarg1_);
  public final static native void FixedVelocityEngine_unreference(long jarg1, FixedVelocityEngine jarg1_);
  public final static native int FixedVelocityEngine_getReferenceCount(long jarg1, FixedVelocityEngine jarg1_);
  /**
   * GearBox can be created empty or from a RealVector of ratios, and setGearRatios later replaces
   * that vector. The vector crosses as an address with its wrapper, so it stays reachable for the
   * call.
   */
  public final static native long new_GearBox__SWIG_0();
  public final static native long new_GearBox__SWIG_1(long jarg1, RealVector jarg1_);
  public final static native void GearBox_setGearRatios(long jarg1, GearBox jarg1_, long jarg2, RealVector jarg2_);
  /**
   * getNumGears returns a long, while setGear, getGear and getGearRatio use an int gear index.
   * Code that moves between the count and an index has to narrow the count explicitly.
   */
  public final static native long GearBox_getNumGears(long jarg1, GearBox jarg1_);
  public final static native double GearBox_getTorque(long jarg1, GearBox jarg1_);
  /**
   * gearUp, gearDown and setGear return a boolean. When a shift is refused, the false result is
   * the only signal that crosses this boundary.
   */
  public final static native boolean GearBox_gearUp(long jarg1, GearBox jarg1_);
  public final static native boolean GearBox_gearDown(long jarg1, GearBox jarg1_);
  public final static native boolean GearBox_setGear(long jarg1, GearBox jarg1_, int jarg2);
  public final static native int GearBox_getGear(long jarg1, GearBox jarg1_);
  /**
   * getGearRatio reads the ratio at any index, and getCurrentGearRatio reads the one for the
   * selected gear. Which index values count as valid is checked natively.
   */
  public final static native double GearBox_getGearRatio(long jarg1, GearBox jarg1_, int jarg2);
  public final static native double GearBox_getCurrentGearRatio(long jarg1, GearBox jarg1_);
  /**
   * GearBox_initConstraint takes no input and returns nothing. Its compliance calculation has the
   * same shape as Clutch's, with two bare addresses that the caller must keep alive.
   */
  public final static native void GearBox_initConstraint(long jarg1, GearBox jarg1_);
  public final static native int GearBox_calculateComplianceAndAttenuation(long jarg1, GearBox jarg1_, double jarg2, long jarg3, long jarg4);
  public final static native void GearBox_reference(long jarg1, GearBox jarg1_);
  public final static native void GearBox_unreference(long jarg1, GearBox jarg1_);
  public final static native int GearBox_getReferenceCount(long jarg1, GearBox jarg1_);
  /**
   * MultiGear connect variants combine a Unit with or without a ratio double, two ints with a Unit
   * (_2), or two ints, a Unit and a ratio (_5). The _3 and _4 variants take PhysicalDimension
   * pairs in the same shape as Differential's connect.
   */
  public final static native boolean MultiGear_connect__SWIG_0(long jarg1, MultiGear jarg1_, long jarg2, Unit jarg2_, double jarg3);
  public final static native boolean MultiGear_connect__SWIG_1(long jarg1, MultiGear jarg1_, long jarg2, Unit jarg2_);
  public final static native boolean MultiGear_connect__SWIG_2(long jarg1, MultiGear jarg1_, int jarg2, int jarg3, long jarg4, Unit jarg4_);
  public final static native boolean MultiGear_disconnect__SWIG_0(long jarg1, MultiGear jarg1_, long jarg2, Unit jarg2_);
  /**
   * Each connected Unit has its own gear ratio, set and read by passing that Unit. setGearRatio
   * returns a boolean outcome, and getGearRatio returns a double with no separate failure signal.
   */
  public final static native boolean MultiGear_setGearRatio(long jarg1, MultiGear jarg1_, long jarg2, Unit jarg2_, double jarg3);
  public final static native double MultiGear_getGearRatio(long jarg1, MultiGear jarg1_, long jarg2, Unit jarg2_);
  /**
   * getInternalShaft__SWIG_0 returns a bare address with no wrapper.
   */
  public final static native long MultiGear_getInternalShaft__SWIG_0(long jarg1, MultiGear jarg1_);
  public final static native boolean MultiGear_connect__SWIG_3(long jarg1, MultiGear jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4);
  public final static native boolean MultiGear_connect__SWIG_4(long jarg1, MultiGear jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4, long jarg5, PhysicalDimension jarg5_);
  public final static native boolean MultiGear_disconnect__SWIG_1(long jarg1, MultiGear jarg1_);
  public final static native boolean MultiGear_disconnect__SWIG_2(long jarg1, MultiGear jarg1_, long jarg2, PhysicalDimension jarg2_, int jarg3, int jarg4);
  public final static native boolean MultiGear_connect__SWIG_5(long jarg1, MultiGear jarg1_, int jarg2, int jarg3, long jarg4, Unit jarg4_, double jarg5);
  public final static native boolean MultiGear_store(long jarg1, MultiGear jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean MultiGear_restore(long jarg1, MultiGear jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * MultiGear has an explicit delete_ entry and no reference-count entries here. It is released by
   * a single delete, unlike the reference-counted types that pair reference and unreference.
   */
  public final static native void delete_MultiGear(long jarg1);
  /**
   * The ElectricMotor constructor takes four doubles. Voltage, resistance, torque constant, EMF
   * constant and inductance can all be changed later through their own setters.
   */
  public final static native long new_ElectricMotor(double jarg1, double jarg2, double jarg3, double jarg4);
  public final static native void ElectricMotor_setVoltage(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native double ElectricMotor_getVoltage(long jarg1, ElectricMotor jarg1_);
  public final static native void ElectricMotor_setResistance(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native double ElectricMotor_getResistance(long jarg1, ElectricMotor jarg1_);
  public final static native void ElectricMotor_setTorqueConstant(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native double ElectricMotor_getTorqueConstant(long jarg1, ElectricMotor jarg1_);
  public final static native void ElectricMotor_setEmfConstant(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native double ElectricMotor_getEmfConstant(long jarg1, ElectricMotor jarg1_);
  public final static native void ElectricMotor_setInductance(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native double ElectricMotor_getInductance(long jarg1, ElectricMotor jarg1_);
  /**
   * getCurrent and getEmfVoltage are read-only and take no input.
   */
  public final static native double ElectricMotor_getCurrent(long jarg1, ElectricMotor jarg1_);
  public final static native double ElectricMotor_getEmfVoltage(long jarg1, ElectricMotor jarg1_);
  /**
   * ElectricMotor shares the notification, preUpdate and four-step serialization shape of Brake
   * and FixedVelocityEngine, with each entry returning its own boolean.
   */
  public final static native boolean ElectricMotor_addNotification(long jarg1, ElectricMotor jarg1_, long jarg2, Simulation jarg2_);
  public final static native boolean ElectricMotor_removeNotification(long jarg1, ElectricMotor jarg1_, long jarg2, ConstraintHolder jarg2_, long jarg3, Simulation jarg3_);
  public final static native boolean ElectricMotor_preUpdate(long jarg1, ElectricMotor jarg1_, double jarg2);
  public final static native boolean ElectricMotor_store(long jarg1, ElectricMotor jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean ElectricMotor_postStore(long jarg1, ElectricMotor jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean ElectricMotor_restore(long jarg1, ElectricMotor jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean ElectricMotor_postRestore(long jarg1, ElectricMotor jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * FrictionTorqueParameters exposes three double fields, cfr0, cfr1 and cfr2, as direct _set/_get
   * accessors on the native struct. Each call reads or writes the native field with no copy held
   * in Java.
   */
  public final static native void FrictionTorqueParameters_cfr0_set(long jarg1, FrictionTorqueParameters jarg1_, double jarg2);
  public final static native double FrictionTorqueParameters_cfr0_get(long jarg1, FrictionTorqueParameters jarg1_);
  public final static native void FrictionTorqueParameters_cfr1_set(long jarg1, FrictionTorqueParameters jarg1_, double jarg2);
  public final static native double FrictionTorqueParameters_cfr1_get(long jarg1, FrictionTorqueParameters jarg1_);
  public final static native void FrictionTorqueParameters_cfr2_set(long jarg1, FrictionTorqueParameters jarg1_, double jarg2);
  public final static native double FrictionTorqueParameters_cfr2_get(long jarg1, FrictionTorqueParameters jarg1_);
  public final static native long new_FrictionTorqueParameters();
  /**
   * EqualWith compares two native parameter objects, each passed as an address plus its wrapper,
   * so both stay reachable for the comparison.
   */
  public final static native boolean FrictionTorqueParameters_EqualWith(long jarg1, FrictionTorqueParameters jarg1_, long jarg2, FrictionTorqueParameters jarg2_);
  /**
   * FrictionTorqueParameters and CombustionEngineParameters are released through a single delete_
   * entry, not through reference counting.
   */
  public final static native void delete_FrictionTorqueParameters(long jarg1);
  /**
   * These two constants are read from the native side on each call, not held in Java. Their int
   * values are defined natively.
   */
  public final static native int CombustionEngineParameters_TWO_STROKE_get();
  public final static native int CombustionEngineParameters_FOUR_STROKE_get();
  /**
   * Each numeric field of CombustionEngineParameters has a _set/_get pair that writes or reads the
   * native struct directly. The values go through unchanged, with no unit conversion or range
   * check on the Java side.
   */
  public final static native void CombustionEngineParameters_displacementVolume_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_displacementVolume_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxTorque_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxTorque_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxTorqueRPM_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxTorqueRPM_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxPowerRPM_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxPowerRPM_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_idleRPM_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_idleRPM_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxRPM_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxRPM_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_crankShaftInertia_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_crankShaftInertia_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_throttlePinBoreRatio_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_throttlePinBoreRatio_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxVolumetricEfficiency_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxVolumetricEfficiency_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_airFuelRatio_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_airFuelRatio_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_heatValue_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_heatValue_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_idleThrottleAngle_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_idleThrottleAngle_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_maxThrottleAngle_set(long jarg1, CombustionEngineParameters jarg1_, double jarg2);
  public final static native double CombustionEngineParameters_maxThrottleAngle_get(long jarg1, CombustionEngineParameters jarg1_);
  /**
   * nrRevolutionsPerCycle is the only int field among these numeric parameters. The others are
   * doubles.
   */
  public final static native void CombustionEngineParameters_nrRevolutionsPerCycle_set(long jarg1, CombustionEngineParameters jarg1_, int jarg2);
  public final static native int CombustionEngineParameters_nrRevolutionsPerCycle_get(long jarg1, CombustionEngineParameters jarg1_);
  /**
   * The reference, description and name fields cross as Java Strings. The conversion to and from
   * native text, and the handling of a null argument, happen natively.
   */
  public final static native void CombustionEngineParameters_reference_set(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  public final static native String CombustionEngineParameters_reference_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_description_set(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  public final static native String CombustionEngineParameters_description_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngineParameters_name_set(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  public final static native String CombustionEngineParameters_name_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native boolean CombustionEngineParameters_EqualWith(long jarg1, CombustionEngineParameters jarg1_, long jarg2, CombustionEngineParameters jarg2_);
  /**
   * The parameter constructors take 14, 13, 12, 11, 10, 9, 8 or 7 arguments. Each shorter variant
   * drops the last argument of the one before, so positional order is the same across all of them.
   * The int argument appears only in the 14-argument form.
   */
  public final static native long new_CombustionEngineParameters__SWIG_0();
  public final static native long new_CombustionEngineParameters__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12, double jarg13, int jarg14);
  public final static native long new_CombustionEngineParameters__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12, double jarg13);
  public final static native long new_CombustionEngineParameters__SWIG_3(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12);
  public final static native long new_CombustionEngineParameters__SWIG_4(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11);
  public final static native long new_CombustionEngineParameters__SWIG_5(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10);
  public final static native long new_CombustionEngineParameters__SWIG_6(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9);
  public final static native long new_CombustionEngineParameters__SWIG_7(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8);
  public final static native long new_CombustionEngineParameters__SWIG_8(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7);
  /**
   * The friction parameters are set from a FrictionTorqueParameters address plus its wrapper. The
   * getter returns a bare address, not a wrapper.
   */
  public final static native void CombustionEngineParameters_frictionTorqueParameters_set(long jarg1, CombustionEngineParameters jarg1_, long jarg2, FrictionTorqueParameters jarg2_);
  public final static native long CombustionEngineParameters_frictionTorqueParameters_get(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void delete_CombustionEngineParameters(long jarg1);
  /**
   * writeJsonString takes a parameters object and a second, bare long address with no wrapper, so
   * its owner must stay reachable for the call. writeJson, readJsonString and readJson take a Java
   * String instead. All four return a boolean outcome.
   */
  public final static native boolean CombustionEngineParametersReaderWriter_writeJsonString(long jarg1, CombustionEngineParameters jarg1_, long jarg2);
  public final static native boolean CombustionEngineParametersReaderWriter_writeJson(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  public final static native boolean CombustionEngineParametersReaderWriter_readJsonString(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  public final static native boolean CombustionEngineParametersReaderWriter_readJson(long jarg1, CombustionEngineParameters jarg1_, String jarg2);
  /**
   * The reader-writer has an explicit constructor and delete entry. Its four JSON entries do not
   * take its own address, only the parameters object.
   */
  public final static native long new_CombustionEngineParametersReaderWriter();
  public final static native void delete_CombustionEngineParametersReaderWriter(long jarg1);
  /**
   * CombustionEngine can be created empty or from a CombustionEngineParameters address plus its
   * wrapper. The parameters can also be replaced later through setCombustionEngineParameters.
   */
  public final static native long new_CombustionEngine__SWIG_0();
  public final static native long new_CombustionEngine__SWIG_1(long jarg1, CombustionEngineParameters jarg1_);
  public final static native void CombustionEngine_setCombustionEngineParameters(long jarg1, CombustionEngine jarg1_, long jarg2, CombustionEngineParameters jarg2_);
  public final static native long CombustionEngine_getCombustionEngineParameters(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getRPM(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getInletPressure(long jarg1, CombustionEngine jarg1_);
  /**
   * Unlike Engine_setThrottle, which returns nothing, the throttle setters here return a boolean,
   * so a refused value can be detected. The angle, idle angle, maximum angle and pin-bore ratio
   * setters follow the same rule.
   */
  public final static native boolean CombustionEngine_setThrottle(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getThrottle(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setThrottleAngle(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getThrottleAngle(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setIdleThrottleAngle(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getIdleThrottleAngle(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setMaxThrottleAngle(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getMaxThrottleAngle(long jarg1, CombustionEngine jarg1_);
  /**
   * setThrottleAngleRange sets both range bounds in one call and reports one boolean for the pair.
   */
  public final static native boolean CombustionEngine_setThrottleAngleRange(long jarg1, CombustionEngine jarg1_, double jarg2, double jarg3);
  public final static native boolean CombustionEngine_setThrottlePinBoreRatio(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getThrottlePinBoreRatio(long jarg1, CombustionEngine jarg1_);
  /**
   * setNrRevolutionsPerCycle takes an int and returns nothing, so it gives no failure signal,
   * unlike most other setters on this type.
   */
  public final static native void CombustionEngine_setNrRevolutionsPerCycle(long jarg1, CombustionEngine jarg1_, int jarg2);
  public final static native int CombustionEngine_getNrRevolutionsPerCycle(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setMaxVolumetricEfficiency(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getMaxVolumetricEfficiency(long jarg1, CombustionEngine jarg1_);
  /**
   * getVolumetricEfficiency computes a value from two caller-supplied doubles, while
   * getCurrentVolumetricEfficiency reads the engine's present value.
   * computeCylinderAirMassFlowRate has the same two-input form.
   */
  public final static native double CombustionEngine_getVolumetricEfficiency(long jarg1, CombustionEngine jarg1_, double jarg2, double jarg3);
  public final static native double CombustionEngine_getCurrentVolumetricEfficiency(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_computeCylinderAirMassFlowRate(long jarg1, CombustionEngine jarg1_, double jarg2, double jarg3);
  public final static native double CombustionEngine_getThermalEfficiency(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setAirFuelRatio(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getAirFuelRatio(long jarg1, CombustionEngine jarg1_);
  public final static native boolean CombustionEngine_setHeatValue(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getHeatValue(long jarg1, CombustionEngine jarg1_);
  /**
   * The three compute… entries evaluate torque for caller-supplied inputs. The matching get…
   * entries and getOutputTorque read values the engine already holds, without recomputing from new
   * input.
   */
  public final static native double CombustionEngine_computeIndicatedTorque(long jarg1, CombustionEngine jarg1_, double jarg2, double jarg3);
  public final static native double CombustionEngine_computeFrictionTorque(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_computePumpTorque(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getIndicatedTorque(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getFrictionTorque(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getPumpTorque(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getOutputTorque(long jarg1, CombustionEngine jarg1_);
  /**
   * setInletVolume returns a boolean, while setEnable and setInletTemperature return nothing.
   */
  public final static native boolean CombustionEngine_setInletVolume(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getInletVolume(long jarg1, CombustionEngine jarg1_);
  public final static native void CombustionEngine_setEnable(long jarg1, CombustionEngine jarg1_, boolean jarg2);
  public final static native boolean CombustionEngine_getEnable(long jarg1, CombustionEngine jarg1_);
  public final static native void CombustionEngine_setInletTemperature(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native double CombustionEngine_getInletTemperature(long jarg1, CombustionEngine jarg1_);
  /**
   * The two air mass flows and the fuel consumption rate are read-only values with no setters.
   */
  public final static native double CombustionEngine_getCylinderAirMassFlow(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getThrottleAirMassFlow(long jarg1, CombustionEngine jarg1_);
  public final static native double CombustionEngine_getFuelConsumptionRate(long jarg1, CombustionEngine jarg1_);
  /**
   * readLibraryProperties and getAvailableLibraryProperties take no engine address, so they act
   * independently of any engine instance. readLibraryProperties fills a parameters object named by
   * a String. loadLibraryProperties applies a named entry to one engine and returns a boolean.
   */
  public final static native boolean CombustionEngine_readLibraryProperties(String jarg1, long jarg2, CombustionEngineParameters jarg2_);
  public final static native boolean CombustionEngine_loadLibraryProperties(long jarg1, CombustionEngine jarg1_, String jarg2);
  public final static native long CombustionEngine_getAvailableLibraryProperties();
  public final static native boolean CombustionEngine_preUpdate(long jarg1, CombustionEngine jarg1_, double jarg2);
  public final static native boolean CombustionEngine_store(long jarg1, CombustionEngine jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean CombustionEngine_restore(long jarg1, CombustionEngine jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * None of the EnergyManager entries take a manager address. The first argument is the engine or
   * motor itself, so these calls act on state not tied to any Java-held manager object. Each add
   * and remove has a form with a Simulation and a form without one.
   */
  public final static native void EnergyManager_add__SWIG_0(long jarg1, ElectricMotor jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_add__SWIG_1(long jarg1, ElectricMotor jarg1_);
  public final static native void EnergyManager_add__SWIG_2(long jarg1, CombustionEngine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_add__SWIG_3(long jarg1, CombustionEngine jarg1_);
  public final static native void EnergyManager_add__SWIG_4(long jarg1, Engine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_add__SWIG_5(long jarg1, Engine jarg1_);
  public final static native void EnergyManager_add__SWIG_6(long jarg1, FixedVelocityEngine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_add__SWIG_7(long jarg1, FixedVelocityEngine jarg1_);
  public final static native void EnergyManager_remove__SWIG_0(long jarg1, ElectricMotor jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_remove__SWIG_1(long jarg1, ElectricMotor jarg1_);
  public final static native void EnergyManager_remove__SWIG_2(long jarg1, CombustionEngine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_remove__SWIG_3(long jarg1, CombustionEngine jarg1_);
  public final static native void EnergyManager_remove__SWIG_4(long jarg1, Engine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_remove__SWIG_5(long jarg1, Engine jarg1_);
  public final static native void EnergyManager_remove__SWIG_6(long jarg1, FixedVelocityEngine jarg1_, long jarg2, Simulation jarg2_);
  public final static native void EnergyManager_remove__SWIG_7(long jarg1, FixedVelocityEngine jarg1_);
  /**
   * getWorkDone and getPower have one overload per tracked type: ElectricMotor, CombustionEngine,
   * Engine and FixedVelocityEngine. The overload is chosen by the argument's Java type.
   */
  public final static native double EnergyManager_getWorkDone__SWIG_0(long jarg1, ElectricMotor jarg1_);
  public final static native double EnergyManager_getWorkDone__SWIG_1(long jarg1, CombustionEngine jarg1_);
  public final static native double EnergyManager_getWorkDone__SWIG_2(long jarg1, Engine jarg1_);
  public final static native double EnergyManager_getWorkDone__SWIG_3(long jarg1, FixedVelocityEngine jarg1_);
  public final static native double EnergyManager_getPower__SWIG_0(long jarg1, ElectricMotor jarg1_);
  public final static native double EnergyManager_getPower__SWIG_1(long jarg1, CombustionEngine jarg1_);
  public final static native double EnergyManager_getPower__SWIG_2(long jarg1, Engine jarg1_);
  public final static native double EnergyManager_getPower__SWIG_3(long jarg1, FixedVelocityEngine jarg1_);
  /**
   * delete_EnergyManager takes only an address, while no manager address is used by add, remove,
   * getWorkDone or getPower.
   */
  public final static native void delete_EnergyManager(long jarg1);
  /**
   * TorqueConverter reports pump and turbine torque as read-only values. Oil density and pump
   * diameter have setters that return a boolean outcome.
   */
  public final static native long new_TorqueConverter();
  public final static native double TorqueConverter_getPumpTorque(long jarg1, TorqueConverter jarg1_);
  public final static native double TorqueConverter_getTurbineTorque(long jarg1, TorqueConverter jarg1_);
  public final static native double TorqueConverter_getOilDensity(long jarg1, TorqueConverter jarg1_);
  public final static native boolean TorqueConverter_setOilDensity(long jarg1, TorqueConverter jarg1_, double jarg2);
  public final static native double TorqueConverter_getPumpDiameter(long jarg1, TorqueConverter jarg1_);
  public final static native boolean TorqueConverter_setPumpDiameter(long jarg1, TorqueConverter jarg1_, double jarg2);
  /**
   * Each lookup table can be replaced whole from a RealPairVector, emptied with clear…, or
   * extended one pair at a time with insert…. The table getters return bare addresses, so changes
   * made through them are not copies held in Java.
   */
  public final static native void TorqueConverter_setEfficiencyTable(long jarg1, TorqueConverter jarg1_, long jarg2, RealPairVector jarg2_);
  public final static native void TorqueConverter_setGeometryFactorTable(long jarg1, TorqueConverter jarg1_, long jarg2, RealPairVector jarg2_);
  public final static native void TorqueConverter_clearEfficiencyTable(long jarg1, TorqueConverter jarg1_);
  public final static native void TorqueConverter_clearGeometryFactorTable(long jarg1, TorqueConverter jarg1_);
  public final static native void TorqueConverter_insertEfficiencyLookupValue(long jarg1, TorqueConverter jarg1_, double jarg2, double jarg3);
  public final static native void TorqueConverter_insertGeometryFactorLookupValue(long jarg1, TorqueConverter jarg1_, double jarg2, double jarg3);
  public final static native long TorqueConverter_getEfficiencyTable(long jarg1, TorqueConverter jarg1_);
  public final static native long TorqueConverter_getGeometryFactorTable(long jarg1, TorqueConverter jarg1_);
  /**
   * Lock-up is a boolean flag with its own getter, and the lock-up time is a separate double pair
   * that is not checked in Java.
   */
  public final static native void TorqueConverter_enableLockUp(long jarg1, TorqueConverter jarg1_, boolean jarg2);
  public final static native boolean TorqueConverter_getEnableLockUp(long jarg1, TorqueConverter jarg1_);
  public final static native void TorqueConverter_setLockUpTime(long jarg1, TorqueConverter jarg1_, double jarg2);
  public final static native double TorqueConverter_getLockUpTime(long jarg1, TorqueConverter jarg1_);
  /**
   * initConstraint takes no input. preUpdate, store and restore follow the same boolean-returning
   * shape as the other units.
   */
  public final static native void TorqueConverter_initConstraint(long jarg1, TorqueConverter jarg1_);
  public final static native boolean TorqueConverter_preUpdate(long jarg1, TorqueConverter jarg1_, double jarg2);
  public final static native boolean TorqueConverter_store(long jarg1, TorqueConverter jarg1_, long jarg2, StorageStream jarg2_);
  public final static native boolean TorqueConverter_restore(long jarg1, TorqueConverter jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void TorqueConverter_reference(long jarg1, TorqueConverter jarg1_);
  public final static native void TorqueConverter_unreference(long jarg1, TorqueConverter jarg1_);
  public final static native int TorqueConverter_getReferenceCount(long jarg1, TorqueConverter jarg1_);
  /**
   * ElementaryVelocityConstraint's getVelocity and getViolation take a BigInteger argument, with
   * its address, and return a BigInteger, so callers work with arbitrary-precision integers here
   * rather than double.
   */
  public final static native long new_ElementaryVelocityConstraint();
  public final static native BigInteger ElementaryVelocityConstraint_getVelocity(long jarg1, ElementaryVelocityConstraint jarg1_, long jarg2, BigInteger jarg2_);
  public final static native BigInteger ElementaryVelocityConstraint_getViolation(long jarg1, ElementaryVelocityConstraint jarg1_, long jarg2, BigInteger jarg2_);
  public final static native double ElementaryVelocityConstraint_getTargetVelocity(long jarg1, ElementaryVelocityConstraint jarg1_);
  public final static native void ElementaryVelocityConstraint_setTargetVelocity(long jarg1, ElementaryVelocityConstraint jarg1_, double jarg2);
  /**
   * setSlot takes a Java short. Callers holding an int must narrow it explicitly, and out-of-range
   * values wrap in Java before they reach the native side.
   */
  public final static native void ElementaryVelocityConstraint_setSlot(long jarg1, ElementaryVelocityConstraint jarg1_, short jarg2);
  public final static native boolean ElementaryVelocityConstraint_isImpacting(long jarg1, ElementaryVelocityConstraint jarg1_);
  /**
   * storeLightData and restoreLightData return nothing, unlike the boolean store and restore
   * entries elsewhere, so they give Java no failure signal.
   */
  public final static native void ElementaryVelocityConstraint_storeLightData(long jarg1, ElementaryVelocityConstraint jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void ElementaryVelocityConstraint_restoreLightData(long jarg1, ElementaryVelocityConstraint jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * VelocityConstraintImplementation is built from a RotationalUnit and can later be given a
   * RotationalDimension. updateValid returns a boolean, and the light-data entries match
   * ElementaryVelocityConstraint's.
   */
  public final static native long new_VelocityConstraintImplementation(long jarg1, RotationalUnit jarg1_);
  public final static native void VelocityConstraintImplementation_setRotationalDimension(long jarg1, VelocityConstraintImplementation jarg1_, long jarg2, RotationalDimension jarg2_);
  public final static native double VelocityConstraintImplementation_getCurrentTorque(long jarg1, VelocityConstraintImplementation jarg1_);
  public final static native double VelocityConstraintImplementation_getTargetVelocity(long jarg1, VelocityConstraintImplementation jarg1_);
  public final static native void VelocityConstraintImplementation_setTargetVelocity(long jarg1, VelocityConstraintImplementation jarg1_, double jarg2);
  public final static native boolean VelocityConstraintImplementation_updateValid(long jarg1, VelocityConstraintImplementation jarg1_);
  public final static native void VelocityConstraintImplementation_storeLightData(long jarg1, VelocityConstraintImplementation jarg1_, long jarg2, StorageStream jarg2_);
  public final static native void VelocityConstraintImplementation_restoreLightData(long jarg1, VelocityConstraintImplementation jarg1_, long jarg2, StorageStream jarg2_);
  /**
   * VelocityConstraint has the same constructor, rotational-dimension setter and torque and
   * target-velocity entries as VelocityConstraintImplementation, but none of its validity or
   * light-data entries.
   */
  public final static native long new_VelocityConstraint(long jarg1, RotationalUnit jarg1_);
  public final static native void VelocityConstraint_setRotationalDimension(long jarg1, VelocityConstraint jarg1_, long jarg2, RotationalDimension jarg2_);
  public final static native double VelocityConstraint_getCurrentTorque(long jarg1, VelocityConstraint jarg1_);
  public final static native double VelocityConstraint_getTargetVelocity(long jarg1, VelocityConstraint jarg1_);
  public final static native void VelocityConstraint_setTargetVelocity(long jarg1, VelocityConstraint jarg1_, double jarg2);
  /**
   * Each delete_…Ref entry takes a single address and no wrapper, so the call holds no Java
   * reference to the object being released. The caller must not use that address again afterwards.
   */
  public final static native void delete_DryClutchRef(long jarg1);
  public final static native void delete_BrakeRef(long jarg1);
  public final static native void delete_ClutchRef(long jarg1);
  public final static native void delete_GearRef(long jarg1);
  public final static native void delete_DifferentialRef(long jarg1);
  public final static native void delete_ShaftRef(long jarg1);
  public final static native void delete_EngineRef(long jarg1);
  public final static native void delete_PidControlledEngineRef(long jarg1);
  public final static native void delete_FixedVelocityEngineRef(long jarg1);
  public final static native void delete_GearBoxRef(long jarg1);
  public final static native void delete_CombustionEngineRef(long jarg1);
  /**
   * Each _SWIGUpcast entry maps an address of one type to the address used for its parent type.
   * The result may differ from the input, so a parent wrapper needs the returned value rather than
   * the original long.
   */
  public final static native long DryClutch_SWIGUpcast(long jarg1);
  public final static native long Clutch_SWIGUpcast(long jarg1);
  public final static native long Gear_SWIGUpcast(long jarg1);
  public final static native long SlipGear_SWIGUpcast(long jarg1);
  public final static native long HolonomicGear_SWIGUpcast(long jarg1);
  public final static native long DifferentialLockConnector_SWIGUpcast(long jarg1);
  public final static native long Differential_SWIGUpcast(long jarg1);
  public final static native long Shaft_SWIGUpcast(long jarg1);
  public final static native long Brake_SWIGUpcast(long jarg1);
  public final static native long EnginePowerGenerator_SWIGUpcast(long jarg1);
  public final static native long Engine_SWIGUpcast(long jarg1);
  public final static native long ThrottleCalculator_SWIGUpcast(long jarg1);
  public final static native long RpmController_SWIGUpcast(long jarg1);
  public final static native long PidControlledEngine_SWIGUpcast(long jarg1);
  public final static native long FixedVelocityEngine_SWIGUpcast(long jarg1);
  public final static native long GearBox_SWIGUpcast(long jarg1);
  public final static native long MultiGear_SWIGUpcast(long jarg1);
  public final static native long ElectricMotor_SWIGUpcast(long jarg1);
  public final static native long CombustionEngine_SWIGUpcast(long jarg1);
  public final static native long TorqueConverter_SWIGUpcast(long jarg1);
  public final static native long ElementaryVelocityConstraint_SWIGUpcast(long jarg1);
  public final static native long VelocityConstraintImplementation_SWIGUpcast(long jarg1);
  public final static native long VelocityConstraint_SWIGUpcast(long jarg1);
}
