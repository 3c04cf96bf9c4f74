/*
 * Checks Matrix3x3 against hand-worked numbers: determinant, inverse, matrix-vector products, pre-
 * and post-multiplication, rotation from a quaternion and in-place operators. It also covers
 * equality when NaN is present and the is* predicates with and without tolerance. The helpers
 * build and read matrices row-major.
 */
package agx;

import static org.junit.Assert.*;

import org.junit.Test;

public class Matrix3x3Test {
  static {
    System.loadLibrary("enginestub");
  }

  /**
   * Needs at least nine values, taken row by row.
   */
  private static Matrix3x3 of(double... v) {
    Matrix3x3 m = new Matrix3x3();
    m.set(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
    return m;
  }

  private static void assertMatrix(Matrix3x3 m, double... expected) {
    // Element i sits at row i / 3, column i % 3; for example, i = 5 is (1, 2).
    for (int i = 0; i < 9; i++) assertEquals("element " + i, expected[i], m.at(i / 3, i % 3), 1e-9);
  }

  @Test
  public void inverseDeterminantProductsAndQuatRotation() {
    Matrix3x3 m = of(2, 0, 1, 1, 3, 0, 0, 1, 4);
    // Expanding along the first row gives 2(3*4 - 0*1) - 0 + 1(1*1 - 3*0) = 24 + 1 = 25.
    assertEquals(25, m.determinant(), 1e-12);
    assertTrue(m.inverse().Multiply(m).isIdentity());
    // The rows dotted with (1, 2, 3) give 2+0+3=5, 1+6+0=7 and 0+2+12=14.
    Vec3 v = m.Multiply(new Vec3(new double[] {1, 2, 3}, true));
    assertArrayEquals(new double[] {5, 7, 14}, Vec3.getCPtr(v), 1e-12);
    // postMult of a vector gives vector times matrix. With (1,1,1) that is the column sums 3, 4
    // and 5.
    assertArrayEquals(new double[] {3, 4, 5}, Vec3.getCPtr(m.postMult(new Vec3(new double[] {1, 1, 1}, true))), 1e-12);

    Matrix3x3 right = of(1, 2, 0, 0, 1, 0, 0, 0, 1);
    Matrix3x3 pre = new Matrix3x3(m);
    // preMult(right) leaves m * right, whose first row is (2, 4, 1). postMult(right) leaves right
    // * m, whose first row is 1*(2,0,1) + 2*(1,3,0) = (4, 6, 1).
    pre.preMult(right);
    assertMatrix(pre, 2, 4, 1, 1, 5, 0, 0, 1, 4);
    Matrix3x3 post = new Matrix3x3(m);
    post.postMult(right);
    assertMatrix(post, 4, 6, 1, 1, 3, 0, 0, 1, 4);

    double s = Math.sqrt(0.5);
    // This quaternion maps (1,0,0) to (0,1,0), a quarter turn about z, so the determinant is 1.
    Matrix3x3 r = new Matrix3x3(new Quat(new double[] {0, 0, s, s}, true));
    assertEquals(1, r.determinant(), 1e-12);
    assertArrayEquals(new double[] {0, 1, 0}, Vec3.getCPtr(r.Multiply(new Vec3(new double[] {1, 0, 0}, true))), 1e-12);
  }

  @Test
  public void arithmeticInPlaceAndSingularInverse() {
    Matrix3x3 m = of(1, 2, 3, 4, 5, 6, 7, 8, 9);
    // Row 3 is 2 * row 2 - row 1, so the determinant is 0 and inverse returns the zero matrix.
    assertEquals(0, m.determinant(), 1e-12);
    assertMatrix(m.inverse(), 0, 0, 0, 0, 0, 0, 0, 0, 0);
    Matrix3x3 d = new Matrix3x3(m);
    d.PlusAssign(m);
    d.DivideAssign(2);
    assertTrue(d.EqualWith(m));
    assertTrue(m.Minus(m.transpose()).Plus(m.transpose()).EqualWith(m));
    // Column 0 is (1, 4, 7), so dotting with (1, 2, 3) gives 30.
    assertEquals(1 * 1 + 4 * 2 + 7 * 3, m.dotColumn(new Vec3(new double[] {1, 2, 3}, true), 0), 1e-12);
    // The result is the matrix that takes w to (1,2,3) x w.
    assertMatrix(Matrix3x3.crossMatrix(new Vec3(new double[] {1, 2, 3}, true)), 0, -3, 2, 3, 0, -1, -2, 1, 0);
  }

  @Test
  public void equalityComparesElementsAsNumbers() {
    Matrix3x3 m = of(1, 0, 0, 0, 1, 0, 0, 0, 1).Multiply(-2);
    assertTrue(m.EqualWith(of(-2, 0, 0, 0, -2, 0, 0, 0, -2)));
    assertFalse(m.NotEqualWith(of(-2, 0, 0, 0, -2, 0, 0, 0, -2)));
    // set(value, row, col) puts NaN at (1, 2). NaN never equals itself, so the matrix and its copy
    // compare unequal.
    m.set(Double.NaN, 1, 2);
    assertFalse(m.EqualWith(new Matrix3x3(m)));
    assertTrue(m.NotEqualWith(new Matrix3x3(m)));
  }

  @Test
  public void isChecksPassAndFail() {
    Matrix3x3 id = new Matrix3x3();
    // A default-constructed matrix is not the identity until makeIdentity is called.
    assertFalse(id.isIdentity());
    id.makeIdentity();
    assertTrue(id.isIdentity() && id.isDiagonal() && id.isSymmetric() && id.isFinite() && id.isValid());

    Matrix3x3 diag = new Matrix3x3();
    // set with a Vec3 fills the diagonal.
    diag.set(new Vec3(new double[] {1, 2, 3}, true));
    assertTrue(diag.isDiagonal());
    assertFalse(diag.isIdentity());

    // The off-diagonal pair 2 and 2.001 differ by 0.001. That fails the default tolerance but
    // passes 0.01.
    Matrix3x3 nearly = of(1, 2, 0, 2.001, 1, 0, 0, 0, 1);
    assertFalse(nearly.isSymmetric());
    assertTrue(nearly.isSymmetric(0.01));
    assertFalse(nearly.isDiagonal());

    // Infinity makes a matrix non-finite but still valid; only NaN makes it invalid.
    Matrix3x3 bad = of(1, 0, 0, 0, Double.POSITIVE_INFINITY, 0, 0, 0, 1);
    assertFalse(bad.isFinite());
    assertTrue(bad.isValid());
    bad.set(Double.NaN, 2, 2);
    assertTrue(bad.isNaN());
    assertFalse(bad.isValid());
  }
}
