/*
 * Checks the lens distortion models: Brown-Conrady, Kannala-Brandt, Usenko-Demmel, and the lookup
 * table. It covers coefficient storage and compares distorted directions with closed-form values
 * computed in the test. It also checks that undistort inverts distort and that all-zero
 * coefficients leave directions unchanged. A lens must hand back a base-typed distortion that
 * still gives the concrete model's results. Distorted outputs keep the input's length, so expected
 * values are rescaled with scaled.
 */
package elraVik;

import static org.junit.Assert.*;

import agx.Bound2;
import agx.Vec2;
import agx.Vec2Vector;
import agx.Vec2i;
import agx.Vec3;
import agx.Vec3Vector;
import org.junit.Test;

public class LensDistortionTest {
  static { System.loadLibrary("enginestub"); }

  private static Vec3 v3(double... d) { return new Vec3(d, true); }
  private static Vec2 v2(double x, double y) { return new Vec2(new double[] {x, y}, true); }
  private static Vec2i v2i(int x, int y) { return new Vec2i(new int[] {x, y}, true); }
  private static double[] a(Vec3 v) { return Vec3.getCPtr(v); }
  /**
   * Euclidean length of the first three components.
   */
  private static double len(double... d) { return Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]); }
  /** (x, y, z) scaled to length l */
  private static double[] scaled(double l, double x, double y, double z) {
    // A zero (x, y, z) makes the scale infinite and the components NaN.
    double s = l / len(x, y, z);
    return new double[] {x * s, y * s, z * s};
  }
  private static double[] distort(LensDistortion m, double... d) { return a(m.getDistortedDirection(v3(d))); }
  private static double[] undistort(LensDistortion m, double... d) { return a(m.getUndistortedDirection(v3(d))); }

  /**
   * An off-axis direction in front of the lens (z > 0), used as the general test ray.
   */
  private static final double[] D = {0.6, -0.4, 2};

  @Test
  public void coefficientsAreStoredInConstructorOrder() {
    // Constructor and setCoefficients take k1, k2, k3, p1, p2 in that order.
    LensDistortionBrownConrady bc = new LensDistortionBrownConrady(1, 2, 3, 4, 5);
    assertArrayEquals(new double[] {1, 2, 3, 4, 5}, new double[] {bc.getK1(), bc.getK2(), bc.getK3(), bc.getP1(), bc.getP2()}, 0);
    bc.setCoefficients(6, 7, 8, 9, 10);
    bc.setK3(-8);
    bc.setP2(-10);
    assertArrayEquals(new double[] {6, 7, -8, 9, -10}, new double[] {bc.getK1(), bc.getK2(), bc.getK3(), bc.getP1(), bc.getP2()}, 0);
    bc.setK1(1);
    bc.setK2(2);
    bc.setP1(3);
    assertArrayEquals(new double[] {1, 2, 3}, new double[] {bc.getK1(), bc.getK2(), bc.getP1()}, 0);

    LensDistortionKannalaBrandt kb = new LensDistortionKannalaBrandt(1, 2, 3, 4);
    assertArrayEquals(new double[] {1, 2, 3, 4}, new double[] {kb.getK1(), kb.getK2(), kb.getK3(), kb.getK4()}, 0);
    kb.setCoefficients(5, 6, 7, 8);
    kb.setK1(-5);
    kb.setK4(-8);
    assertArrayEquals(new double[] {-5, 6, 7, -8}, new double[] {kb.getK1(), kb.getK2(), kb.getK3(), kb.getK4()}, 0);
    kb.setK2(1);
    kb.setK3(2);
    assertArrayEquals(new double[] {1, 2}, new double[] {kb.getK2(), kb.getK3()}, 0);

    LensDistortionUsenkoDemmel ud = new LensDistortionUsenkoDemmel(0.5, 0.6);
    assertArrayEquals(new double[] {0.5, 0.6}, new double[] {ud.getXi(), ud.getAlpha()}, 0);
    ud.setCoefficients(0.1, 0.2);
    assertArrayEquals(new double[] {0.1, 0.2}, new double[] {ud.getXi(), ud.getAlpha()}, 0);
    ud.setXi(-0.1);
    ud.setAlpha(0.7);
    assertArrayEquals(new double[] {-0.1, 0.7}, new double[] {ud.getXi(), ud.getAlpha()}, 0);
  }

  @Test
  public void brownConradyDistortsTheImagePlanePoint() {
    // D projects to the image-plane point (0.3, -0.2), with r2 = 0.13. The radial factor and the
    // two tangential terms give (xd, yd). The expected ray is (xd, yd, 1) rescaled to D's length.
    double k1 = 0.1, k2 = 0.01, k3 = 0.001, p1 = 0.01, p2 = -0.02, x = 0.3, y = -0.2, r2 = x * x + y * y;
    double rad = 1 + k1 * r2 + k2 * r2 * r2 + k3 * r2 * r2 * r2;
    double xd = x * rad + 2 * p1 * x * y + p2 * (r2 + 2 * x * x), yd = y * rad + p1 * (r2 + 2 * y * y) + 2 * p2 * x * y;
    LensDistortionBrownConrady bc = new LensDistortionBrownConrady(k1, k2, k3, p1, p2);
    assertArrayEquals(scaled(len(D), xd, yd, 1), distort(bc, D), 1e-12);
    // A ray pointing backwards (z < 0) is returned exactly unchanged.
    assertArrayEquals(new double[] {0.3, 0.1, -1}, distort(bc, 0.3, 0.1, -1), 0);
  }

  @Test
  public void kannalaBrandtBendsThePolarAngle() {
    LensDistortionKannalaBrandt kb = new LensDistortionKannalaBrandt(0.05, 0.01, 0.002, 0.001);
    // t is the angle from the optical axis, and td = t(1 + k1t^2 + k2t^4 + k3t^6 + k4t^8) in
    // Horner form. The azimuth is kept, so the output is (sin td along D's xy direction, cos td).
    double r = Math.hypot(D[0], D[1]), t = Math.atan2(r, D[2]), t2 = t * t;
    double td = t * (1 + t2 * (0.05 + t2 * (0.01 + t2 * (0.002 + t2 * 0.001))));
    assertArrayEquals(scaled(len(D), Math.sin(td) * D[0] / r, Math.sin(td) * D[1] / r, Math.cos(td)), distort(kb, D), 1e-12);
  }

  @Test
  public void usenkoDemmelProjectsThroughTheDoubleSphere() {
    double xi = 0.6, al = 0.55;
    LensDistortionUsenkoDemmel ud = new LensDistortionUsenkoDemmel(xi, al);
    // The ray is projected through two spheres: zs = xi*|D| + z and den = alpha*sqrt(x^2 + y^2 +
    // zs^2) + (1-alpha)*zs. The image point is (x/den, y/den), lifted back to a ray with z = 1.
    double zs = xi * len(D) + D[2], den = al * Math.sqrt(D[0] * D[0] + D[1] * D[1] + zs * zs) + (1 - al) * zs;
    assertArrayEquals(scaled(len(D), D[0] / den, D[1] / den, 1), distort(ud, D), 1e-12);
  }

  @Test
  public void undistortInvertsDistortAndZeroCoefficientsChangeNothing() {
    LensDistortion[] models = {new LensDistortionBrownConrady(0.2, 0.05, 0.01, 0.01, -0.02),
        new LensDistortionKannalaBrandt(0.05, 0.01, 0.002, 0.001), new LensDistortionUsenkoDemmel(0.6, 0.55)};
    LensDistortion[] zero = {new LensDistortionBrownConrady(0, 0, 0, 0, 0), new LensDistortionKannalaBrandt(0, 0, 0, 0),
        new LensDistortionUsenkoDemmel(0, 0)};
    // Includes the on-axis ray (0, 0, 3) and rays well off axis. Each must survive a distort then
    // undistort round trip within 1e-9.
    double[][] dirs = {D, {0, 0, 3}, {-0.2, 0.9, 1}, {1.2, 0.5, 0.8}};
    for (LensDistortion m : models)
      for (double[] d : dirs) assertArrayEquals(d, undistort(m, distort(m, d)), 1e-9);
    for (LensDistortion m : zero)
      for (double[] d : dirs) {
        assertArrayEquals(d, distort(m, d), 1e-12);
        assertArrayEquals(d, undistort(m, d), 1e-12);
      }
    // Rays beyond 90 degrees still round-trip: one with z < 0 for Usenko-Demmel, and one
    // perpendicular to the axis for Kannala-Brandt.
    double[] wide = {1, 0.2, -0.1};
    assertArrayEquals(wide, undistort(models[2], distort(models[2], wide)), 1e-9);
    assertArrayEquals(new double[] {3, 0, 0}, undistort(models[1], distort(models[1], 3, 0, 0)), 1e-9);
  }

  /**
   * The enter map holds the four corners (+-2, +-2, 1), with i varying fastest. The exit map is a
   * 3x3 grid from -0.5 to 0.5 in steps of 0.5, over the image domain [-1, 1]^2. As the test shows,
   * this maps image point p to p/2.
   */
  private static LensDistortionLookupTable halvingTable() {
    Vec3Vector enter = new Vec3Vector();
    for (int j = 0; j < 2; j++)
      for (int i = 0; i < 2; i++) enter.add(v3(2 * (2 * i - 1), 2 * (2 * j - 1), 1));
    Vec2Vector exit = new Vec2Vector();
    for (int j = -1; j <= 1; j++)
      for (int i = -1; i <= 1; i++) exit.add(v2(0.5 * i, 0.5 * j));
    return new LensDistortionLookupTable(enter, v2i(2, 2), exit, v2i(3, 3), new Bound2(v2(-1, -1), v2(1, 1)));
  }

  @Test
  public void lookupTableInterpolatesInItsMaps() {
    LensDistortionLookupTable lut = halvingTable();
    Vec3Vector enter = lut.getRayEnterDirections();
    assertEquals(4, enter.size());
    assertArrayEquals(new double[] {2, 2, 1}, a(enter.get(3)), 0);
    assertEquals(9, lut.getRayExitPositions().size());
    assertArrayEquals(new double[] {0.5, -0.5}, Vec2.getCPtr(lut.getRayExitPositions().get(2)), 0);
    assertArrayEquals(new int[] {2, 2}, Vec2i.getCPtr(lut.getRayEnterDirectionResolution()));
    assertArrayEquals(new int[] {3, 3}, Vec2i.getCPtr(lut.getRayExitPositionResolution()));
    assertNotEquals(0, Bound2.getCPtr(lut.getImagePositionDomain()));

    // (0.3, -0.2) halves to (0.15, -0.1), lifted to z = 1 and rescaled to d's length.
    double[] d = {0.3, -0.2, 1}, out = distort(lut, d);
    assertArrayEquals(scaled(len(d), 0.15, -0.1, 1), out, 1e-12);
    assertArrayEquals(d, undistort(lut, out), 1e-12);
    // The image point (3, 0) lies beyond the domain. Its output is held at the map's edge value
    // 0.5 instead of 1.5.
    assertArrayEquals(scaled(1, 0.5, 0, 1), distort(lut, scaled(1, 3, 0, 1)), 1e-12);

    // Doubling the domain halves the normalized position before lookup, so the output is a
    // quarter: (0.075, -0.05).
    lut.setImagePositionDomain(new Bound2(v2(-2, -2), v2(2, 2)));
    assertArrayEquals(scaled(len(d), 0.075, -0.05, 1), distort(lut, d), 1e-12);
    Vec2Vector one = new Vec2Vector();
    one.add(v2(0.1, 0.2));
    // A single-entry exit map returns that one position for every ray.
    lut.setRayExitPositionMap(one, v2i(1, 1));
    assertArrayEquals(scaled(len(d), 0.1, 0.2, 1), distort(lut, d), 1e-12);
    assertArrayEquals(new int[] {1, 1}, Vec2i.getCPtr(lut.getRayExitPositionResolution()));
    // The vector fetched earlier empties too, so the getter shares the table's storage. With no
    // enter directions, undistort returns its input unchanged.
    lut.setRayEnterDirectionMap(new Vec3Vector(), v2i(2, 2));
    assertEquals(0, enter.size());
    assertArrayEquals(d, undistort(lut, d), 0);
  }

  @Test
  public void baseWrapperMapsWithTheRealModel() {
    LensDistortion[] models = {new LensDistortionBrownConrady(0.2, 0.05, 0.01, 0.01, -0.02),
        new LensDistortionKannalaBrandt(0.05, 0.01, 0.002, 0.001), new LensDistortionUsenkoDemmel(0.6, 0.55), halvingTable()};
    // The distortion read back from a lens is typed as the base class, yet must give exactly the
    // concrete model's results. The check that output differs from D keeps the comparison from
    // passing through an identity map.
    for (LensDistortion m : models) {
      CameraLensSingleElement lens = new CameraLensSingleElement();
      lens.setLensDistortion(m);
      LensDistortion base = lens.getDistortion();
      double[] out = distort(base, D);
      assertArrayEquals(distort(m, D), out, 0);
      assertFalse(Math.abs(out[0] - D[0]) < 1e-3);
      assertArrayEquals(undistort(m, D), undistort(base, D), 0);
    }
  }
}
