/*
 * Tests how PrincipalInertiaFrame turns mass, centre of mass and an inertia tensor into principal
 * moments and axes, and how it combines frames, rigid bodies, mass properties and assemblies by
 * the parallel axis rule. Small helpers build vectors, row-major matrices and bodies, and compare
 * results element by element within 1e-9. Bad input is reported through a Status code rather than
 * by throwing, so most checks read getStatus() after a constructor or an add or subtract call.
 */
package fenbeVan;

import static org.junit.Assert.*;

import agx.*;
import elteZa.Assembly;
import fenbeVan.PrincipalInertiaFrame.Status;
import java.util.*;
import org.junit.Test;

public class PrincipalInertiaFrameTest {
  static { System.loadLibrary("enginestub"); }

  private static Vec3 v(double x, double y, double z) { return new Vec3(new double[] {x, y, z}, true); }
  private static Matrix3x3 m(double... e) { return new Matrix3x3(e, true); }
  private static Matrix3x3 diag(double a, double b, double c) { return m(a, 0, 0, 0, b, 0, 0, 0, c); }
  private static void eq(double[] exp, double[] act) { assertArrayEquals(exp, act, 1e-9); }
  private static void eq(Vec3 exp, Vec3 act) { eq(Vec3.getCPtr(exp), Vec3.getCPtr(act)); }
  private static void eq(Matrix3x3 exp, Matrix3x3 act) { eq(Matrix3x3.getCPtr(exp), Matrix3x3.getCPtr(act)); }

  /**
   * A frame built from moments and axes is checked against one built from a tensor by comparing
   * mass, centre of mass and world tensor, not the moments themselves, since axis order and sign
   * may differ.
   */
  private static void same(PrincipalInertiaFrame exp, PrincipalInertiaFrame act) {
    assertEquals(exp.getMass(), act.getMass(), 1e-9);
    eq(exp.getCmPosition(), act.getCmPosition());
    eq(exp.getInertiaTensor(), act.getInertiaTensor());
    assertTrue(act.getStatus().isSuccess());
  }

  private static int code(PrincipalInertiaFrame f) { return f.getStatus().getCode(); }

  private static SPDMatrix3x3 spd(Matrix3x3 t) {
    SPDMatrix3x3 r = new SPDMatrix3x3();
    // getCPtr yields the nine entries row by row, so entry i goes to row i / 3 and column i % 3.
    for (int i = 0; i < 9; i++) r.set(Matrix3x3.getCPtr(t)[i], i / 3, i % 3);
    return r;
  }

  /**
   * The centre of mass is given relative to the body position, with no rotation: position (3, 0,
   * 0) and cm (1, 0, 0) put the mass at (4, 0, 0).
   */
  private static RigidBody body(double mass, Vec3 pos, Vec3 cm, Matrix3x3 inertia) {
    RigidBody b = new RigidBody();
    b.setPosition(pos);
    b.setCmPosition(cm);
    b.getMassProperties().setMass(mass);
    b.getMassProperties().setInertiaTensor(spd(inertia));
    return b;
  }

  @Test
  public void tensorIsDecomposedIntoPrincipalMomentsAndAxes() {
    // The upper 2x2 block [[4, 1], [1, 4]] has eigenvalues 3 and 5, and z keeps 2, so the moments
    // come back sorted as (2, 3, 5).
    PrincipalInertiaFrame f = new PrincipalInertiaFrame(v(1, 2, 3), 2, m(4, 1, 0, 1, 4, 0, 0, 0, 2));
    assertTrue(f.getStatus().isSuccess());
    eq(v(2, 3, 5), f.getPrincipalMoments());
    double[] a = Matrix3x3.getCPtr(f.getPrincipalAxes()), s = {Math.sqrt(0.5)};
    // Axes are compared by absolute value because an eigenvector's sign is free; the moment 2 lies
    // along z and the moment 5 along (1, 1, 0) / sqrt(2).
    eq(new double[] {0, 0, 1}, new double[] {Math.abs(a[0]), Math.abs(a[3]), Math.abs(a[6])});
    eq(new double[] {s[0], s[0], 0}, new double[] {Math.abs(a[2]), Math.abs(a[5]), Math.abs(a[8])});
    FrameRef ref = f.getFrame();
    eq(diag(2, 3, 5), f.getInertiaTensor(ref.get()));
    eq(f.getInertiaTensor(), f.getInertiaTensor(new Frame()));
    // the moments and axes give back the tensor; a right-handed frame
    same(f, new PrincipalInertiaFrame(v(1, 2, 3), 2, f.getPrincipalMoments(), f.getPrincipalAxes()));
    // The determinant of the axis matrix must be +1, not -1.
    assertEquals(1, a[0] * (a[4] * a[8] - a[5] * a[7]) - a[1] * (a[3] * a[8] - a[5] * a[6]) + a[2] * (a[3] * a[7] - a[4] * a[6]), 1e-9);
    // axes are columns: x turned onto y swaps the first two moments
    eq(diag(2, 1, 3), new PrincipalInertiaFrame(v(0, 0, 0), 1, v(1, 2, 3), m(0, -1, 0, 1, 0, 0, 0, 0, 1)).getInertiaTensor());
    eq(diag(1, 2, 3), new PrincipalInertiaFrame(v(0, 0, 0), 1, v(1, 2, 3)).getInertiaTensor());
  }

