/*
 * Tests AttachmentPair, which links two Attachments on RigidBodies and derives a linear speed, an
 * angular speed and a separation vector from them. The separation is recomputed only by transform,
 * onPostIntegrate, onPostSolve or rebind, so the tests move a body and then call one of these
 * before reading it. They also check angle and custom-data bookkeeping through reference counts,
 * and that light data round-trips through a StorageStream in store and restore modes.
 */
package agx;

import static org.junit.Assert.*;

import drateTo.StorageStream;
import java.math.BigInteger;
import org.junit.Test;

public class AttachmentPairTest {
  static {
    System.loadLibrary("enginestub");
  }

  private static Vec3 v(double x, double y, double z) {
    return new Vec3(new double[] {x, y, z}, true);
  }

  /**
   * Reads the SEPARATION slot of the transformed data as a plain double array.
   */
  private static double[] separation(AttachmentPair p) {
    return Vec3.getCPtr(p.get(AttachmentPair.Transformed.SEPARATION));
  }

  @Test
  public void attachmentsSpeedsAndSeparationFollowTheBodies() {
    RigidBody b1 = new RigidBody(), b2 = new RigidBody();
    b1.setPosition(v(1, 2, 3));
    b1.setVelocity(v(0, 0, 1));
    b1.setAngularVelocity(v(0, 2, 0.5));
    b1.setCmPosition(v(1, 0, 0));
    b2.setPosition(v(0, 0, 1));
    b2.setVelocity(v(0, 0, -1));
    b2.setAngularVelocity(v(0, 0, 0.2));
    Attachment a1 = new Attachment(b1, new Frame()), a2 = new Attachment(b2, null);
    AttachmentPair p = new AttachmentPair();
    // A default pair has no attachments and is not valid.
    assertFalse(p.valid());
    assertNull(p.getAttachment1());
    p.set(a1, a2);
    assertTrue(p.valid());
    assertEquals(Attachment.getCPtr(a1), Attachment.getCPtr(p.getAttachment1()));
    assertEquals(Attachment.getCPtr(a2), Attachment.getCPtr(p.getAttachment2()));
    // The pair holds one reference to each attachment besides the test's own, which delete
    // releases at the end.
    assertEquals(2, a1.getReferenceCount());

    // the point of a1 is 1 from b1's centre of mass, so w x r adds 2 along z: 3 - (-1)
    assertEquals(4, p.calculateLinearSpeed(), 1e-12);
    // 0.3 matches the difference of the bodies' z angular velocities, 0.5 − 0.2.
    assertEquals(0.3, p.calculateAngularSpeed(), 1e-12);
    // Before the first transform the separation slot is still zero.
    assertArrayEquals(new double[3], separation(p), 0);
    // transform gives b1's point minus b2's: (1, 2, 3) − (0, 0, 1) = (1, 2, 2).
    p.transform();
    assertArrayEquals(new double[] {1, 2, 2}, separation(p), 0);
    // Reading the NUM_ELEMENTS slot returns a zero vector instead of failing.
    assertArrayEquals(new double[3], Vec3.getCPtr(p.get(AttachmentPair.Transformed.NUM_ELEMENTS)), 0);
    b1.setPosition(v(0, 0, 0));
    // After b1 moves to the origin: (0, 0, 0) − (0, 0, 1) = (0, 0, −1).
    p.onPostIntegrate(0.01, null);
    assertArrayEquals(new double[] {0, 0, -1}, separation(p), 0);
    b2.setPosition(v(0, 0, -4));
    p.onPostSolve(0.01, null);
    assertArrayEquals(new double[] {0, 0, 4}, separation(p), 0);
    b1.setPosition(v(0, 0, 2));
    // rebind succeeds while both attachments exist and refreshes the separation: (0, 0, 2) − (0,
    // 0, −4) = (0, 0, 6).
    assertTrue(p.rebind());
    assertArrayEquals(new double[] {0, 0, 6}, separation(p), 0);

    // Replacing the second attachment releases the pair's reference to a2, which drops back to 1.
    p.set(a1, new Attachment(null, null));
    assertEquals(1, a2.getReferenceCount());
    p.transform();
    assertArrayEquals("a body-less attachment sits at the origin", new double[] {0, 0, 2}, separation(p), 0);
    // b1's point still moves at 1 + 2 = 3 along z, and the body-less side adds nothing.
    assertEquals(3, p.calculateLinearSpeed(), 1e-12);
    // With a null second attachment the pair is invalid: rebind fails and the linear speed is 0.
    p.set(a1, null);
    assertFalse(p.rebind());
    assertEquals(0, p.calculateLinearSpeed(), 0);
    assertArrayEquals("an invalid pair keeps what it had", new double[] {0, 0, 2}, separation(p), 0);
    p.delete();
    assertEquals(1, a1.getReferenceCount());
  }

