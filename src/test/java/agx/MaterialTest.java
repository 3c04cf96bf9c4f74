/*
 * Checks Material and its surface, bulk and wire sub-materials. It covers construction by name,
 * from a parent, by copy and from two numbers, and dirty tracking. It also covers the shared
 * default material, named library materials and reference counting. Each sub-material getter hands
 * back the same native object, so a value set through one call is read by the next, and any
 * sub-material change marks the owning Material dirty.
 */
package agx;

import static org.junit.Assert.*;

import org.junit.Test;

public class MaterialTest {
  static { System.loadLibrary("enginestub"); }

  @Test
  public void createAndCopyMaterials() {
    // The parent's density of 7 reaches both child and copy. Child keeps its own name while copy
    // takes "parent", and building from a parent does not set dirty.
    Material parent = new Material("parent");
    parent.getBulkMaterial().setDensity(7);
    Material child = new Material("child", parent);
    Material copy = new Material(parent);
    assertEquals("child", child.getName());
    assertEquals("parent", copy.getName());
    assertEquals(7, child.getBulkMaterial().getDensity(), 0);
    assertEquals(7, copy.getBulkMaterial().getDensity(), 0);
    assertFalse(child.isDirty());
    // The second number lands in surface roughness; the first is not checked here.
    Material rf = new Material("rf", 0.5, 0.3);
    assertEquals(0.3, rf.getSurfaceMaterial().getRoughness(), 0);
    // copy keeps the receiver's name but replaces sub-material values wholesale. Density 7 becomes
    // rf's 0 and the material turns dirty.
    child.copy(rf);
    assertEquals("child", child.getName());
    assertEquals(0.3, child.getSurfaceMaterial().getRoughness(), 0);
    assertEquals(0, child.getBulkMaterial().getDensity(), 0);
    assertTrue(child.isDirty());
    rf.setName("renamed");
    assertEquals("renamed", rf.getName());
  }

  @Test
  public void dirtyFromOwnChangeOrAnySubMaterial() {
    // Dirty comes from the material's own change or from a change in any one of its three
    // sub-materials.
    Material named = new Material("a");
    assertFalse(named.isDirty());
    named.setName("b");
    assertTrue(named.isDirty());
    Material viaSurface = new Material("s");
    viaSurface.getSurfaceMaterial().setViscosity(1);
    Material viaBulk = new Material("b");
    viaBulk.getBulkMaterial().setAttenuation(1);
    Material viaWire = new Material("w");
    viaWire.getWireMaterial().setDirty(true);
    assertTrue(viaSurface.isDirty() && viaBulk.isDirty() && viaWire.isDirty());
  }

  @Test
  public void subMaterialsAreTheSameNativeObjectEachCall() {
    // Each getter is called afresh for the read, so passing here shows the getters return the same
    // native object each time.
    Material m = new Material("m");
    m.getSurfaceMaterial().setRoughness(2);
    m.getBulkMaterial().setYoungsModulus(3);
    m.getWireMaterial().setAttenuationBend(4);
    assertEquals(2, m.getSurfaceMaterial().getRoughness(), 0);
    assertEquals(3, m.getBulkMaterial().getYoungsModulus(), 0);
    assertEquals(4, m.getWireMaterial().getAttenuationBend(), 0);
  }

  @Test
  public void defaultAndLibraryMaterials() {
    // The default material is one shared instance, so a viscosity set through one call is seen
    // through the next.
    Material.getDefaultMaterial().getBulkMaterial().setViscosity(9);
    assertEquals(9, Material.getDefaultMaterial().getBulkMaterial().getViscosity(), 0);
    StringVector names = Material.getAvailableLibraryMaterials();
    assertTrue(names.size() > 1);
    // Each named library material loads into a fresh "lib" material. Loading sets the library flag
    // and dirty, gives a positive density and keeps the material's own name.
    for (int i = 0; i < names.size(); i++) {
      Material lib = new Material("lib");
      assertFalse(lib.isLibraryMaterial());
      assertTrue(lib.loadLibraryMaterial(names.get(i)));
      assertTrue(lib.isLibraryMaterial() && lib.isDirty());
      assertTrue(lib.getBulkMaterial().getDensity() > 0);
      assertEquals("lib", lib.getName());
    }
    // Frees the vector's native storage at once rather than leaving it to the garbage collector.
    names.delete();
  }

  @Test
  public void unknownLibraryMaterialLeavesMaterialAsItWas() {
    Material m = new Material("m");
    m.getBulkMaterial().setDensity(5);
    // An unknown or null name returns false and leaves density 5 and the library flag as they
    // were.
    assertFalse(m.loadLibraryMaterial("NoSuchMaterial"));
    assertFalse(m.loadLibraryMaterial(null));
    assertFalse(m.isLibraryMaterial());
    assertEquals(5, m.getBulkMaterial().getDensity(), 0);
    StringVector names = Material.getAvailableLibraryMaterials();
    // get is bounds-checked: index size and index -1 both throw. size() is a long, hence the cast.
    assertThrows(IndexOutOfBoundsException.class, () -> names.get((int) names.size()));
    assertThrows(IndexOutOfBoundsException.class, () -> names.get(-1));
  }

