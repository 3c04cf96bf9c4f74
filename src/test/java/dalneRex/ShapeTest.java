/*
 * Checks dalneRex shapes against the box fixtures and helpers imported from
 * SignedDistanceFieldGridTest. It covers type tags and cast methods, volume, centre, inertia
 * scaled by mass, and support points. It also covers transforms, identity and serialization state,
 * and deep copies of collision mesh data. Expected values come from closed forms for a box,
 * sphere, cylinder, capsule and the eight-corner box trimesh.
 */
package dalneRex;

import static dalneRex.SignedDistanceFieldGridTest.*;
import static org.junit.Assert.*;

import agx.AffineMatrix4x4;
import agx.SPDMatrix3x3;
import agx.Uuid;
import agx.Vec3;
import org.junit.Test;

public class ShapeTest {
  static { System.loadLibrary("enginestub"); }

  /**
   * Requires diag on the diagonal and 0 elsewhere, within 1e-9.
   */
  static void assertDiagonal(double[] diag, SPDMatrix3x3 m) {
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 3; j++) assertEquals(i == j ? diag[i] : 0, m.at(i, j), 1e-9);
  }

  @Test
  public void signedDistanceFieldIsAShapeEvenWrappedAsOne() {
    SignedDistanceFieldGrid grid = grid(H, C);
    SignedDistanceField sdf = new SignedDistanceField(grid);
    // clone makes a separate native object typed only as Shape, and the loop checks both behave
    // alike.
    Shape plain = sdf.clone();
    assertNotEquals(Shape.getCPtr(sdf), Shape.getCPtr(plain));
    for (Shape s : new Shape[] {sdf, plain}) {
      assertEquals(Shape.SIGNED_DISTANCE_FIELD, s.getType());
      assertEquals("SignedDistanceField", s.getTypeName());
      long p = Shape.getCPtr(s);
      // The field casts to itself, to Shape and to Trimesh with the same pointer, while the box
      // and group casts give null.
      assertEquals(p, Shape.getCPtr(s.asSignedDistanceField()));
      assertEquals(p, Shape.getCPtr(s.asShape()));
      assertEquals(p, Shape.getCPtr(s.asTrimesh()));
      assertNull(s.asBox());
      assertNull(s.asGroup());
      assertFalse(s.isGroup());
      assertEquals(6, s.getVolume(), 1e-12);
      assertArrayEquals(C, arr(s.getCenter()), 1e-12);
      // Box inertia is m(b^2 + c^2)/12. With m = 12 and sides 1, 2, 3 this gives 4+9=13, 1+9=10
      // and 1+4=5.
      assertDiagonal(new double[] {13, 10, 5}, s.calculateInertia(12));
      assertFalse(s.hasSupportFunction());
      // Without a support function, the support point along (1,-1,1) is the matching box corner C
      // + (0.5, -1, 1.5) = (1.5, 1, 4.5).
      assertArrayEquals(new double[] {1.5, 1, 4.5}, arr(s.getSupportPoint(vec(1, -1, 1))), 0);
      assertEquals(SignedDistanceFieldGrid.getCPtr(grid), SignedDistanceFieldGrid.getCPtr(s.asSignedDistanceField().getGrid()));
    }
    assertEquals("Box", Shape.getTypeName((short) Shape.BOX));
    // The signed distance field is the last type tag.
    assertEquals(Shape.SIGNED_DISTANCE_FIELD + 1, Shape.NUM_TYPES);

    assertEquals(2, grid.getReferenceCount());
    assertEquals(1, sdf.getReferenceCount());
    sdf.reference();
    assertEquals(2, sdf.getReferenceCount());
    sdf.unreference();
    assertEquals(1, sdf.getReferenceCount());

    // A field built from a null grid has no grid and volume 0.
    SignedDistanceField empty = new SignedDistanceField(null);
    assertNull(empty.getGrid());
    assertEquals(0, empty.getVolume(), 0);
  }

  @Test
  public void primitivesAndTrimeshMassAndSupport() {
    // r3 and r2 are components of unit vectors along (1,1,1) and (1,0,1). vc is the cylinder
    // volume pi*1^2*2 and vs is the volume of a unit sphere.
    double r3 = 1 / Math.sqrt(3), r2 = 1 / Math.sqrt(2), vc = 2 * Math.PI, vs = 4 * Math.PI / 3;
    // Box takes half extents, so it is 2 x 4 x 6 with volume 48, and the cylinder and capsule have
    // radius 1 and height 2.
    Shape[] shapes = {new Box(vec(1, 2, 3)), new Sphere(2), new Cylinder(1, 2), new Capsule(1, 2),
                      new Trimesh(boxVerts(H, C), indices(false))};
    double[] volume = {48, 32 * Math.PI / 3, vc, vc + vs, 6};
    // unit mass: Ixx (= Izz for the round shapes), Iyy
    double[][] inertia = {{13 / 3.0, 10 / 3.0}, {1.6, 1.6}, {7 / 12.0, 0.5},
                          {(vc * 7 / 12 + vs * (0.4 + 1 + 0.75)) / (vc + vs), (vc * 0.5 + vs * 0.4) / (vc + vs)}, {6.5 / 6, 5 / 6.0}};
    // Along (1,1,1), the box and trimesh give their far corners and the sphere gives radius 2
    // times the unit direction. The cylinder, with its axis along y, gives (r2, 1, r2), and the
    // capsule adds r3 to its cap centre at y = 1.
    double[][] support = {{1, 2, 3}, {2 * r3, 2 * r3, 2 * r3}, {r2, 1, r2}, {r3, 1 + r3, r3}, {1.5, 3, 4.5}};
    int[] type = {Shape.BOX, Shape.SPHERE, Shape.CYLINDER, Shape.CAPSULE, Shape.TRIMESH};
    for (int k = 0; k < shapes.length; k++) {
      Shape s = shapes[k];
      assertEquals(type[k], s.getType());
      assertEquals(volume[k], s.getVolume(), 1e-12);
      SPDMatrix3x3 m = s.calculateInertia(1);
      assertEquals(inertia[k][0], m.at(0, 0), 1e-12);
      assertEquals(inertia[k][1], m.at(1, 1), 1e-12);
      // Only the four primitives have support functions; the trimesh does not.
      assertEquals(k < 4, s.hasSupportFunction());
      assertArrayEquals(support[k], arr(s.getSupportPoint(vec(1, 1, 1))), 1e-12);
    }
    assertNull(shapes[4].asSignedDistanceField());
    assertNotNull(shapes[4].asMesh());
  }

  @Test
  public void transformIdentityAndState() {
    Shape s = new Sphere(1);
    // The translation is stored in elements 12 to 14, so t moves the shape by (1, 0, 3).
    double[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    assertArrayEquals(identity, AffineMatrix4x4.getCPtr(s.getTransform()), 0);
    long count = s.getModifiedCount();
    double[] t = identity.clone();
    t[12] = 1;
    t[14] = 3;
    // With no parent, propagating sets both world and local transform to t and increases the
    // modified count.
    s.propagateTransform(new AffineMatrix4x4(t, false));
    assertArrayEquals(t, AffineMatrix4x4.getCPtr(s.getTransform()), 0);
    assertArrayEquals(t, AffineMatrix4x4.getCPtr(s.getLocalTransform()), 0);
    assertTrue(s.getModifiedCount() > count);

    Shape other = new Sphere(1);
    assertEquals(s.getIndex(), s.getIndex());
    assertNotEquals(s.getIndex(), other.getIndex());
    assertEquals(Uuid.getCPtr(s.getUuid()), Uuid.getCPtr(s.getUuid()));
    // The uuid is stable across calls, and a clone gets its own.
    assertNotEquals(Uuid.getCPtr(s.getUuid()), Uuid.getCPtr(s.clone().getUuid()));
    assertEquals("dalneRex::Sphere", s.getClassName());
    assertFalse(s.getEnableSerialization());
    s.setEnableSerialization(true);
    assertTrue(s.getEnableSerialization());
    assertNull(s.getRenderData());
    assertNull(s.getGeometry());
    // Building a Geometry around the shape makes the shape report that geometry.
    Geometry g = new Geometry(s);
    assertEquals(Geometry.getCPtr(g), Geometry.getCPtr(s.getGeometry()));
  }

  @Test
  public void collisionMeshDataDeepCopyIsIndependent() {
    CollisionMeshData d = new CollisionMeshData();
    assertEquals(0, d.getNormals().size() + d.getHalfEdges().size());
    // A fresh mesh data object is empty and zero throughout; only the triangle edge-length list is
    // non-null.
    assertEquals(0, d.getVolume() + d.getBottomMargin() + d.getTotalMaximumEdgeLength() + d.getInertia().at(0, 0), 0);
    assertFalse(d.isValid() || d.hasHalfEdge() || d.isTerrain() || d.hasInternalCenterPoint());
    assertArrayEquals(new double[3], arr(d.getCenter()), 0);
    assertNull(d.getConvexHullData());
    assertNotNull(d.getTriangleMaximumEdgeLengths());

    d.getNormals().add(vec(1, 2, 3));
    // deepCopy makes a new native object with copied normals. Adding to the copy's normals leaves
    // the original at one.
    CollisionMeshData c = d.deepCopy();
    assertNotEquals(CollisionMeshData.getCPtr(d), CollisionMeshData.getCPtr(c));
    assertArrayEquals(new double[] {1, 2, 3}, Vec3.getCPtr(c.getNormals().get(0)), 0);
    c.getNormals().add(vec(4, 5, 6));
    assertEquals(1, d.getNormals().size());
    assertEquals(2, c.getNormals().size());
  }
}