  @Test
  public void anglesAndCustomData() {
    AttachmentPair p = new AttachmentPair();
    Angle a = new RotationalAngle(), b = new SeparationAngle();
    // Adding null is ignored, so only a is stored, at index 0.
    p.add(a);
    p.add(null);
    assertTrue(p.hasAngle(a));
    assertFalse(p.hasAngle(b));
    assertFalse(p.hasAngle(null));
    assertEquals(Angle.getCPtr(a), Angle.getCPtr(p.getAngle(BigInteger.ZERO)));
    // Out-of-range indices, including 2^64 − 1, return null rather than throwing.
    assertNull(p.getAngle(BigInteger.ONE));
    assertNull(p.getAngle(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)));
    // getAngles returns the same container on each call, not a copy.
    assertEquals(SWIGTYPE_p_agx__VectorT_agx__ref_ptrT_agx__Angle_t_t.getCPtr(p.getAngles()),
        SWIGTYPE_p_agx__VectorT_agx__ref_ptrT_agx__Angle_t_t.getCPtr(p.getAngles()));
    assertEquals(2, a.getReferenceCount());

    AttachmentPair.CustomData cd = new AttachmentPair.CustomData();
    p.setCustomData(cd);
    assertEquals(AttachmentPair.CustomData.getCPtr(cd), AttachmentPair.CustomData.getCPtr(p.getCustomData()));
    assertEquals(2, cd.getReferenceCount());
    // Two body-less attachments make the pair valid, so transform can run before cd.transform is
    // given the pair.
    p.set(new Attachment(null, null), new Attachment(null, null));
    p.transform();
    cd.transform(p);
    // Clearing the custom data drops the pair's reference, leaving cd at 1.
    p.setCustomData(null);
    assertNull(p.getCustomData());
    assertEquals(1, cd.getReferenceCount());
    p.delete();
    assertEquals(1, a.getReferenceCount());
  }

  @Test
  public void lightDataRoundTripsThroughAStorageStream() {
    // 2^64 − 5 is above Long.MAX_VALUE, so the unsigned 64-bit body id must survive storing and
    // restoring.
    BigInteger body = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.valueOf(5));
    AttachmentPair p = new AttachmentPair();
    p.setReferenceBody(body);
    // With false, true the two-argument setter leaves projections disabled; the one-argument form
    // then enables them.
    p.setEnableAttachmentProjections(false, true);
    assertFalse(p.getEnableAttachmentProjections());
    p.setEnableAttachmentProjections(true);
    p.setAttachmentMinimumProjectionsSpeed(0.25);
    assertEquals(body, p.getReferenceBody());
    assertTrue(p.getEnableAttachmentProjections());

    // p writes into out; the bytes go through a CharVector into a separate Restore-mode stream.
    StorageStream out = new StorageStream(new StorageStream.Store());
    p.storeLightData(out);
    CharVector bytes = new CharVector();
    assertTrue(out.write(bytes));
    StorageStream in = new StorageStream(new StorageStream.Restore());
    assertTrue(in.read(bytes));
    AttachmentPair q = new AttachmentPair();
    // A fresh pair starts at reference body 0, so the restored value must come from the stream.
    assertEquals(BigInteger.ZERO, q.getReferenceBody());
    q.restoreLightData(in);
    assertEquals(StorageStream.SUCCESS, in.getStatus());
    assertEquals(body, q.getReferenceBody());
    assertTrue(q.getEnableAttachmentProjections());
    assertEquals(0.25, q.getAttachmentMinimumProjectionsSpeed(), 0);

    // A second restore finds the stream exhausted, and q keeps the speed of 1 set just before, so
    // a failed restore changes no fields.
    q.setAttachmentMinimumProjectionsSpeed(1);
    q.restoreLightData(in);
    assertEquals("stream exhausted", StorageStream.ERROR_READING_FROM_DATASTREAM, in.getStatus());
    assertEquals(1, q.getAttachmentMinimumProjectionsSpeed(), 0);
    assertEquals(body, q.getReferenceBody());
    // Storing into a restore stream, or restoring from a store stream, sets MIXING_MODES.
    q.storeLightData(in);
    assertEquals(StorageStream.MIXING_MODES, in.getStatus());
    p.restoreLightData(out);
    assertEquals(StorageStream.MIXING_MODES, out.getStatus());
  }
}
