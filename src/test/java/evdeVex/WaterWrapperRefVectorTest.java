/*
 * Tests WaterWrapperRefVector, a list of reference-counted handles to WaterWrapper objects. It
 * covers the C#-style range methods, the rule that each stored element holds one native reference,
 * copying the controller's wrapper list, and argument checks. Each test gets three fresh wrappers
 * and handles, and order() spells a vector's contents as digits by matching native pointers
 * against them.
 */
package evdeVex;

import static org.junit.Assert.*;

import dalneRex.Geometry;
import dalneRex.Sphere;
import java.util.Arrays;
import org.junit.Test;

public class WaterWrapperRefVectorTest {
  static { System.loadLibrary("enginestub"); }

  private final WaterWrapper[] w = {new WaterWrapper(), new WaterWrapper(), new WaterWrapper()};
  private final WaterWrapperRef[] r = {new WaterWrapperRef(w[0]), new WaterWrapperRef(w[1]), new WaterWrapperRef(w[2])};

  /** the vector as indices into w, e.g. "012" */
  private String order(WaterWrapperRefVector v) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < v.size(); i++)
      for (int k = 0; k < w.length; k++)
        if (WaterWrapper.getCPtr(v.get(i).get()) == WaterWrapper.getCPtr(w[k])) s.append(k);
    return s.toString();
  }

  @Test
  public void listOperations() {
    WaterWrapperRefVector v = new WaterWrapperRefVector(Arrays.asList(r[0], r[1]));
    assertTrue(v.add(r[2]));
    assertEquals("012", order(v));
    // Appending a copy of the vector to itself doubles 012 into 012012.
    v.AddRange(new WaterWrapperRefVector(v));
    assertEquals("012012", order(v));
    // The sequence 012012 loses indices 1 and 2, giving 0012; reversing the three elements from
    // index 1 then gives 0210.
    v.RemoveRange(1, 2);
    v.Reverse(1, 3);
    assertEquals("0210", order(v));
    // Reversing gives 0120, inserting at the end gives 01201, and dropping the head gives 1201.
    v.Reverse();
    v.Insert(4, r[1]);
    v.RemoveAt(0);
    assertEquals("1201", order(v));
    // Overwriting from index 1 gives 1221; inserting the copied pair 2, 1 at the front then gives
    // 211221.
    v.SetRange(1, WaterWrapperRefVector.Repeat(r[2], 2));
    v.InsertRange(0, v.GetRange(2, 2));
    assertEquals("211221", order(v));
    v.clear();
    assertEquals(0, v.size());
    // The integer constructor sets capacity only, so the size stays 0.
    assertEquals(0, new WaterWrapperRefVector(8).size());
  }

  @Test
  public void elementsHoldReferences() {
    int base = w[0].getReferenceCount();
    WaterWrapperRefVector v = new WaterWrapperRefVector();
    v.add(r[0]);
    v.Insert(0, r[0]);
    WaterWrapperRefVector copy = new WaterWrapperRefVector(v);
    // The two slots in v and the two in the copy each hold one reference.
    assertEquals(base + 4, w[0].getReferenceCount());
    v.RemoveAt(0);
    copy.delete();
    assertEquals(base + 1, w[0].getReferenceCount());
    // Temporary vectors take their references and give them back when deleted, so the count stays
    // at base + 1.
    v.GetRange(0, 1).delete();
    WaterWrapperRefVector.Repeat(r[0], 2).delete();
    assertEquals(base + 1, w[0].getReferenceCount());
    // Clearing releases the last slot's reference.
    v.clear();
    assertEquals(base, w[0].getReferenceCount());
  }

  @Test
  public void controllerWatersAreElements() {
    WindAndWaterController c = new WindAndWaterController();
    Geometry g = new Geometry(new Sphere(1));
    c.addWater(g);
    WaterWrapperRefVector ws = new WaterWrapperRefVector(c.getWaterWrappers());
    // The first element of the copied list is the wrapper the controller created for g.
    assertEquals(WaterWrapper.getCPtr(c.getWaterWrapper(g)), WaterWrapper.getCPtr(ws.get(0).get()));
  }

  @Test
  public void badIndicesCountsAndNullsThrow() {
    WaterWrapperRefVector v = new WaterWrapperRefVector(Arrays.asList(r));
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(3));
    assertThrows(IndexOutOfBoundsException.class, () -> v.Insert(4, r[0]));
    assertThrows(IndexOutOfBoundsException.class, () -> v.RemoveAt(-1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.GetRange(0, -1));
    // A range past the end throws IllegalArgumentException, while a bad single index or a negative
    // count throws IndexOutOfBoundsException.
    assertThrows(IllegalArgumentException.class, () -> v.RemoveRange(1, 3));
    assertThrows(IllegalArgumentException.class, () -> v.Reverse(3, 1));
    assertThrows(IndexOutOfBoundsException.class, () -> v.SetRange(1, new WaterWrapperRefVector(v)));
    assertThrows(IndexOutOfBoundsException.class, () -> WaterWrapperRefVector.Repeat(r[0], -1));
    assertThrows(IndexOutOfBoundsException.class, () -> new WaterWrapperRefVector(-1));
    assertThrows(NullPointerException.class, () -> v.add(null));
    assertThrows(NullPointerException.class, () -> new WaterWrapperRefVector((Iterable<WaterWrapperRef>) null));
    // None of the failed calls changed the contents.
    assertEquals("012", order(v));
  }
}