  @Test
  public void badInputIsReportedInTheStatus() {
    Matrix3x3 unit = diag(1, 1, 1);
    PrincipalInertiaFrame f = new PrincipalInertiaFrame(v(0, 0, 0), 1, unit);
    int[][] cases = {
      {code(new PrincipalInertiaFrame(v(0, 0, 0), 1, m(1, 0.5, 0, 0, 1, 0, 0, 0, 1))), Status.NON_SYMMETRIC_INPUT},
      {code(new PrincipalInertiaFrame(v(0, Double.NaN, 0), 1, unit)), Status.NON_FINITE_INPUT},
      {code(new PrincipalInertiaFrame(v(0, 0, 0), 0, unit)), Status.ZERO_INERTIA_FRAME},
      {code(f.subtract(f)), Status.ZERO_INERTIA_FRAME},
      {code(new PrincipalInertiaFrame(v(0, 0, 0), 1, diag(1, 1, 5))), Status.NON_PHYSICAL_INERTIA_TENSOR},
      {code(new PrincipalInertiaFrame(v(0, 0, 0), 1, v(-1, 1, 1))), Status.NON_PHYSICAL_INERTIA_TENSOR},
      {code(new PrincipalInertiaFrame(v(0, 0, 0), -1, unit)), Status.NON_PHYSICAL_INERTIA_TENSOR},
    };
    for (int[] c : cases) assertEquals(c[1], c[0]);
    Status s = f.subtract(f).getStatus();
    assertTrue(s.isFailure() && !s.getMessage().isEmpty());
  }

  @Test
  public void combiningMovesInertiaByTheParallelAxisRule() {
    PrincipalInertiaFrame f1 = new PrincipalInertiaFrame(v(0, 0, 0), 1, diag(1, 1, 1));
    PrincipalInertiaFrame f2 = new PrincipalInertiaFrame(v(4, 0, 0), 3, diag(1, 1, 1));
    // Combined cm is (1*0 + 3*4) / 4 = 3; f1 lies 3 away and adds 1*9 to yy and zz, f2 lies 1 away
    // and adds 3*1, giving diag(1 + 1, 1 + 9 + 1 + 3, 14).
    PrincipalInertiaFrame sum = new PrincipalInertiaFrame(v(3, 0, 0), 4, diag(2, 14, 14));
    same(sum, f1.add(f2));
    same(sum, f1.Plus(f2));
    same(f1, sum.subtract(f2));
    same(f1, sum.Minus(f2));
    RigidBody b = body(3, v(3, 0, 0), v(1, 0, 0), diag(1, 1, 1));
    same(sum, f1.add(b));
    same(sum, f1.Plus(b));
    same(f1, sum.subtract(b));
    same(f1, sum.Minus(b));
    // mass properties turned 90 degrees about z (rows are the turned axes) and moved to (4, 0, 0)
    MassProperties mp = new MassProperties();
    mp.setMass(3);
    mp.setInertiaTensor(spd(m(2, 0, 1, 0, 3, 0, 1, 0, 4)));
    AffineMatrix4x4 at = new AffineMatrix4x4(new double[] {0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 1, 0, 4, 0, 0, 1}, true);
    PrincipalInertiaFrame placed = f1.add(mp, at);
    // Removing f1's diag(1, 10, 10) and the 3*1 shift leaves the turned tensor [[3, 0, 0], [0, 2,
    // 1], [0, 1, 4]]: the x and y moments swap and the xz product becomes yz.
    same(new PrincipalInertiaFrame(v(3, 0, 0), 4, m(4, 0, 0, 0, 15, 1, 0, 1, 17)), placed);
    same(f1, placed.subtract(mp, at));
    // Adding an empty frame still yields a new object, not f1 itself.
    assertNotEquals(PrincipalInertiaFrame.getCPtr(f1), PrincipalInertiaFrame.getCPtr(f1.add(new PrincipalInertiaFrame())));
  }

