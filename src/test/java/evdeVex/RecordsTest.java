/*
 * Exercises the plain evdeVex data records on the enginestub native library. It checks that fields
 * round-trip through setters and getters, that ActiveTriangleData packs three flags into its
 * state, and that ActiveObjectOutputData resets its indices to an all-ones value. It also covers
 * coefficients held separately by each WindAndWaterParameters object, and the per-direction
 * values, dirty flag and StorageStream store and restore of Deformable1DBulkProperties.
 */
package evdeVex;

import static org.junit.Assert.*;

import agx.CharVector;
import agx.RigidBody;
import agx.Vec3;
import drateTo.StorageStream;
import org.junit.Test;

public class RecordsTest {
  static { System.loadLibrary("enginestub"); }

  private static Vec3 v(double x, double y, double z) { return new Vec3(new double[] {x, y, z}, false); }
  /**
   * Compares the raw component arrays exactly, with zero tolerance.
   */
  private static void same(Vec3 e, Vec3 a) { assertArrayEquals(Vec3.getCPtr(e), Vec3.getCPtr(a), 0); }

  @Test
  public void recordsKeepTheirFields() {
    ActiveTriangleData d = new ActiveTriangleData();
    d.setWorldNormal(v(0, 0, 1));
    d.setArea(2.5);
    d.setSourceCanonicalTriangleIndex(7);
    same(v(0, 0, 1), d.getWorldNormal());
    assertEquals(2.5, d.getArea(), 0);
    assertEquals(7, d.getSourceCanonicalTriangleIndex());
    ActiveTriangleOutputData o = new ActiveTriangleOutputData();
    o.setDynamicPressure(-3);
    RigidKinematicsData k = new RigidKinematicsData();
    k.setCmPosition(v(1, 2, 3));
    k.setLinearVelocity(v(4, 5, 6));
    k.setAngularVelocity(v(7, 8, 9));
    same(v(1, 2, 3), k.getCmPosition());
    same(v(4, 5, 6), k.getLinearVelocity());
    same(v(7, 8, 9), k.getAngularVelocity());
    PressureFieldRenderer.Triangle t = new PressureFieldRenderer.Triangle();
    // A fresh Triangle holds no data record until one is set.
    assertNull(t.getData());
    t.setData(d);
    t.setOutput(o);
    assertEquals(2.5, t.getData().getArea(), 0);
    assertEquals(-3, t.getOutput().getDynamicPressure(), 0);
  }

  @Test
  public void triangleFlagsAreStateBits() {
    ActiveTriangleData d = new ActiveTriangleData();
    assertFalse(d.enabled() || d.below() || d.above());
    // The value 1 | 2 sets the enabled and below bits; setState replaces the whole state, so the
    // next call with 4 leaves only the above bit.
    d.setState(1 | 2);
    assertTrue(d.enabled() && d.below() && !d.above());
    d.setState(4);
    assertTrue(!d.enabled() && !d.below() && d.above());
    assertEquals(4, d.getState());
  }

  @Test
  public void objectOutputClearResetsIndices() {
    ActiveObjectOutputData o = new ActiveObjectOutputData();
    // An unset index reads as 0xffffffff, the largest unsigned 32-bit value, widened to a long.
    assertEquals(0xffffffffL, o.getAddedMassDataIndex());
    o.setCenterOfBuoyancyDataIndex(3);
    o.setAddedMassDataIndex(4);
    assertEquals(3, o.getCenterOfBuoyancyDataIndex());
    assertEquals(4, o.getAddedMassDataIndex());
    // The clear call puts both indices back to the unset value.
    o.clear();
    assertEquals(0xffffffffL, o.getCenterOfBuoyancyDataIndex());
    assertEquals(0xffffffffL, o.getAddedMassDataIndex());
    assertNotNull(o.getForceTorqueComponents());
  }

  @Test
  public void parametersOnTheirOwn() {
    RigidBody rb = new RigidBody();
    WindAndWaterParameters h = new HydrodynamicsParameters(rb, null), a = new AerodynamicsParameters(null, null);
    int[] types = {WindAndWaterParameters.PRESSURE_DRAG, WindAndWaterParameters.VISCOUS_DRAG, WindAndWaterParameters.LIFT,
                   WindAndWaterParameters.BUOYANCY};
    for (int i = 0; i < types.length; i++) h.setCoefficient(types[i], 10 + i);
    for (int i = 0; i < types.length; i++) assertEquals(10 + i, h.getCoefficient(types[i]), 0);
    // Compares h's pressure drag, now 10, with a separate object's own value, which setting h has
    // left alone.
    assertNotEquals(h.getCoefficient(types[0]), a.getCoefficient(types[0]), 0);
    // An unknown coefficient type is ignored on set and reads back as 0.
    h.setCoefficient(99, 5);
    assertEquals(0, h.getCoefficient(99), 0);
    h.setShapeTessellationLevel(WindAndWaterParameters.ULTRA_HIGH);
    assertEquals(WindAndWaterParameters.ULTRA_HIGH, h.getShapeTessellationLevel());
    // The hydrodynamics parameters return the body they were built for, matched by native pointer.
    assertEquals(RigidBody.getCPtr(rb), agx.Referenced.getCPtr(h.getInstance()));
    assertNull(a.getInstance());
    assertEquals(5, java.util.Arrays.stream(new int[] {WindAndWaterParameters.LOW, WindAndWaterParameters.MEDIUM,
        WindAndWaterParameters.HIGH, WindAndWaterParameters.ULTRA_HIGH, WindAndWaterParameters.DEFAULT_TESSELLATION}).distinct().count());
  }

