/*
 * Checks that the generated Vec2StdVector and Vec3StdVector wrappers act as java.util.List
 * implementations, covering their constructors, capacity handling and the exceptions thrown for
 * bad indices, counts, nulls and exhausted iterators. The helpers build a Vec3 with three equal
 * components and read back its first one, so each vector is compared as one double per element.
 */
package elteZa;

import static org.junit.Assert.*;

import agx.Vec2;
import agx.Vec3;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class StdVectorTest {
  static { System.loadLibrary("enginestub"); }

  static Vec3 v3(double x) { return new Vec3(new double[] {x, x, x}, false); }
  static double x(Vec3 v) { return Vec3.getCPtr(v)[0]; }
  static double[] xs(Iterable<Vec3> l) {
    return java.util.stream.StreamSupport.stream(l.spliterator(), false).mapToDouble(StdVectorTest::x).toArray();
  }

  @Test
  public void vec3StdVectorIsAList() {
    Vec3StdVector v = new Vec3StdVector(new Vec3[] {v3(1), v3(2)});
    v.add(v3(3));
    v.add(0, v3(0));
    // Index 4 equals the size here, so this insert appends instead of throwing.
    v.add(4, v3(4));
    assertArrayEquals(new double[] {0, 1, 2, 3, 4}, xs(v), 0);
    assertTrue(v.capacity() >= v.size());
    assertEquals(2, x(v.set(2, v3(9))), 0);
    assertEquals(9, x(v.get(2)), 0);
    assertEquals(0, x(v.remove(0)), 0);
    // After the set and the remove the list is [1, 9, 3, 4]; clearing the view over indices 1 and
    // 2 removes 9 and 3 from the backing vector.
    v.subList(1, 3).clear();
    assertArrayEquals(new double[] {1, 4}, xs(v), 0);

    Vec3StdVector copy = new Vec3StdVector(v);
    copy.clear();
    assertTrue(copy.isEmpty());
    assertFalse(v.isEmpty());
    assertArrayEquals(new double[] {1, 4}, xs(v), 0);
    assertArrayEquals(new double[] {7, 7}, xs(new Vec3StdVector(2, v3(7))), 0);
    assertArrayEquals(new double[] {5, 6}, xs(new Vec3StdVector(Arrays.asList(v3(5), v3(6)))), 0);
    v.reserve(50);
    assertTrue(v.capacity() >= 50);
    assertEquals(2, v.size());
    v.delete();
  }

  @Test
  public void badIndexCountOrElementThrows() {
    Vec2 e = new Vec2(new double[] {1, 2}, false);
    Vec2StdVector v = new Vec2StdVector();
    v.add(e);
    assertArrayEquals(new double[] {1, 2}, Vec2.getCPtr(v.get(0)), 0);
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(-1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.set(1, e));
    assertThrows(IndexOutOfBoundsException.class, () -> v.remove(1));
    // With size 1, only 0 and 1 are valid insert positions, so 2 throws.
    assertThrows(IndexOutOfBoundsException.class, () -> v.add(2, e));
    assertThrows(IndexOutOfBoundsException.class, () -> new Vec2StdVector(-1, e));
    assertThrows(NullPointerException.class, () -> v.add(null));
    assertEquals(1, v.size());
    Iterator<Vec2> it = v.iterator();
    it.next();
    assertThrows(NoSuchElementException.class, it::next);
  }
}
