/*
 * Drives WindAndWaterController on the enginestub native library through single steps, preCollide
 * then pre then post, and checks forces, torques, centres of buoyancy and submerged volumes
 * against hand-worked numbers. Each test gets a fresh controller, a wide water box whose surface
 * height follows its position, and a 2 m cube body; setUpBody joins the two. Java subclasses of
 * the flow, wind and renderer callback types record what the native step calls on them, and
 * calculateDynamicsData computes one body on demand outside the step.
 */
package evdeVex;

import static evdeVex.WindAndWaterParameters.*;
import static org.junit.Assert.*;

import agx.AffineMatrix4x4;
import agx.RigidBody;
import agx.Vec3;
import dalneRex.Box;
import dalneRex.Geometry;
import dalneRex.Shape;
import dalneRex.Sphere;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WindAndWaterControllerTest {
  static {
    System.loadLibrary("enginestub");
  }

  /**
   * G matches the gravity behind the expected buoyancy of a step, for example 1000 × 4 × G; E is
   * the tolerance for scalar checks.
   */
  private static final double G = 9.80665, E = 1e-9;
  private final WindAndWaterController c = new WindAndWaterController();
  /**
   * The half extents are 50, 50 and 1, so the cube's footprint lies well inside the water.
   */
  private final Geometry water = new Geometry(new Box(v(50, 50, 1)));
  /**
   * The half extents are 1, so the cube is 2 m on a side and holds 8 m3.
   */
  private final Box box = new Box(v(1, 1, 1));
  private final Geometry geo = new Geometry(box);
  private final RigidBody rb = new RigidBody();

  private static Vec3 v(double x, double y, double z) {
    return new Vec3(new double[] {x, y, z}, false);
  }

  private static void eq(Vec3 got, double... exp) {
    assertArrayEquals(exp, Vec3.getCPtr(got), 1e-6);
  }

  /** the box body at height z over water whose surface is z = 0 */
  private void setUpBody(double z) {
    rb.add(geo);
    rb.setPosition(v(0, 0, z));
    // Along the default vertical only the water's z counts, so the offset of 7 in x and y leaves
    // the surface at z = 0.
    water.setPosition(v(7, 7, 0));
    assertTrue(c.addWater(water));
  }

  @Test
  public void lifecycleAndIdentity() {
    assertEquals(1, c.getReferenceCount());
    c.reference();
    assertEquals(2, c.getReferenceCount());
    c.unreference();
    assertEquals(1, c.getReferenceCount());
    WindAndWaterController d = new WindAndWaterController();
    // Controllers get consecutive indices, so the next one is one higher.
    assertEquals(c.getIndex() + 1, d.getIndex());
    assertNotEquals(agx.Uuid.getCPtr(c.getUuid()), agx.Uuid.getCPtr(d.getUuid()));
    assertEquals("evdeVex::WindAndWaterController", c.getClassName());
    assertFalse(c.getEnableSerialization());
    c.setEnableSerialization(true);
    assertTrue(c.getEnableSerialization());
    // Without a simulation, find returns null while findAll still returns a container.
    assertNull(WindAndWaterController.find(null, c.getUuid()));
    assertNotNull(WindAndWaterController.findAll(null));
    assertNotNull(WindAndWaterController.findAll(null, "name"));
    d.delete();
  }

  @Test
  public void aerodynamicsSettings() {
    assertFalse(c.getEnableAerodynamicsForEverything());
    c.setEnableAerodynamicsForEverything(true);
    assertTrue(c.getEnableAerodynamicsForEverything());
    assertEquals(1.2, c.getAirDensity(), E);
    c.setAirDensity(1.3);
    assertEquals(1.3, c.getAirDensity(), E);
    assertFalse(c.aeroExplicitlyEnabled(geo));
    rb.add(geo);
    // Enabling a body marks its geometry explicitly, and the geometry-level call then overrides
    // it; null targets of every kind return false.
    assertTrue(c.setEnableAerodynamics(rb, true));
    assertTrue(c.aeroExplicitlyEnabled(geo));
    assertTrue(c.setEnableAerodynamics(geo, false));
    assertFalse(c.aeroExplicitlyEnabled(geo));
    assertFalse(c.setEnableAerodynamics((Geometry) null, true));
    assertFalse(c.setEnableAerodynamics((agxWire.Wire) null, true));
    assertFalse(c.setEnableAerodynamics((elteZa.LinkedStructure) null, true));
    assertFalse(c.setEnableAerodynamics((SWIGTYPE_p_evdeVex__DeformableObject) null, true));
    assertFalse(c.aeroExplicitlyEnabled((agxWire.Wire) null));
  }

  @Test
  public void waterRegistrationAndQueries() {
    WaterWrapper bare = new WaterWrapper();
    assertFalse(bare.isValid());
    assertNull(bare.getGeometry());
    water.setPosition(v(3, 4, 1));
    // The supplied wrapper is bound to the water geometry; a second add of that geometry, a null
    // geometry, or reuse of the bound wrapper all fail.
    assertTrue(c.addWater(water, bare));
    assertFalse(c.addWater(water));
    assertFalse(c.addWater(null));
    assertFalse("a bound wrapper", c.addWater(geo, bare));
    assertTrue(c.addWater(geo));
    assertEquals(2, c.getWaterWrappers().size());
    WaterWrapper w = c.getWaterWrapper(water);
    assertEquals(WaterWrapper.getCPtr(bare), WaterWrapper.getCPtr(w));
    assertTrue(w.isValid());
    assertEquals(Geometry.getCPtr(water), Geometry.getCPtr(w.getGeometry()));
    assertEquals(1000, w.getDensity(), E);
    // Height is measured from the water's position, here (3, 4, 1), along the given up direction,
    // or z when none is given. The point at z 3 is therefore 2 above, and (5, 4, 1) measured along
    // -x gives (5 − 3) × −1 = −2.
    assertEquals(2, w.findHeightFromSurface(v(0, 0, 3), v(0, 0, 5)), E);
    assertEquals(2, w.findHeightFromSurface(v(0, 0, 3), null), E);
    assertEquals(-2, w.findHeightFromSurface(v(5, 4, 1), v(-1, 0, 0)), E);
    // With no flow generator the water is still.
    eq(w.getVelocity(v(1, 2, 3)), 0, 0, 0);
    assertNull(c.getWaterWrapper(null));
  }

  static class Flow extends WindAndWaterController.WaterFlowGenerator {
    int calls;

    @Override
    public Vec3 getVelocity(Vec3 p) {
      calls++;
      double[] base = Vec3.getCPtr(super.getVelocity(p)), q = Vec3.getCPtr(p);
      // Adds 1 + p.x to the base velocity along x, so at (2, 0, 0) the water moves at 3.
      return v(base[0] + 1 + q[0], base[1], base[2]);
    }
  }

  static class Wind extends WindAndWaterController.WindGenerator {
    final List<Long> prepared = new ArrayList<>();

    @Override
    public Vec3 getVelocity(Vec3 p) {
      return v(0, 10, 0);
    }

    @Override
    public void prepare(Geometry g) {
      super.prepare(g);
      // Records, by native pointer, each geometry handed to prepare.
      prepared.add(Geometry.getCPtr(g));
    }
  }

  @Test
  public void javaFlowGeneratorsAreCalledBack() {
    setUpBody(0);
    Flow flow = new Flow();
    Wind wind = new Wind();
    // Only a registered water geometry accepts a flow generator.
    assertFalse(c.setWaterFlowGenerator(geo, flow));
    assertFalse(c.setWaterFlowGenerator(null, flow));
    assertTrue(c.setWaterFlowGenerator(water, flow));
    c.setWindGenerator(wind);
    long fp = WindAndWaterController.WaterFlowGenerator.getCPtr(flow);
    assertEquals(fp, WindAndWaterController.WaterFlowGenerator.getCPtr(c.getWaterFlowGenerator(water)));
    assertEquals(fp, agx.Referenced.getCPtr(c.getWaterWrapper(water).getWaterFlowGenerator()));
    assertEquals(WindAndWaterController.WindGenerator.getCPtr(wind), WindAndWaterController.WindGenerator.getCPtr(c.getWindGenerator()));
    // The count of 2 includes the reference the water wrapper holds on the generator.
    assertEquals(2, flow.getReferenceCount());
    eq(c.getWaterWrapper(water).getVelocity(v(2, 0, 0)), 3, 0, 0);
    assertEquals(1, flow.calls);

    c.setEnableAerodynamics(geo, true);
    c.getOrCreateHydrodynamicsParameters(box).setCoefficient(PRESSURE_DRAG, 0);
    // Pressure drag is zeroed for water and air, so only viscous drag remains. The step queries
    // the flow once more, and the wind prepares only the geometry with aerodynamics enabled.
    c.getOrCreateAerodynamicsParameters(box).setCoefficient(PRESSURE_DRAG, 0);
    c.pre(0);
    assertEquals(2, flow.calls);
    assertEquals(List.of(Geometry.getCPtr(geo)), wind.prepared);
    // water flows at (1, 0, 0) past the still box: A = half of 4; the wind (0, 10, 0) on the dry half
    eq(c.getForceComponent(rb, VISCOUS_DRAG), 0.1 * 2, 0.1 * 2 * 10, 0);
    flow.swigReleaseOwnership();
    flow.swigTakeOwnership();
    c.setWindGenerator(null);
    assertNull(c.getWindGenerator());
    wind.delete(); // the last reference: the native side disconnects the Java object
  }

  @Test
  public void parametersPerObject() {
    HydrodynamicsParameters h = c.getOrCreateHydrodynamicsParameters(box);
    // Repeated calls return the same object, and the hydrodynamics and aerodynamics sets for one
    // shape are separate.
    assertEquals(HydrodynamicsParameters.getCPtr(h), HydrodynamicsParameters.getCPtr(c.getOrCreateHydrodynamicsParameters(box)));
    assertNotEquals(HydrodynamicsParameters.getCPtr(h), AerodynamicsParameters.getCPtr(c.getOrCreateAerodynamicsParameters(box)));
    assertEquals(Shape.getCPtr(box), agx.Referenced.getCPtr(h.getInstance()));
    // Buoyancy defaults to 1; the unknown type 7 is ignored and reads 0.
    assertEquals(1, h.getCoefficient(BUOYANCY), E);
    h.setCoefficient(LIFT, 0.3);
    h.setCoefficient(7, 5);
    assertEquals(0.3, h.getCoefficient(LIFT), E);
    assertEquals(0, h.getCoefficient(7), E);
    assertEquals(DEFAULT_TESSELLATION, h.getShapeTessellationLevel());
    h.setShapeTessellationLevel(HIGH);
    assertEquals(HIGH, h.getShapeTessellationLevel());
    assertNull(c.getOrCreateHydrodynamicsParameters((Shape) null));
    assertNull(c.getOrCreateAerodynamicsParameters((agxWire.Wire) null));
    assertNull(new AerodynamicsParameters(null, null).getInstance());
    assertNotNull(c.getParamsOrDefault(box));
    assertNotNull(c.getParamsOrDefault((elteZa.LinkedStructure) null));

    Box other = new Box(v(1, 1, 1));
    Geometry g2 = new Geometry(other);
    rb.add(geo);
    rb.add(g2);
    // The static setters apply to every shape of the body, reaching both box and other; h sees the
    // change because it is the same object.
    WindAndWaterParameters.setHydrodynamicCoefficient(c, rb, VISCOUS_DRAG, 4);
    WindAndWaterParameters.setAerodynamicCoefficient(c, rb, LIFT, 2);
    assertEquals(4, c.getOrCreateHydrodynamicsParameters(other).getCoefficient(VISCOUS_DRAG), E);
    assertEquals(4, h.getCoefficient(VISCOUS_DRAG), E);
    assertEquals(2, c.getOrCreateAerodynamicsParameters(other).getCoefficient(LIFT), E);

    double[] res = new double[5];
    // Indexing res by the level constants relies on them lying in 0 to 4; the default and the
    // unknown level 99 both map to MEDIUM.
    for (int l : new int[] {LOW, MEDIUM, HIGH, ULTRA_HIGH, DEFAULT_TESSELLATION}) res[l] = shapeTessellationLevelToResolution(l);
    assertTrue(res[LOW] < res[MEDIUM] && res[MEDIUM] < res[HIGH] && res[HIGH] < res[ULTRA_HIGH]);
    assertEquals(res[MEDIUM], res[DEFAULT_TESSELLATION], E);
    assertEquals(res[MEDIUM], shapeTessellationLevelToResolution(99), E);
  }

  @Test
  public void forcesOfAStepForABoxHalfInTheWater() {
    setUpBody(0);
    rb.setVelocity(v(2, 0, 0));
    c.setEnableCenterOfBuoyancy(rb, true);
    assertTrue(c.getEnableCenterOfBuoyancy(geo));
    eq(c.getForce(rb), 0, 0, 0);
    c.preCollide(0);
    c.pre(0);
    c.post(0);
    // The lower half of the cube is wet, 4 m3, giving buoyancy 1000 × 4 × G. Pressure drag is −½ ×
    // 0.6 × 1000 × 2 m2 × (2 m/s)² = −2400, and viscous drag is −0.1 × 2 × 2 = −0.4; both act
    // against the +x motion.
    double b = 1000 * 4 * G, pd = -0.5 * 0.6 * 1000 * 2 * 2 * 2, vd = -0.1 * 2 * 2;
    // The same total comes back whether it is asked for by shape, geometry or body.
    for (Vec3 f : new Vec3[] {c.getForce(box), c.getForce(geo), c.getForce(rb)}) eq(f, pd + vd, 0, b);
    eq(c.getForceComponent(geo, BUOYANCY), 0, 0, b);
    eq(c.getForceComponent(box, PRESSURE_DRAG), pd, 0, 0);
    eq(c.getForceComponent(rb, LIFT), 0, 0, 0);
    // An unknown component type yields zero.
    eq(c.getForceComponent(rb, 9), 0, 0, 0);
    // drag acts at the centre of buoyancy (0, 0, -0.5), below the centre of mass
    eq(c.getTorque(rb), 0, -0.5 * (pd + vd), 0);
    // With the centre of buoyancy at (0, 0, −0.5), r × F for F = (Fx, 0, 0) is (0, −0.5 Fx, 0);
    // buoyancy acts straight up through that point and gives no torque.
    eq(c.getTorqueComponent(box, PRESSURE_DRAG), 0, -0.5 * pd, 0);
    eq(c.getTorqueComponent(geo, BUOYANCY), 0, 0, 0);
    Vec3 cob = v(9, 9, 9);
    assertTrue(c.getCenterOfBuoyancy(rb, cob));
    eq(cob, 0, 0, -0.5);
    assertTrue(c.getSubmergedVolume(box, null));
    // The output argument may be null; the result only reports whether a volume is known.
    assertTrue(c.getSubmergedVolume(geo, new SWIGTYPE_p_double()));

    c.setEnableCenterOfBuoyancy(geo, false);
    assertFalse(c.getEnableCenterOfBuoyancy(geo));
    // With the centre of buoyancy off, the next step records none and the body gets no torque.
    c.pre(1);
    assertFalse(c.getCenterOfBuoyancy(geo, cob));
    eq(c.getTorque(rb), 0, 0, 0);
  }

  @Test
  public void nullAndUnknownTargets() {
    setUpBody(0);
    c.pre(0);
    eq(c.getForce((RigidBody) null), 0, 0, 0);
    eq(c.getTorque((Shape) null), 0, 0, 0);
    eq(c.getForce((agxWire.Wire) null), 0, 0, 0);
    eq(c.getForceComponent((SWIGTYPE_p_evdeVex__DeformableObject) null, BUOYANCY), 0, 0, 0);
    assertFalse(c.getCenterOfBuoyancy((RigidBody) null, v(0, 0, 0)));
    assertFalse(c.getSubmergedVolume((Geometry) null, null));
    // A shape outside any computed geometry has no submerged volume.
    assertFalse(c.getSubmergedVolume(new Box(v(1, 1, 1)), null));
    assertFalse(c.getEnableCenterOfBuoyancy((Geometry) null));
    assertFalse(c.hasAddedMassStorage(null));
    assertFalse(c.registerPressureFieldRenderer(null, box));
    assertFalse(c.registerPressureFieldRenderer(new PressureFieldRenderer(), (Shape) null));
    assertNull(c.getPressureFieldRender(box));
    // Without water the one-off result has no volume and no force.
    WindAndWaterDynamicsResult r = c.calculateDynamicsData(null, rb, v(0, 0, -G));
    assertEquals(0, r.getSubmergedVolume(), E);
    eq(r.getForce(), 0, 0, 0);
  }

  private WindAndWaterDynamicsResult calc(Shape s, double z, Vec3 g) {
    Geometry gg = new Geometry(s);
    RigidBody body = new RigidBody();
    body.add(gg);
    body.setPosition(v(0, 0, z));
    c.setEnableCenterOfBuoyancy(gg, true);
    return c.calculateDynamicsData(water, body, g, null, false);
  }

  @Test
  public void submersionOutPartlyAndFullyIn() {
    Vec3 g = v(0, 0, -10);
    // The cube at 1.5 has its bottom 0.5 above the surface. The 2 × 4 × 6 box at −4 has its top at
    // −1, so all 48 m3 is wet and buoyancy is 1000 × 48 × 10 = 480000.
    WindAndWaterDynamicsResult out = calc(box, 1.5, g), in = calc(new Box(v(1, 2, 3)), -4, g);
    assertEquals(0, out.getSubmergedVolume(), E);
    assertFalse(out.hasCenterOfBuoyancy());
    eq(out.getForce(), 0, 0, 0);
    assertEquals(48, in.getSubmergedVolume(), E);
    eq(in.getCenterOfBuoyancy(), 0, 0, -4);
    eq(in.getForceComponent(BUOYANCY), 0, 0, 480000);

    WindAndWaterDynamicsResult cap = calc(new Sphere(1), 0, g), deep = calc(new Sphere(1), -0.5, g);
    // A unit sphere centred on the surface has half its volume, 2π/3, wet, with the centre at
    // −3/8. At −0.5 the wet cap is 1.5 high, so its volume is π × 1.5² × (3 − 1.5) / 3 = π × 1.5³
    // / 3.
    assertEquals(2 * Math.PI / 3, cap.getSubmergedVolume(), E);
    eq(cap.getCenterOfBuoyancy(), 0, 0, -0.375);
    assertEquals(Math.PI * 1.5 * 1.5 * 1.5 / 3, deep.getSubmergedVolume(), E);
    // gravity along -x and along a diagonal: the plane cuts the box sideways and through an edge
    WindAndWaterDynamicsResult side = calc(new Box(v(1, 1, 1)), 0, v(-10, 0, 0));
    // With gravity along −x the surface is the plane x = 0, so the −x half is wet and buoyancy of
    // 1000 × 4 × 10 pushes along +x.
    assertEquals(4, side.getSubmergedVolume(), E);
    eq(side.getCenterOfBuoyancy(), -0.5, 0, 0);
    eq(side.getForce(), 40000, 0, 0);
    WindAndWaterDynamicsResult diag = calc(new Box(v(1, 1, 1)), 0, v(-1, 0, -1));
    assertEquals(4, diag.getSubmergedVolume(), E);
    // The diagonal plane x + z = 0 still halves the cube, but the wet half is a wedge whose
    // centroid is (−1/3, 0, −1/3).
    eq(diag.getCenterOfBuoyancy(), -1.0 / 3, 0, -1.0 / 3);
    // The calc helper passes false as its last argument and no step has run, so nothing is stored
    // for box.
    assertFalse(c.getSubmergedVolume(box, null));
  }

  @Test
  public void oneOffComputationAndAddedMass() throws Exception {
    WindAndWaterDynamicsResult zero = new WindAndWaterDynamicsResult();
    eq(zero.getForce(), 0, 0, 0);
    eq(zero.getTorqueComponent(BUOYANCY), 0, 0, 0);
    assertFalse(zero.hasAddedMass() || zero.hasCenterOfBuoyancy());
    zero.delete();

    HydrodynamicsParameters h = c.getOrCreateHydrodynamicsParameters(box);
    // A path that cannot be opened fails and leaves no storage attached.
    assertFalse(h.initializeAddedMassStorage("/nonexistent/added-mass.db"));
    assertNull(h.getAddedMassStorage());
    assertFalse(c.hasAddedMassStorage(box));
    File f = File.createTempFile("addedMass", ".db");
    f.deleteOnExit();
    assertTrue(h.initializeAddedMassStorage(f.getPath()));
    assertNotNull(h.getAddedMassStorage());
    assertTrue(c.hasAddedMassStorage(box));

    setUpBody(0.5);
    rb.setCmPosition(v(1, 0, 0));
    WindAndWaterDynamicsResult r = c.calculateDynamicsData(water, rb, v(0, 0, -10), null, true, true);
    // The bottom sits at −0.5, so a 2 × 2 × 0.5 slab is wet: 2 m3, giving 1000 × 2 × 10 = 20000
    // upward.
    assertEquals(2, r.getSubmergedVolume(), E);
    eq(r.getForce(), 0, 0, 20000);
    // The wet centre sits 1 behind the centre of mass along x, so r = (−1, 0, ·) and r × (0, 0,
    // 20000) = (0, 20000, 0).
    eq(r.getTorque(), 0, 20000, 0);
    eq(r.getTorqueComponent(BUOYANCY), 0, 20000, 0);
    assertFalse(r.hasCenterOfBuoyancy());
    // The centre is still computed at the middle of the wet slab, z = −0.25, though
    // hasCenterOfBuoyancy is false because it was not enabled for this geometry.
    eq(r.getCenterOfBuoyancy(), 0, 0, -0.25);
    assertTrue(r.hasAddedMass());
    // Here an argument of 100 gives 10 on each axis, and 0 gives zero.
    eq(r.getAddedMassCoefficients(100), 10, 10, 10);
    eq(r.getAddedMassCoefficients(0), 0, 0, 0);
    eq(r.getInertiaCoefficients(v(1, 2, 3)), 0, 0, 0);
    // doWriteToParams keeps the result as the body's
    eq(c.getForce(rb), 0, 0, 20000);
  }

  static class Renderer extends PressureFieldRenderer {
    final List<String> calls = new ArrayList<>();
    final double[] sum = new double[5]; // area, area * world normal, dynamic pressure (+ on face 0, - elsewhere)

    @Override
    public boolean isValid() {
      calls.add("isValid");
      return super.isValid();
    }

    @Override
    public void updateTransform(AffineMatrix4x4 shapeToWorld) {
      double[] m = AffineMatrix4x4.getCPtr(shapeToWorld);
      calls.add("at " + m[12] + "," + m[13] + "," + m[14]);
    }

    @Override
    public int prepare(long n) {
      calls.add("prepare " + n);
      return super.prepare(n);
    }

    @Override
    public void push(long i, Triangle t, AffineMatrix4x4 worldToShape) {
      super.push(i, t, worldToShape);
      calls.add("push " + i);
      ActiveTriangleData d = t.getData();
      // Only triangles that are enabled, below the surface and not above it are summed.
      if (d == null || !d.enabled() || !d.below() || d.above()) return;
      double[] n = Vec3.getCPtr(d.getWorldNormal());
      sum[0] += d.getArea();
      for (int k = 0; k < 3; k++) sum[k + 1] += d.getArea() * n[k];
      // Face 0's pressure is added and every other face's is subtracted, so the total matches only
      // if the other faces carry none.
      sum[4] += (d.getSourceCanonicalTriangleIndex() == 0 ? 1 : -1) * t.getOutput().getDynamicPressure();
    }

    @Override
    public void done() {
      calls.add("done");
    }
  }

  @Test
  public void pressureFieldRendererIsDrivenByTheStep() {
    setUpBody(0);
    geo.setPosition(v(1, 2, 0));
    Renderer r = new Renderer();
    assertTrue(c.registerPressureFieldRenderer(r, box));
    assertEquals(PressureFieldRenderer.getCPtr(r), PressureFieldRenderer.getCPtr(c.getPressureFieldRender(box)));
    // The controller holds one reference besides the Java handle.
    assertEquals(2, r.getReferenceCount());
    c.post(0);
    // Before any pre the shape has no computed data, so post calls nothing on the renderer.
    assertEquals("the shape is not computed yet", List.of(), r.calls);
    c.setEnableCenterOfBuoyancy(rb, true);
    c.pre(0);
    c.post(0);
    // With the geometry at (1, 2, 0), translation elements 12 to 14 read 1, 2 and 0; prepare
    // receives 10 triangles, and each is then pushed by index before done.
    List<String> exp = new ArrayList<>(List.of("isValid", "at 1.0,2.0,0.0", "prepare 10"));
    for (int i = 0; i < 10; i++) exp.add("push " + i);
    exp.add("done");
    assertEquals(exp, r.calls);
    // A null deformable target is rejected.
    assertFalse(c.registerPressureFieldRenderer(r, (SWIGTYPE_p_evdeVex__DeformableObject) null));
  }

  @Test
  public void aShapeNamedOnItsOwnIsComputedThroughItsGeometry() {
    setUpBody(0);
    Box deep = new Box(v(0.5, 0.5, 0.5));
    Geometry g2 = new Geometry(deep);
    g2.setPosition(v(3, 0, -3));
    rb.add(g2);
    c.getOrCreateHydrodynamicsParameters(deep).setCoefficient(BUOYANCY, 0.5);
    c.getOrCreateHydrodynamicsParameters(box).setCoefficient(BUOYANCY, 2);
    Renderer r = new Renderer(), r2 = new Renderer();
    assertTrue(c.registerPressureFieldRenderer(r, deep) && c.registerPressureFieldRenderer(r2, box));
    c.preCollide(0);
    c.pre(0);
    c.post(0);
    // The deep box, 1 m3 and fully wet, gets 0.5 × 1000 × 1 × G, and the half-wet cube gets 2 ×
    // 1000 × 4 × G, so each buoyancy coefficient scales its force. Registering a renderer for a
    // shape is enough for that shape to be computed.
    eq(c.getForce(deep), 0, 0, 0.5 * 1000 * 1 * G);
    eq(c.getForce(box), 0, 0, 2 * 1000 * 4 * G);
    assertTrue(r.calls.contains("isValid") && r2.calls.contains("isValid"));
  }

  @Test
  public void pushedTrianglesCarryTheirDataAndPressure() {
    setUpBody(0);
    rb.setVelocity(v(2, 0, 0));
    Renderer r = new Renderer();
    assertTrue(c.registerPressureFieldRenderer(r, box));
    c.getForce(rb); // names the body
    c.pre(0);
    // Total wet area is the 2 × 2 bottom plus four 2 × 1 sides, 4 + 8; the side normals cancel and
    // the bottom leaves −4 along z.
    c.post(0);
    // the wet lower half of the box moving at 2 m/s along +x: 1/2 rho (u.n)^2 only on face 0 (+x), 2 m2
    assertArrayEquals(new double[] {4 + 4 * 2, 0, 0, -4, 2 * 0.5 * 1000 * 2 * 2}, r.sum, 1e-6);
  }
}
