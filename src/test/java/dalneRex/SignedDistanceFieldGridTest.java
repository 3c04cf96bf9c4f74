/*
 * Checks SignedDistanceFieldGrid built from a closed 1 x 2 x 3 box mesh. It covers signed
 * distances and gradients, exact distances for point lists, mass properties under either winding,
 * and voxel, cell and brick layout. It also covers rejection of empty or broken meshes, file round
 * trips with damage detection, cache file names, surface extraction and unresolved thin triangles.
 * ShapeTest reuses the static fixtures and helpers.
 */
package dalneRex;

import static org.junit.Assert.*;

import agx.RealVector;
import agx.SPDMatrix3x3;
import agx.UInt32Vector;
import agx.Vec3;
import agx.Vec3Vector;
import agx.Vec3i;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignedDistanceFieldGridTest {
  static { System.loadLibrary("enginestub"); }

  /**
   * Gives each test a fresh directory that is removed afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** a 1 x 2 x 3 box centred at (1, 2, 3) */
  static final double[] H = {0.5, 1, 1.5}, C = {1, 2, 3};
  /** outward-wound triangles of a box whose corner i has bit 0, 1, 2 set for +x, +y, +z */
  static final int[] BOX = {0, 4, 6, 0, 6, 2, 1, 3, 7, 1, 7, 5, 0, 1, 5, 0, 5, 4, 2, 6, 7, 2, 7, 3, 0, 2, 3, 0, 3, 1, 4, 5, 7, 4, 7, 6};

  static Vec3 vec(double... x) { return new Vec3(x, false); }
  static double[] arr(Vec3 v) { return Vec3.getCPtr(v); }

  static Vec3Vector boxVerts(double[] h, double[] c) {
    Vec3Vector v = new Vec3Vector();
    // Bits 0, 1 and 2 of i pick + or - the half extent on x, y and z. For example, i = 5 gives
    // (1.5, 1, 4.5) for H and C.
    for (int i = 0; i < 8; i++)
      v.add(vec(c[0] + ((i & 1) == 0 ? -h[0] : h[0]), c[1] + ((i & 2) == 0 ? -h[1] : h[1]), c[2] + ((i & 4) == 0 ? -h[2] : h[2])));
    return v;
  }

  static UInt32Vector indices(boolean reversed) {
    UInt32Vector u = new UInt32Vector();
    // Each triangle is copied as a triple. reversed swaps its last two indices, turning (0, 4, 6)
    // into (0, 6, 4) and flipping the winding.
    for (int t = 0; t < BOX.length; t += 3) {
      u.add(BOX[t]);
      u.add(BOX[t + (reversed ? 2 : 1)]);
      u.add(BOX[t + (reversed ? 1 : 2)]);
    }
    return u;
  }

  static SignedDistanceFieldGrid grid(double[] h, double[] c) {
    return SignedDistanceFieldGrid.createFromMesh(boxVerts(h, c), indices(false));
  }

  @Test
  public void signedDistanceAndGradient() {
    SignedDistanceFieldGrid g = grid(H, C);
    Vec3 grad = vec(0, 0, 0);
    // The point is 2 above the top face at z = 4.5, with gradient +z.
    assertEquals(2, g.evaluate(vec(1, 2, 6.5), grad), 1e-12);
    assertArrayEquals(new double[] {0, 0, 1}, arr(grad), 1e-12);
    // Inside the box, the nearest face is x = 1.5, which is 0.3 away (the y faces are 1 away and
    // the z faces 1.5). The distance is therefore -0.3 with gradient +x.
    assertEquals(-0.3, g.evaluate(vec(1.2, 2, 3), grad), 1e-12);
    assertArrayEquals(new double[] {1, 0, 0}, arr(grad), 1e-12);
    // The point is 1 beyond corner (1.5, 3, 4.5) on each axis, giving sqrt(3).
    assertEquals(Math.sqrt(3), g.evaluate(vec(2.5, 4, 5.5)), 1e-12);

    // The points are (1, 2, 2.5) and (1, 2, 3.5), four times each. d ends with 8 entries, so the
    // earlier 99 is replaced, not appended to.
    Vec3Vector points = boxVerts(new double[] {0, 0, 0.5}, C);
    RealVector d = new RealVector();
    d.add(99);
    g.computeExactDistances(points, d);
    assertEquals(8, d.size());
    assertEquals(-0.5, d.get(0), 1e-12);
  }

  @Test
  public void massPropertiesOfTheClosedMeshEitherWinding() {
    for (boolean reversed : new boolean[] {false, true}) {
      SignedDistanceFieldGrid g = SignedDistanceFieldGrid.createFromMesh(boxVerts(H, C), indices(reversed));
      // Either winding gives volume 6. Unit-density inertia is 6(b^2+c^2)/12: 6*13/12 = 6.5,
      // 6*10/12 = 5 and 6*5/12 = 2.5.
      assertEquals(6, g.getVolume(), 1e-12);
      assertArrayEquals(C, arr(g.getCenterOfMass()), 1e-12);
      SPDMatrix3x3 inertia = g.getUnitDensityInertia();
      double[] diag = {6.5, 5, 2.5};
      for (int i = 0; i < 3; i++)
        for (int j = 0; j < 3; j++) assertEquals(i == j ? diag[i] : 0, inertia.at(i, j), 1e-9);
      // The centre is 0.5 from the nearest faces, at x = 1 +/- 0.5.
      assertEquals(-0.5, g.evaluate(vec(C)), 1e-12);
    }
  }

  @Test
  public void layoutFollowsTheVoxelSize() {
    SignedDistanceFieldGridOptions o = new SignedDistanceFieldGridOptions();
    o.setVoxelSize(0.15);
    SignedDistanceFieldGrid g = SignedDistanceFieldGrid.createFromMesh(boxVerts(H, C), indices(false), o);
    assertEquals(0.15, g.getVoxelSize(), 0);
    // A cell spans eight voxels: 8 * 0.15 = 1.2.
    assertEquals(1.2, g.getCellSize(), 1e-12);
    assertArrayEquals(new int[] {2, 2, 3}, Vec3i.getCPtr(g.getNumCells()));
    long bricks = g.getNumBricks();
    // Bricks number at most the 2 * 2 * 3 = 12 cells.
    assertTrue(bricks > 0 && bricks <= 12);
    // The lower bound counts 512 four-byte values per brick plus four bytes for each of the 12
    // cells.
    assertTrue(g.getMemoryUsage() > bricks * 512 * 4 + 12 * 4);
    assertEquals(3.0 / 32, grid(H, C).getVoxelSize(), 1e-12);
  }

  @Test
  public void emptyOrBrokenMeshGivesNull() {
    // A null, empty or out-of-range mesh gives null. Index 8 has no vertex, since there are only
    // eight.
    assertNull(SignedDistanceFieldGrid.createFromMesh(null, null));
    assertNull(SignedDistanceFieldGrid.createFromMesh(new Vec3Vector(), new UInt32Vector()));
    UInt32Vector bad = indices(false);
    bad.add(8);
    bad.add(0);
    bad.add(1);
    assertNull(SignedDistanceFieldGrid.createFromMesh(boxVerts(H, C), bad));
  }

  @Test
  public void filesAndCacheNames() throws Exception {
    SignedDistanceFieldGrid g = grid(H, C);
    File f = tmp.newFile("g.sdf");
    // A written grid reads back with the same voxel size, volume and distance values.
    assertTrue(g.write(f.getPath()));
    SignedDistanceFieldGrid r = SignedDistanceFieldGrid.read(f.getPath());
    assertEquals(g.getVoxelSize(), r.getVoxelSize(), 0);
    assertEquals(g.getVolume(), r.getVolume(), 0);
    assertEquals(g.evaluate(vec(2, 2, 2)), r.evaluate(vec(2, 2, 2)), 0);

    // A missing file, a file one byte short and a file with one bit flipped at byte 40 all read as
    // null.
    assertNull(SignedDistanceFieldGrid.read(new File(tmp.getRoot(), "missing").getPath()));
    byte[] b = Files.readAllBytes(f.toPath());
    Files.write(f.toPath(), Arrays.copyOf(b, b.length - 1));
    assertNull(SignedDistanceFieldGrid.read(f.getPath()));
    b[40] ^= 1;
    Files.write(f.toPath(), b);
    assertNull(SignedDistanceFieldGrid.read(f.getPath()));

    // Cache names are the same for the same mesh. They differ when the vertices change (here
    // centred at H) or when the options change.
    String name = SignedDistanceFieldGrid.computeCacheFileName(boxVerts(H, C), indices(false));
    assertEquals(name, SignedDistanceFieldGrid.computeCacheFileName(boxVerts(H, C), indices(false)));
    assertNotEquals(name, SignedDistanceFieldGrid.computeCacheFileName(boxVerts(H, H), indices(false)));
    SignedDistanceFieldGridOptions o = new SignedDistanceFieldGridOptions();
    o.setVoxelSize(0.1);
    assertNotEquals(name, SignedDistanceFieldGrid.computeCacheFileName(boxVerts(H, C), indices(false), o));
  }

  @Test
  public void extractedSurfacesAreAppendedClosedMeshes() {
    SignedDistanceFieldGrid g = grid(H, C);
    Vec3Vector v = new Vec3Vector();
    UInt32Vector i = new UInt32Vector();
    // extractSurface appends to v and i and returns the triangle count, so i holds three indices
    // per triangle. Rebuilding from it recovers volume 6 within 0.06.
    long n = g.extractSurface(v, i);
    assertEquals(3 * n, i.size());
    assertEquals(6, SignedDistanceFieldGrid.createFromMesh(v, i).getVolume(), 0.06);
    // the box grown by 0.1 (Steiner: V + A r + pi r^2 (a + b + c) + 4/3 pi r^3), added to the first
    double grown = 6 + 22 * 0.1 + Math.PI * 0.01 * 6 + 4 * Math.PI * 0.001 / 3;
    long m = g.extractSurface(v, i, 0.1, 0.05);
    // The second surface is appended after the first, so the rebuilt mesh's volume counts both.
    assertEquals(3 * (n + m), i.size());
    assertEquals(6 + grown, SignedDistanceFieldGrid.createFromMesh(v, i).getVolume(), 0.1);
  }

  @Test
  public void trianglesOfPartsThinnerThanTheDepthAreUnresolved() {
    // The plate is 0.01 thick. Triangles 8 to 11 of BOX are the -z and +z faces, only 0.01 apart.
    SignedDistanceFieldGrid g = grid(new double[] {0.5, 0.5, 0.005}, C);
    UInt32Vector u = g.findUnresolvedTriangles();
    assertEquals(4, u.size());
    for (int k = 0; k < 4; k++) assertEquals(8 + k, u.get(k));
    // With depth 0.005 passed in, no triangle is reported.
    assertEquals(0, g.findUnresolvedTriangles(0.005).size());
  }
}
