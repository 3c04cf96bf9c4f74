/*
 * Declares the static native entry points that the elteZa proxies call, one for each native the
 * tree calls: an instance method takes the raw pointer together with the owning wrapper, a
 * constructor returns a new native pointer, and value types travel as their arrays. No library
 * is loaded here: the caller loads "enginestub" once before the first call.
 */
package elteZa;

public class agxSDKSWIGJNI {
  /**
   * The tool type's enum values come from native getters, so Java sees whatever numbers the native
   * library defines.
   */
  public final static native int TerrainToolInstance_ToolType_TOOL_get();
  public final static native int TerrainToolInstance_ToolType_WHEEL_get();
  /**
   * Adding and removing a listener take its address together with its wrapper, which keeps the
   * wrapper reachable for the length of the call; removal reports a boolean.
   */
  public final static native void TerrainToolInstance_addEventListener(long jarg1, elteZa.TerrainToolInstance jarg1_, long jarg2, elteZa.StepEventListener jarg2_);
  public final static native String TerrainToolInstance_getName(long jarg1, elteZa.TerrainToolInstance jarg1_);
  /**
   * Returns a raw address that the caller must wrap.
   */
  public final static native long TerrainToolInstance_getSimulation(long jarg1, elteZa.TerrainToolInstance jarg1_);
  public final static native boolean TerrainToolInstance_isValid(long jarg1, elteZa.TerrainToolInstance jarg1_);
  /**
   * Takes the assembly as the pair that Assembly.getCPtr and the Assembly object itself supply.
   */
  public final static native void TerrainToolInstance_onAssemblyAdd(long jarg1, elteZa.TerrainToolInstance jarg1_, long jarg2, elteZa.Assembly jarg2_);
  public final static native boolean TerrainToolInstance_removeEventListener(long jarg1, elteZa.TerrainToolInstance jarg1_, long jarg2, elteZa.StepEventListener jarg2_);
  public final static native void TerrainToolInstance_setName(long jarg1, elteZa.TerrainToolInstance jarg1_, String jarg2);
  /**
   * The Vec2StdVector entries are list operations on a native vector, each element crossing as a
   * double[].
   */
  public final static native void Vec2StdVector_clear(long jarg1, elteZa.Vec2StdVector jarg1_);
  /**
   * The first doAdd takes only the element; the second takes an int index before the element.
   */
  public final static native void Vec2StdVector_doAdd__SWIG_0(long jarg1, elteZa.Vec2StdVector jarg1_, double[] jarg2);
  public final static native void Vec2StdVector_doAdd__SWIG_1(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2, double[] jarg3);
  public final static native int Vec2StdVector_doCapacity(long jarg1, elteZa.Vec2StdVector jarg1_);
  public final static native double[] Vec2StdVector_doGet(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2);
  /**
   * doRemove and doSet return an element as a double[], and doRemoveRange takes two int bounds.
   */
  public final static native double[] Vec2StdVector_doRemove(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2);
  public final static native void Vec2StdVector_doRemoveRange(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2, int jarg3);
  public final static native void Vec2StdVector_doReserve(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2);
  public final static native double[] Vec2StdVector_doSet(long jarg1, elteZa.Vec2StdVector jarg1_, int jarg2, double[] jarg3);
  public final static native int Vec2StdVector_doSize(long jarg1, elteZa.Vec2StdVector jarg1_);
  public final static native boolean Vec2StdVector_isEmpty(long jarg1, elteZa.Vec2StdVector jarg1_);
  public final static native void delete_Vec2StdVector(long jarg1);
  /**
   * Three constructors: no arguments, another vector's address and wrapper, or an int count with
   * one element.
   */
  public final static native long new_Vec2StdVector__SWIG_0();
  public final static native long new_Vec2StdVector__SWIG_1(long jarg1, elteZa.Vec2StdVector jarg1_);
  public final static native long new_Vec2StdVector__SWIG_2(int jarg1, double[] jarg2);
  /**
   * Vec3StdVector has the same entries with the same signatures as Vec2StdVector, so the two
   * groups stay in step.
   */
  public final static native void Vec3StdVector_clear(long jarg1, elteZa.Vec3StdVector jarg1_);
  public final static native void Vec3StdVector_doAdd__SWIG_0(long jarg1, elteZa.Vec3StdVector jarg1_, double[] jarg2);
  public final static native void Vec3StdVector_doAdd__SWIG_1(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2, double[] jarg3);
  public final static native int Vec3StdVector_doCapacity(long jarg1, elteZa.Vec3StdVector jarg1_);
  public final static native double[] Vec3StdVector_doGet(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2);
  public final static native double[] Vec3StdVector_doRemove(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2);
  public final static native void Vec3StdVector_doRemoveRange(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2, int jarg3);
  public final static native void Vec3StdVector_doReserve(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2);
  public final static native double[] Vec3StdVector_doSet(long jarg1, elteZa.Vec3StdVector jarg1_, int jarg2, double[] jarg3);
  public final static native int Vec3StdVector_doSize(long jarg1, elteZa.Vec3StdVector jarg1_);
  public final static native boolean Vec3StdVector_isEmpty(long jarg1, elteZa.Vec3StdVector jarg1_);
  public final static native void delete_Vec3StdVector(long jarg1);
  public final static native long new_Vec3StdVector__SWIG_0();
  public final static native long new_Vec3StdVector__SWIG_1(long jarg1, elteZa.Vec3StdVector jarg1_);
  public final static native long new_Vec3StdVector__SWIG_2(int jarg1, double[] jarg2);
  /**
   * Each RENDER_ getter returns an int read from native code at call time; nothing in Java fixes
   * these values.
   */
  public final static native int RENDER_AABB_TREES_get();
  public final static native int RENDER_BATCH_BODIES_get();
  public final static native int RENDER_BATCH_CONTACTS_get();
  public final static native int RENDER_BATCH_WIRES_get();
  public final static native int RENDER_BODIES_get();
  public final static native int RENDER_BODY_PARTITION_get();
  public final static native int RENDER_BOUNDING_VOLUMES_get();
  public final static native int RENDER_CONSTRAINTS_get();
  public final static native int RENDER_CONTACTS_get();
  public final static native int RENDER_DEFAULT_get();
  public final static native int RENDER_GEOMETRIES_get();
  public final static native int RENDER_GEOMETRY_CONTACTS_get();
  public final static native int RENDER_MESH_get();
  public final static native int RENDER_NICE_CONTACTS_get();
  public final static native int RENDER_OBSERVER_FRAMES_get();
  public final static native int RENDER_PARTICLE_CONTACTS_get();
  public final static native int RENDER_PARTICLE_EMITTERS_get();
  public final static native int RENDER_PARTICLE_GEOMETRY_CONTACTS_get();
  public final static native int RENDER_PARTICLE_SYSTEMS_get();
  public final static native int RENDER_RENDERABLES_get();
  public final static native int RENDER_SENSORS_get();
  public final static native int RENDER_STATISTICS_get();
  public final static native int RENDER_TEXT_get();
  /**
   * RealStdVector.get and size forward to these two; doGet returns a primitive double, which get
   * boxes into a Double.
   */
  public final static native double RealStdVector_doGet(long jarg1, elteZa.RealStdVector jarg1_, int jarg2);
  public final static native int RealStdVector_doSize(long jarg1, elteZa.RealStdVector jarg1_);
  /**
   * Takes only the address: RealStdVector.delete calls it only while it owns the vector, after
   * clearing its ownership flag and before zeroing its pointer, so one vector is never freed twice
   * through that wrapper.
   */
  public final static native void delete_RealStdVector(long jarg1);
  /**
   * Returns the address that the no-argument Assembly constructor wraps with ownership set to
   * true.
   */
  public final static native long new_Assembly();
  /**
   * Gets the body's address from RigidBody.getCPtr, which is 0 for a null body; its boolean is
   * what Assembly.add returns.
   */
  public final static native boolean Assembly_add(long jarg1, elteZa.Assembly jarg1_, long jarg2, agx.RigidBody jarg2_);
}
