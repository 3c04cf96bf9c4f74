/*
 * Checks FloatStdVector as a java.util.List of Float. It covers its constructors, element edits,
 * sub-list removal, iteration, capacity and clearing. It also checks that bad indices or counts
 * throw IndexOutOfBoundsException and leave the contents unchanged.
 */
package elraVik;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class FloatStdVectorTest {
  static { System.loadLibrary("enginestub"); }

  @Test
  public void behavesAsAList() {
    FloatStdVector v = new FloatStdVector(new float[] {1, 2, 3});
    assertEquals(List.of(), new FloatStdVector());
    assertEquals(List.of(7f, 7f), new FloatStdVector(2, 7f));
    assertEquals(List.of(4f, 5f), new FloatStdVector(List.of(4f, 5f)));
    // The copy constructor gives separate storage: editing the copy leaves v as [1, 2, 3].
    FloatStdVector copy = new FloatStdVector(v);
    copy.set(0, 9f);
    assertEquals(List.of(1f, 2f, 3f), v);
    assertEquals(Float.valueOf(2f), v.set(1, 20f));
    assertTrue(v.add(4f));
    v.add(0, 0f);
    // v is [0, 1, 20, 3, 4] here, so index 5 equals the size and appends. remove(2) then returns
    // the 20 set earlier.
    v.add(5, 5f);
    assertEquals(Float.valueOf(20f), v.remove(2));
    assertEquals(List.of(0f, 1f, 3f, 4f, 5f), v);
    // Clearing the sub-list view removes indices 1 and 2 (values 1 and 3), leaving [0, 4, 5],
    // which sum to 9.
    v.subList(1, 3).clear();
    float sum = 0;
    for (float f : v) sum += f;
    assertEquals(9f, sum, 0);
    assertEquals(List.of(0f, 4f, 5f), v);
    assertTrue(v.capacity() >= 3);
    v.reserve(100);
    assertTrue(v.capacity() >= 100);
    assertEquals(3, v.size());
    assertFalse(v.isEmpty());
    v.clear();
    assertTrue(v.isEmpty());
    assertEquals(0, v.size());
  }

  @Test
  public void badIndicesThrowAndLeaveTheVectorAlone() {
    FloatStdVector v = new FloatStdVector(new float[] {1, 2});
    // Covers indices one past the end and below zero, add at size+1, ranges whose end passes the
    // size or precedes the start, a negative reserve, and a negative fill count.
    Runnable[] bad = {() -> v.get(2), () -> v.get(-1), () -> v.set(2, 0f), () -> v.remove(2), () -> v.add(3, 0f),
        () -> v.add(-1, 0f), () -> v.removeRange(1, 3), () -> v.removeRange(2, 1), () -> v.reserve(-1),
        () -> new FloatStdVector(-1, 0f)};
    for (Runnable r : bad) assertThrows(IndexOutOfBoundsException.class, r::run);
    assertEquals(List.of(1f, 2f), v);
    // Adding at an index equal to the size is legal, and an empty range removes nothing.
    v.add(2, 3f);
    v.removeRange(0, 0);
    assertEquals(List.of(1f, 2f, 3f), v);
  }
}