  @Test
  public void bulkPropertiesPerDirectionAndDirtyFlag() {
    Deformable1DBulkProperties p = new Deformable1DBulkProperties();
    assertFalse(p.isDirty());
    // ALL_DIRECTIONS fills every direction, and the later TENSILE call overrides only that one, so
    // TORSIONAL keeps 1e9 and reading ALL_DIRECTIONS still gives 1e9.
    p.setYoungsModulus(1e9, Deformable1DBulkProperties.ALL_DIRECTIONS);
    p.setYoungsModulus(2e9, Deformable1DBulkProperties.TENSILE);
    p.setPoissonsRatio(0.3, Deformable1DBulkProperties.LATERAL);
    assertTrue(p.isDirty());
    assertEquals(2e9, p.getYoungsModulus(Deformable1DBulkProperties.TENSILE), 0);
    assertEquals(1e9, p.getYoungsModulus(Deformable1DBulkProperties.TORSIONAL), 0);
    assertEquals(1e9, p.getYoungsModulus(Deformable1DBulkProperties.ALL_DIRECTIONS), 0);
    // Only LATERAL was given a Poisson's ratio, so VERTICAL reads 0.
    assertEquals(0, p.getPoissonsRatio(Deformable1DBulkProperties.VERTICAL), 0);
    p.clearDirtyFlag();
    // Direction 42 is outside the named directions, so nothing readable is stored;
    // updateBulkProperties with a null argument still clears the dirty flag.
    p.setAttenuation(5, 42);
    p.updateBulkProperties(null);
    assertFalse(p.isDirty());
    assertEquals(0, p.getAttenuation(42), 0);
  }

  @Test
  public void bulkPropertiesStoreAndRestore() {
    Deformable1DBulkProperties p = new Deformable1DBulkProperties(), q = new Deformable1DBulkProperties();
    p.setYoungsModulus(1, Deformable1DBulkProperties.SHEAR_X);
    p.setPoissonsRatio(2, Deformable1DBulkProperties.SHEAR_Y);
    p.setYieldPoint(3, Deformable1DBulkProperties.TENSILE);
    p.setBreakPoint(4, Deformable1DBulkProperties.LATERAL);
    p.setAttenuation(5, Deformable1DBulkProperties.TORSIONAL);
    // One stream stores and the other restores; the bytes written by the first are then read into
    // the second.
    StorageStream out = new StorageStream(new StorageStream.Store()), in = new StorageStream(new StorageStream.Restore());
    p.storeLightData(out);
    CharVector bytes = new CharVector();
    assertTrue(out.write(bytes));
    assertTrue(in.read(bytes));
    q.restoreLightData(in);
    assertEquals(1, q.getYoungsModulus(Deformable1DBulkProperties.SHEAR_X), 0);
    assertEquals(2, q.getPoissonsRatio(Deformable1DBulkProperties.SHEAR_Y), 0);
    assertEquals(3, q.getYieldPoint(Deformable1DBulkProperties.TENSILE), 0);
    assertEquals(4, q.getBreakPoint(Deformable1DBulkProperties.LATERAL), 0);
    assertEquals(5, q.getAttenuation(Deformable1DBulkProperties.TORSIONAL), 0);
    // Directions that were never stored come back as 0, and restoring marks q dirty.
    assertEquals(0, q.getAttenuation(Deformable1DBulkProperties.SHEAR_X), 0);
    assertTrue(q.isDirty());
    // The single record has already been consumed, so a second restore fails and sets the reading
    // error status.
    q.restoreLightData(in);
    assertEquals(StorageStream.ERROR_READING_FROM_DATASTREAM, in.getStatus());
    // Storing through a stream that is in restore mode is refused with MIXING_MODES.
    q.storeLightData(in);
    assertEquals(StorageStream.MIXING_MODES, in.getStatus());
    assertThrows(NullPointerException.class, () -> q.storeLightData(null));
  }
}
