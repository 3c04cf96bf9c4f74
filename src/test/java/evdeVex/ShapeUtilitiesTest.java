/*
 * Tests the free shape helpers in evdeVexSWIG on the enginestub native library. They read a length
 * and radius from primitive shapes, cut a cylinder or capsule along its y axis into a lower part
 * that is kept and an upper part that is returned, and move a trimesh's vertices by a height
 * matrix. The tests also cover how each helper handles null input.
 */
package evdeVex;

import static org.junit.Assert.*;

import agx.AffineMatrix4x4;
import agx.UInt32Vector;
import agx.Vec3;
import agx.Vec3Vector;
import dalneRex.Box;
import dalneRex.Capsule;
import dalneRex.Cylinder;
import dalneRex.Shape;
import dalneRex.Sphere;
import dalneRex.Trimesh;
import org.junit.Test;

public class ShapeUtilitiesTest {
  static { System.loadLibrary("enginestub"); }

  private static Vec3 v(double x, double y, double z) { return new Vec3(new double[] {x, y, z}, false); }

  @Test
  public void lengthAndRadius() {
    assertEquals(2, evdeVexSWIG.getShapeLength(new Cylinder(0.5, 2)), 0);
    assertEquals(0.5, evdeVexSWIG.getShapeRadius(new Cylinder(0.5, 2)), 0);
    assertEquals(1, evdeVexSWIG.getShapeLength(new Capsule(0.3, 1)), 0);
    assertEquals(0.7, evdeVexSWIG.getShapeRadius(new Sphere(0.7)), 0);
    // A box has no length, and a null shape reads as 0.
    assertEquals(0, evdeVexSWIG.getShapeLength(new Box(v(1, 1, 1))), 0);
    assertEquals(0, evdeVexSWIG.getShapeRadius(null), 0);
  }

  @Test
  public void cutKeepsBelowAndReturnsAbove() {
    Cylinder c = new Cylinder(0.5, 2);
    // The cylinder of length 2 spans y from -1 to 1; a cut at 0.5 leaves -1 to 0.5 (length 1.5,
    // centre -0.25) in c and returns 0.5 to 1 (length 0.5, centre 0.75), with each centre read
    // from element 13, the y translation of the matrix.
    Shape above = evdeVexSWIG.cutShape(c, 0.5, null, null);
    assertEquals(1.5, evdeVexSWIG.getShapeLength(c), 1e-12);
    assertEquals(0.5, evdeVexSWIG.getShapeLength(above), 1e-12);
    assertNotNull(above.asCylinder());
    assertEquals(-0.25, AffineMatrix4x4.getCPtr(c.getTransform())[13], 1e-12);
    assertEquals(0.75, AffineMatrix4x4.getCPtr(above.getTransform())[13], 1e-12);
    Capsule p = new Capsule(0.3, 1);
    // The capsule spans -0.5 to 0.5, so cutting at -0.25 keeps a lower part of length 0.25 and
    // returns a capsule.
    assertNotNull(evdeVexSWIG.cutShape(p, -0.25, null, null).asCapsule());
    assertEquals(0.25, evdeVexSWIG.getShapeLength(p), 1e-12);
  }

  @Test
  public void cutOutsideTheShapeCutsNothing() {
    Cylinder c = new Cylinder(0.5, 2);
    // A cut at or beyond an end of the shape, here 1.5 and -1, returns null and leaves the length
    // at 2; the sphere is not cut either.
    assertNull(evdeVexSWIG.cutShape(c, 1.5, null, null));
    assertNull(evdeVexSWIG.cutShape(c, -1, null, null));
    assertNull(evdeVexSWIG.cutShape(new Sphere(1), 0, null, null));
    assertEquals(2, evdeVexSWIG.getShapeLength(c), 0);
  }

  @Test
  public void bumpMovesVerticesByTheirHeightSample() {
    Vec3Vector verts = new Vec3Vector();
    double[][] p = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    for (double[] q : p) verts.add(v(q[0], q[1], q[2]));
    UInt32Vector idx = new UInt32Vector();
    // Six unit-axis vertices and eight triangles form an octahedron.
    for (long i : new long[] {0, 2, 4, 4, 2, 1, 1, 2, 5, 5, 2, 0, 0, 4, 3, 4, 1, 3, 1, 5, 3, 5, 0, 3}) idx.add(i);
    Trimesh mesh = new Trimesh(verts, idx);
    RealMatrix h = new RealMatrix(2, 4);
    // The set call takes value, row and column: row 1 is all 5, and row 0 starts with 1 and 0.5.
    for (int col = 0; col < 4; col++) h.set(5, 1, col);
    h.set(1, 0, 0);
    h.set(0.5, 0, 1);
    // The mesh is changed in place and returned. The +x and -z vertices move outward by 1 and 0.5,
    // equal to the first two row-0 samples, while the -x and +y vertices stay where they were.
    Trimesh out = evdeVexSWIG.bumpCylindricalMeshAroundAnAxisFromHeightData(mesh, h, v(0, 2, 0), v(1, 3, 0.5), 4, v(0, 1.5, 0));
    assertEquals(Trimesh.getCPtr(mesh), Trimesh.getCPtr(out));
    assertArrayEquals(new double[] {2, 0, 0}, Vec3.getCPtr(out.getSupportPoint(v(1, 0, 0))), 1e-12);
    assertArrayEquals(new double[] {0, 0, -1.5}, Vec3.getCPtr(out.getSupportPoint(v(0, 0, -1))), 1e-12);
    assertArrayEquals(new double[] {-1, 0, 0}, Vec3.getCPtr(out.getSupportPoint(v(-1, 0, 0))), 1e-12);
    assertArrayEquals(new double[] {0, 1, 0}, Vec3.getCPtr(out.getSupportPoint(v(0, 1, 0))), 1e-12);
  }

  @Test
  public void nullInputsAreAccepted() {
    // Null inputs give a null pointer, no effect or a null mesh instead of an exception.
    assertEquals(0, SWIGTYPE_p_std__arrayT_agx__Vec3TT_agx__Real_t_2u_t.getCPtr(evdeVexSWIG.PlusAssign(null, null)));
    evdeVexSWIG.calculateTriangleKinematics(null, null, null, null, null);
    assertNull(evdeVexSWIG.bumpCylindricalMeshAroundAnAxisFromHeightData(null, null, v(0, 1, 0), v(1, 0, 0), 1, v(0, 0, 0)));
  }
}