  @Test
  public void bodiesAndAssembliesGiveTheirMass() {
    RigidBody b1 = body(1, v(0, 0, 0), v(0, 0, 0), diag(1, 1, 1));
    RigidBody b2 = body(3, v(3, 0, 0), v(1, 0, 0), diag(1, 1, 1));
    same(new PrincipalInertiaFrame(v(4, 0, 0), 3, diag(1, 1, 1)), new PrincipalInertiaFrame(b2));
    Assembly asm = new Assembly();
    assertTrue(asm.add(b1) && asm.add(b2));
    // Adding the same body twice is refused.
    assertFalse(asm.add(b2));
    same(new PrincipalInertiaFrame(b1).add(b2), new PrincipalInertiaFrame(asm));
    assertEquals(Status.ZERO_INERTIA_FRAME, code(new PrincipalInertiaFrame(new Assembly())));
  }

  @Test
  public void adjustedBodyValuesGiveTheWantedTotal() {
    RigidBody b1 = body(1, v(0, 0, 0), v(0, 0, 0), diag(1, 1, 1));
    RigidBody b2 = body(3, v(3, 0, 0), v(1, 0, 0), diag(1, 1, 1));
    Assembly asm = new Assembly();
    asm.add(b1);
    asm.add(b2);
    PrincipalInertiaFrame all = new PrincipalInertiaFrame(asm), rest = new PrincipalInertiaFrame(b1);
    // For a total cm of (0, 3, 0) with b1 at the origin, b2's mass of 3 must sit at (0, 4, 0),
    // which is (-3, 4, 0) from its position (3, 0, 0).
    Vec3 cm = all.calculateAdjustedRigidBodyCmPosition(b2, v(0, 3, 0));
    // The whole assembly, or just the rest with the false flag, gives the same answer.
    eq(cm, rest.calculateAdjustedRigidBodyCmPosition(b2, v(0, 3, 0), false));
    b2.setCmPosition(cm);
    eq(v(0, 3, 0), new PrincipalInertiaFrame(asm).getCmPosition());

    PrincipalInertiaFrame target = new PrincipalInertiaFrame(v(0, 3, 0), 4, m(20, 1, 0, 1, 9, 0, 0, 0, 25));
    SPDMatrix3x3 r1 = new SPDMatrix3x3(), r2 = new SPDMatrix3x3();
    all = new PrincipalInertiaFrame(asm);
    assertTrue(all.calculateAdjustedRigidBodyInertiaTensor(b2, target.getInertiaTensor(), r1));
    assertTrue(rest.calculateAdjustedRigidBodyInertiaTensor(b2, target.getPrincipalMoments(), target.getPrincipalAxes(), r2, false));
    b2.getMassProperties().setInertiaTensor(r1);
    same(target, new PrincipalInertiaFrame(asm));
    // Both ways of stating the wanted tensor, as a matrix from the whole or as moments and axes
    // from the rest, must yield the same body tensor.
    for (int i = 0; i < 9; i++) assertEquals(r1.at(i / 3, i % 3), r2.at(i / 3, i % 3), 1e-9);
    // a total below what the rest already has cannot be reached
    assertFalse(all.calculateAdjustedRigidBodyInertiaTensor(b2, diag(1, 1, 1), r1, true));
    assertFalse(all.calculateAdjustedRigidBodyInertiaTensor(b2, v(1, 1, 1), diag(1, 1, 1), r1));
  }

  @Test
  public void statusHoldsCodeAndMessage() {
    int[] codes = {Status.SUCCESS, Status.NON_SYMMETRIC_INPUT, Status.ZERO_INERTIA_FRAME, Status.NON_FINITE_INPUT,
                   Status.SOLVER_FAILURE, Status.NON_PHYSICAL_INERTIA_TENSOR};
    // The six codes must be distinct so a failure can be told apart by its code alone.
    assertEquals(6, Arrays.stream(codes).distinct().count());
    Status s = new Status(Status.SOLVER_FAILURE, "no");
    assertTrue(s.isFailure() && !s.isSuccess());
    assertEquals("no", s.getMessage());
    s.setCode(Status.SUCCESS);
    s.setMessage("ok");
    assertTrue(s.isSuccess() && !s.isFailure());
    assertEquals("ok", s.getMessage());
    assertEquals(Status.ZERO_INERTIA_FRAME, new Status(Status.ZERO_INERTIA_FRAME).getCode());
    assertTrue(new Status().isSuccess());
    assertTrue(new PrincipalInertiaFrame().getStatus().isSuccess());
  }
}
