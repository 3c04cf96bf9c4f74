/*
 * Tests ContactMaterial, the parameter set for contacts between two Materials. It checks the
 * explicit flag set by constructors and copies, getters returning what setters stored, and
 * directional setters addressing primary, secondary or both friction directions. It also covers
 * how clone and copyInto handle materials, uuids and parameters, and the references a
 * ContactMaterial holds on its materials and friction model. JUnit 4 creates a new instance per
 * test method, so each test builds on fresh m1 and m2.
 */
package agx;

import static agx.ContactMaterial.FrictionDirection.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class ContactMaterialTest {
  static { System.loadLibrary("enginestub"); }

  /**
   * Fresh per test, so reference counts asserted on m1 and m2 start from the same state.
   */
  private final Material m1 = new Material("m1"), m2 = new Material("m2");

  @Test
  public void pairsTwoMaterials() {
    // The two-material constructor makes an explicit contact material. A third argument of true
    // makes it non-explicit, while false keeps it explicit.
    ContactMaterial cm = new ContactMaterial(m1, m2);
    assertEquals(Material.getCPtr(m1), Material.getCPtr(cm.getMaterial1()));
    assertEquals("m2", cm.getMaterial2().getName());
    assertTrue(cm.isExplicit());
    assertFalse(new ContactMaterial(m1, m2, true).isExplicit());
    assertTrue(new ContactMaterial(m1, m2, false).isExplicit());
    cm.setYoungsModulus(5);
    // The copy takes cm's parameters and materials; with true it is not explicit.
    ContactMaterial copy = new ContactMaterial(cm, true);
    assertEquals(5, copy.getYoungsModulus(), 0);
    assertEquals("m1", copy.getMaterial1().getName());
    assertFalse(copy.isExplicit());
    // Null materials are accepted and read back as null.
    assertNull(new ContactMaterial(null, null).getMaterial1());
  }

  @Test
  public void contactParameters() {
    ContactMaterial cm = new ContactMaterial(m1, m2);
    assertEquals(ContactMaterial.ContactReductionMode.REDUCE_NONE, cm.getContactReductionMode());
    assertEquals(ContactMaterial.StictionReferenceMode.NO_STICTION_REFERENCE, cm.getStictionReferenceMode());
    cm.setYoungsModulus(1);
    cm.setRestitution(2);
    cm.setAttenuation(3);
    cm.setImpactCompliance(4);
    cm.setRollingResistanceCoefficient(5);
    cm.setTwistingResistanceCoefficient(6);
    cm.setRollingResistanceCompliance(7);
    cm.setTwistingResistanceCompliance(8);
    cm.setAdhesion(9, 10);
    // setAdhesion stores adhesion and adhesive overlap, and the rest lengths 11 ≤ 12 are accepted.
    assertTrue(cm.setMinMaxElasticRestLength(11, 12));
    assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new double[] {
        cm.getYoungsModulus(), cm.getRestitution(), cm.getAttenuation(), cm.getImpactCompliance(),
        cm.getRollingResistanceCoefficient(), cm.getTwistingResistanceCoefficient(),
        cm.getRollingResistanceCompliance(), cm.getTwistingResistanceCompliance(), cm.getAdhesion(),
        cm.getAdhesiveOverlap(), cm.getMinElasticRestLength(), cm.getMaxElasticRestLength()}, 0);
    cm.setContactReductionMode(ContactMaterial.ContactReductionMode.REDUCE_ALL);
    cm.setContactReductionBinResolution((short) 300);
    cm.setStictionReferenceMode(ContactMaterial.StictionReferenceMode.PERSISTENT);
    cm.setUseContactAreaApproach(true);
    assertEquals(ContactMaterial.ContactReductionMode.REDUCE_ALL, cm.getContactReductionMode());
    assertEquals(300, cm.getContactReductionBinResolution());
    assertEquals(ContactMaterial.StictionReferenceMode.PERSISTENT, cm.getStictionReferenceMode());
    assertTrue(cm.getUseContactAreaApproach());
    cm.setEnableSurfaceFriction(true);
    // Both getters report the same surface-friction flag.
    assertTrue(cm.getEnableSurfaceFriction() && cm.getSurfaceFrictionEnabled());
    cm.setEnableSurfaceFriction(false);
    assertFalse(cm.getEnableSurfaceFriction() || cm.getSurfaceFrictionEnabled());
    FrictionModel fm = new FrictionModel();
    cm.setFrictionModel(fm);
    assertEquals(FrictionModel.getCPtr(fm), FrictionModel.getCPtr(cm.getFrictionModel()));
    // Passing null clears the friction model.
    cm.setFrictionModel(null);
    assertNull(cm.getFrictionModel());
  }

  @Test
  public void rejectedElasticRestLengthKeepsValues() {
    ContactMaterial cm = new ContactMaterial(m1, m2);
    assertTrue(cm.setMinMaxElasticRestLength(1, 2));
    // A minimum above the maximum, or a negative minimum, is rejected, and the stored 1 and 2
    // remain.
    assertFalse(cm.setMinMaxElasticRestLength(3, 2));
    assertFalse(cm.setMinMaxElasticRestLength(-1, 2));
    assertEquals(1, cm.getMinElasticRestLength(), 0);
    assertEquals(2, cm.getMaxElasticRestLength(), 0);
  }

  @Test
  public void settersWithoutDirectionFollowTheirJavadoc() {
    ContactMaterial cm = new ContactMaterial(m1, m2);
    cm.setFrictionCoefficient(1);
    cm.setFrictionCompliance(2);
    cm.setSurfaceViscosity(3);
    cm.setTangentialRestitution(4);
    cm.setTangentialCohesion(5);
    cm.setWireFrictionCoefficient(6);
    assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, new double[] {cm.getFrictionCoefficient(),
        cm.getFrictionCompliance(), cm.getSurfaceViscosity(), cm.getTangentialRestitution(),
        cm.getTangentialCohesion(), cm.getWireFrictionCoefficient()}, 0);
    // Without a direction, friction coefficient, compliance and wire friction coefficient also set
    // the secondary direction. Surface viscosity, tangential restitution and tangential cohesion
    // leave it at 0.
    assertArrayEquals(new double[] {1, 2, 0, 0, 0, 6}, new double[] {
        cm.getFrictionCoefficient(SECONDARY_DIRECTION), cm.getFrictionCompliance(SECONDARY_DIRECTION),
        cm.getSurfaceViscosity(SECONDARY_DIRECTION), cm.getTangentialRestitution(SECONDARY_DIRECTION),
        cm.getTangentialCohesion(SECONDARY_DIRECTION), cm.getWireFrictionCoefficient(SECONDARY_DIRECTION)}, 0);
  }

  @Test
  public void directionsPrimarySecondaryAndBoth() {
    ContactMaterial cm = new ContactMaterial(m1, m2);
    // The primary and secondary values are stored separately.
    cm.setTangentialCohesion(1, PRIMARY_DIRECTION);
    cm.setTangentialCohesion(2, SECONDARY_DIRECTION);
    assertEquals(1, cm.getTangentialCohesion(PRIMARY_DIRECTION), 0);
    assertEquals(2, cm.getTangentialCohesion(SECONDARY_DIRECTION), 0);
    cm.setFrictionCompliance(3, BOTH_PRIMARY_AND_SECONDARY);
    assertEquals(3, cm.getFrictionCompliance(PRIMARY_DIRECTION), 0);
    assertEquals(3, cm.getFrictionCompliance(SECONDARY_DIRECTION), 0);
    cm.setFrictionCompliance(4, PRIMARY_DIRECTION);
    // Reading with BOTH_PRIMARY_AND_SECONDARY returns the primary value, 4, while the secondary
    // stays 3.
    assertEquals(4, cm.getFrictionCompliance(BOTH_PRIMARY_AND_SECONDARY), 0);
    assertEquals(3, cm.getFrictionCompliance(SECONDARY_DIRECTION), 0);
  }

  @Test
  public void cloneCopyIntoAndIdentity() {
    ContactMaterial cm = new ContactMaterial(m1, m2, true);
    cm.setRestitution(0.3);
    cm.setSurfaceViscosity(0.1, SECONDARY_DIRECTION);
    Material m3 = new Material("m3");
    // clone uses the two new materials and copies parameters, including directional ones. The
    // clone starts with no references and is not explicit.
    ContactMaterial clone = cm.clone(m3, m1);
    assertEquals(0, clone.getReferenceCount());
    assertEquals("m3", clone.getMaterial1().getName());
    assertEquals("m1", clone.getMaterial2().getName());
    assertEquals(0.3, clone.getRestitution(), 0);
    assertEquals(0.1, clone.getSurfaceViscosity(SECONDARY_DIRECTION), 0);
    assertFalse(clone.isExplicit());
    // The uuid object is stable per instance and differs for the clone; setUuid with another's
    // uuid or with null leaves cm's own uuid in place.
    long uuid = Uuid.getCPtr(cm.getUuid());
    assertEquals(uuid, Uuid.getCPtr(cm.getUuid()));
    assertNotEquals(uuid, Uuid.getCPtr(clone.getUuid()));
    cm.setUuid(clone.getUuid());
    cm.setUuid(null);
    assertEquals(uuid, Uuid.getCPtr(cm.getUuid()));
    // Each instance gets its own index.
    assertNotEquals(cm.getIndex(), clone.getIndex());
    assertEquals("agx::ContactMaterial", cm.getClassName());
    ContactMaterial out = new ContactMaterial(m3, m3);
    out.setYoungsModulus(5);
    // copyInto replaces out's parameters with cm's, so Young's modulus 5 becomes cm's 0, but out
    // keeps its materials and explicit flag.
    cm.copyInto(out);
    assertEquals(0.3, out.getRestitution(), 0);
    assertEquals(0, out.getYoungsModulus(), 0);
    assertEquals("m3", out.getMaterial1().getName());
    assertTrue(out.isExplicit());
    out.setEnableSerialization(true);
    assertTrue(out.getEnableSerialization());
    // A null target is accepted without throwing.
    cm.copyInto(null);
  }

  @Test
  public void referencesHeldOnMaterialsAndFrictionModelGoWithTheContactMaterial() {
    ContactMaterial cm = new ContactMaterial(m1, m1);
    // m1 on both sides gains one reference per side besides the test's own: 3.
    assertEquals(3, m1.getReferenceCount());
    FrictionModel fm = new FrictionModel();
    cm.setFrictionModel(fm);
    assertEquals(2, fm.getReferenceCount());
    ContactMaterial clone = cm.clone(m1, m2);
    // Referencing the clone makes it hold m1 once and the copied friction model: m1 goes 3 → 4 and
    // fm 2 → 3. Unreferencing releases both again, and m2 is back at 1.
    clone.reference();
    assertEquals(4, m1.getReferenceCount());
    assertEquals(3, fm.getReferenceCount());
    clone.unreference();
    assertEquals(3, m1.getReferenceCount());
    assertEquals(2, fm.getReferenceCount());
    assertEquals(1, m2.getReferenceCount());
    cm.reference();
    assertEquals(2, cm.getReferenceCount());
    cm.unreference();
    // Deleting the test's handle does not free m1 while cm still references it, so its name stays
    // readable.
    m1.delete();
    assertEquals("m1", cm.getMaterial1().getName());
    // Deleting cm releases fm, leaving only the test's reference.
    cm.delete();
    assertEquals(1, fm.getReferenceCount());
  }
}
