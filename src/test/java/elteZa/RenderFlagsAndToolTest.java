/*
 * Checks, with the enginestub native library loaded once for the class, that the render flag
 * constants inherited from agxSDKSWIGConstants are separate single bits whose unions give
 * RENDER_CONTACTS and RENDER_DEFAULT. It also checks that a TerrainToolInstance works on whatever
 * native pointer it is given: with pointer 0 it ignores names and reports invalid, while with a
 * real record it keeps its name and its listener registrations.
 */
package elteZa;

import static org.junit.Assert.*;

import org.junit.Test;

public class RenderFlagsAndToolTest implements agxSDKSWIGConstants {
  static { System.loadLibrary("enginestub"); }

  @Test
  public void renderFlagsAreDistinctBitsAndCombinations() {
    int[] single = {RENDER_GEOMETRIES, RENDER_BOUNDING_VOLUMES, RENDER_GEOMETRY_CONTACTS, RENDER_PARTICLE_CONTACTS,
                    RENDER_PARTICLE_GEOMETRY_CONTACTS, RENDER_CONSTRAINTS, RENDER_BODIES, RENDER_PARTICLE_SYSTEMS,
                    RENDER_PARTICLE_EMITTERS, RENDER_TEXT, RENDER_AABB_TREES, RENDER_SENSORS, RENDER_MESH,
                    RENDER_NICE_CONTACTS, RENDER_STATISTICS, RENDER_RENDERABLES, RENDER_BODY_PARTITION,
                    RENDER_BATCH_CONTACTS, RENDER_BATCH_BODIES, RENDER_BATCH_WIRES, RENDER_OBSERVER_FRAMES};
    int all = 0;
    for (int f : single) {
      assertEquals(1, Integer.bitCount(f));
      // Testing against the running union before adding the flag catches any two flags that share
      // a bit; for example, two flags both equal to 4 would leave all & f at 4.
      assertEquals(0, all & f);
      all |= f;
    }
    assertEquals(RENDER_GEOMETRY_CONTACTS | RENDER_PARTICLE_CONTACTS | RENDER_PARTICLE_GEOMETRY_CONTACTS, RENDER_CONTACTS);
    // Masking only checks that the contact and geometry bits are part of RENDER_DEFAULT; it may
    // hold other bits as well.
    assertEquals(RENDER_CONTACTS | RENDER_GEOMETRIES, RENDER_DEFAULT & (RENDER_CONTACTS | RENDER_GEOMETRIES));
    assertEquals(RENDER_DEFAULT, RENDER_DEFAULT & all);
  }

  @Test
  public void toolInstanceAnswersFromItsRecord() {
    assertNotEquals(TerrainToolInstance.ToolType_TOOL, TerrainToolInstance.ToolType_WHEEL);
    TerrainToolInstance none = new TerrainToolInstance(0, false);
    none.setName("x");
    assertEquals("", none.getName());
    assertFalse(none.isValid());
    assertNull(none.getSimulation());

    // instances come from the terrain part, not here; any record with the common header stands in
    dalneRex.CollisionMeshData record = new dalneRex.CollisionMeshData();
    TerrainToolInstance t = new TerrainToolInstance(dalneRex.CollisionMeshData.getCPtr(record), false);
    t.setName("bucket");
    assertEquals("bucket", t.getName());
    StepEventListener l = new StepEventListener(0x1234, false) {
      public void preCollide(double time) {}
      public void pre(double time) {}
      public void post(double time) {}
    };
    t.addEventListener(l);
    // A listener can be removed once; the second removal finds nothing and returns false.
    assertTrue(t.removeEventListener(l));
    assertFalse(t.removeEventListener(l));
    t.onAssemblyAdd(null);
    assertFalse(t.isValid());
    assertNull(t.getSimulation());
  }
}
