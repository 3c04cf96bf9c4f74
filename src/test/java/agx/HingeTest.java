/*
 * Checks the Hinge wrapper of the native library. It covers how Hinge constructors fill its two
 * body slots and when addRigidBody refuses a body. It also covers the reference-body and
 * degree-of-freedom enums, reference counting shared with held bodies and frames, and SolveContext
 * as a holder of three handles and a flag.
 */
package agx;

import static org.junit.Assert.*;

import org.junit.Test;

public class HingeTest {
  static {
    // Every test needs native calls, so the library is loaded once when the class is first used;
    // without it the first native call throws UnsatisfiedLinkError.
    System.loadLibrary("enginestub");
  }

  /**
   * Adds fresh bodies until addRigidBody returns false and returns how many got in, so the hinge
   * is full afterwards; the asserts below expect 0, 1 or 2.
   */
  private static int freeSlots(Hinge h) {
    int n = 0;
    while (h.addRigidBody(new RigidBody(), null)) n++;
    return n;
  }

  @Test
  public void constructorsFillBodySlotsAndAThirdBodyIsRefused() {
    RigidBody b = new RigidBody();
    Frame f = new Frame();
    HingeFrame hf = new HingeFrame();
    // A null in a body position leaves that slot free: (hf, null, b) leaves one slot and four
    // nulls leave both.
    assertEquals(2, freeSlots(new Hinge()));
    assertEquals(0, freeSlots(new Hinge(hf, b, new RigidBody())));
    assertEquals(1, freeSlots(new Hinge(hf, b)));
    assertEquals(1, freeSlots(new Hinge(hf, null, b)));
    assertEquals(0, freeSlots(new Hinge(b, f, new RigidBody(), null)));
    assertEquals(1, freeSlots(new Hinge(b, f, null)));
    assertEquals(1, freeSlots(new Hinge(b, null)));
    assertEquals(2, freeSlots(new Hinge(null, null, null, null)));

    Hinge h = new Hinge(b, f);
    // A null body is refused even with a frame, and a body the hinge already holds is refused. A
    // new body with the frame already in use is accepted.
    assertFalse("no body", h.addRigidBody(null, f));
    assertFalse("body already held", h.addRigidBody(b, null));
    assertTrue(h.addRigidBody(new RigidBody(), f));
  }

  @Test
  public void referenceBodyAndDegreesOfFreedom() {
    Hinge h = new Hinge();
    assertSame(Hinge.ReferenceBody.REFERENCE_BODY_1, h.getReferenceBody());
    h.setReferenceBody(Hinge.ReferenceBody.REFERENCE_BODY_2);
    assertSame(Hinge.ReferenceBody.REFERENCE_BODY_2, h.getReferenceBody());
    // The count equals NUM_DOF's value, matching the five per-axis constants listed below.
    assertEquals("one of six left free", 5, h.getNumDOF());
    assertEquals(Hinge.DOF.NUM_DOF.swigValue(), h.getNumDOF());
    Hinge.DOF[] all = {Hinge.DOF.ALL_DOF, Hinge.DOF.TRANSLATIONAL_1, Hinge.DOF.TRANSLATIONAL_2, Hinge.DOF.TRANSLATIONAL_3,
        Hinge.DOF.ROTATIONAL_1, Hinge.DOF.ROTATIONAL_2, Hinge.DOF.NUM_DOF};
    // assertSame only holds if every value maps back to its own constant, so the seven values must
    // be distinct.
    for (Hinge.DOF d : all) assertSame(d, Hinge.DOF.swigToEnum(d.swigValue()));
  }

  @Test
  public void referenceCountsAndHeldBodiesAndFrames() {
    RigidBody b = new RigidBody();
    Frame f = new Frame();
    Hinge h = new Hinge(b, f);
    assertEquals(1, h.getReferenceCount());
    h.reference();
    assertEquals(2, h.getReferenceCount());
    h.unreference();
    assertEquals(1, h.getReferenceCount());
    // Each is 2 because the hinge holds one reference besides the test's own.
    assertEquals(2, b.getReferenceCount());
    assertEquals(2, f.getReferenceCount());
    // Deleting the hinge releases its references to b and f, leaving each at 1.
    h.delete();
    assertEquals(1, b.getReferenceCount());
    assertEquals(1, f.getReferenceCount());
  }

  @Test
  public void solveContextHoldsHandlesAndFlag() {
    SolveContext c = new SolveContext();
    c.setIsland(new SWIGTYPE_p_agx__Physics__SolveIslandPtr(11, false));
    c.setGroup(new SWIGTYPE_p_agx__Physics__SolveGroupPtr(22, false));
    c.setContactZone(new SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance(33, false));
    c.setPartial(true);
    assertEquals(11, SWIGTYPE_p_agx__Physics__SolveIslandPtr.getCPtr(c.getIsland()));
    assertEquals(22, SWIGTYPE_p_agx__Physics__SolveGroupPtr.getCPtr(c.getGroup()));
    assertEquals(33, SWIGTYPE_p_agx__Physics__HierarchicalGrid__ContactZoneInstance.getCPtr(c.getContactZone()));
    assertTrue(c.getPartial());
    // A null handle is stored as pointer 0.
    c.setIsland(null);
    assertEquals(0, SWIGTYPE_p_agx__Physics__SolveIslandPtr.getCPtr(c.getIsland()));
    c.delete();
    // A second delete must not throw, and a deleted context reads partial as false.
    c.delete();
    assertFalse(c.getPartial());
  }
}