  @Test
  public void surfaceBulkAndWireProperties() {
    SurfaceMaterial s = new SurfaceMaterial();
    s.setRoughness(1);
    s.setFrictionCompliance(2);
    s.setViscosity(3);
    // Sets both adhesion (4) and adhesive overlap (5), read back by two getters.
    s.setAdhesion(4, 5);
    s.setFrictionEnabled(true);
    assertArrayEquals(new double[] {1, 2, 3, 4, 5}, new double[] {s.getRoughness(),
        s.getFrictionCompliance(), s.getViscosity(), s.getAdhesion(), s.getAdhesiveOverlap()}, 0);
    // Any setter marks a sub-material dirty.
    assertTrue(s.getFrictionEnabled() && s.isDirty());
    BulkMaterial b = new BulkMaterial();
    b.setDensity(1);
    b.setYoungsModulus(2);
    b.setAttenuation(3);
    b.setViscosity(4);
    assertTrue(b.setMinMaxElasticRestLength(5, 6));
    assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, new double[] {b.getDensity(), b.getYoungsModulus(),
        b.getAttenuation(), b.getViscosity(), b.getMinElasticRestLength(), b.getMaxElasticRestLength()}, 0);
    assertTrue(b.isDirty());
    WireMaterial w = new WireMaterial();
    w.setYoungsModulusStretch(1);
    w.setAttenuationStretch(2);
    w.setYoungsModulusBend(3);
    w.setAttenuationBend(4);
    assertArrayEquals(new double[] {1, 2, 3, 4}, new double[] {w.getYoungsModulusStretch(),
        w.getAttenuationStretch(), w.getYoungsModulusBend(), w.getAttenuationBend()}, 0);
    assertTrue(w.isDirty());
    w.setDirty(false);
    assertFalse(w.isDirty());
  }

  @Test
  public void elasticRestLengthNeedsZeroAtMostMinAtMostMax() {
    BulkMaterial b = new BulkMaterial();
    // Valid pairs need 0 <= min <= max. (2, 2) is accepted, while (3, 1) and (-1, 1) are refused
    // and leave 2 and 2 in place.
    assertTrue(b.setMinMaxElasticRestLength(2, 2));
    assertFalse(b.setMinMaxElasticRestLength(3, 1));
    assertFalse(b.setMinMaxElasticRestLength(-1, 1));
    assertEquals(2, b.getMinElasticRestLength(), 0);
    assertEquals(2, b.getMaxElasticRestLength(), 0);
  }

  @Test
  public void subMaterialCopyReplacesValuesAndNullIsNoOp() {
    SurfaceMaterial src = new SurfaceMaterial();
    src.setRoughness(1);
    SurfaceMaterial dst = new SurfaceMaterial();
    dst.setViscosity(2);
    // copy replaces every value, not just those set on the source, so dst's viscosity 2 becomes
    // src's 0.
    dst.copy(src);
    assertEquals(1, dst.getRoughness(), 0);
    assertEquals(0, dst.getViscosity(), 0);
    BulkMaterial b = new BulkMaterial();
    b.setDensity(3);
    b.copy(null);
    assertEquals(3, b.getDensity(), 0);
    WireMaterial w = new WireMaterial();
    assertFalse(w.isDirty());
    // Copying, even from an untouched wire material, sets dirty.
    w.copy(new WireMaterial());
    assertTrue(w.isDirty());
  }

  @Test
  public void referenceCountsFreeAtLastReference() {
    Material m = new Material("m");
    assertEquals(1, m.getReferenceCount());
    m.reference();
    assertEquals(2, m.getReferenceCount());
    m.unreference();
    // A sub-material starts with one reference, held by its material.
    SurfaceMaterial s = m.getSurfaceMaterial();
    assertEquals(1, s.getReferenceCount());
    s.reference();
    // The extra reference keeps the surface material alive after its material is deleted. Its
    // count drops back to 1 and setters still work.
    m.delete();
    assertEquals(1, s.getReferenceCount());
    s.setRoughness(1);
    assertEquals(1, s.getRoughness(), 0);
    s.unreference();
    Material shared = Material.getDefaultMaterial();
    int held = shared.getReferenceCount();
    // Deleting a wrapper of the shared default material leaves its native reference count
    // unchanged.
    shared.delete();
    assertEquals(held, Material.getDefaultMaterial().getReferenceCount());
  }
}
