/*
 * Checks the CMOS sensor and single-element lens wrappers. It covers constructor argument order
 * and defaults, and how exposure and focus modes switch. Reference counts show how lenses hold
 * their distortion and diaphragm. View direction and field of view are checked for a pinhole lens,
 * with and without distortion, along with diaphragm parameters and mask copying. Synchronization
 * calls must accept nulls. The flag constants are typed nulls that only pick the manual-mode
 * constructor overloads. Several objects are re-wrapped as their base classes from the same
 * pointer, to show base-typed calls reach the same object.
 */
package elraVik;

import static org.junit.Assert.*;

import agx.RealVector;
import agx.Vec2;
import agx.Vec2i;
import agx.Vec3;
import org.junit.Test;

public class SensorLensTest {
  static { System.loadLibrary("enginestub"); }

  /**
   * A null of the flag type selects the manual-exposure overload; its value is never read.
   */
  private static final CameraCMOSSensorManualExposureFlag MANUAL_EXPOSURE = null;
  private static final CameraLensSingleElementManualFocusFlag MANUAL_FOCUS = null;
  /**
   * Sensor extents 0.036 by 0.024, the same values a sensor built with no arguments reports.
   */
  private static final Vec2 EXT = v2(0.036, 0.024);

  private static Vec2 v2(double x, double y) { return new Vec2(new double[] {x, y}, true); }
  private static Vec2i v2i(int x, int y) { return new Vec2i(new int[] {x, y}, true); }
  private static double[] a(Vec2 v) { return Vec2.getCPtr(v); }
  private static int[] a(Vec2i v) { return Vec2i.getCPtr(v); }
  private static double[] a(Vec3 v) { return Vec3.getCPtr(v); }
  /**
   * A zero vector gives NaN components.
   */
  private static double[] unit(double x, double y, double z) {
    double n = Math.sqrt(x * x + y * y + z * z);
    return new double[] {x / n, y / n, z / n};
  }

  /** ISO, shutter, QE, pedestal, gain noise, pre/post amplifier deviations, seed */
  private static double[] settings(CameraCMOSSensor s) {
    // The seed is widened to double so it fits in the array alongside the other settings.
    return new double[] {s.getISO(), s.getShutterSpeed(), s.getQuantumEfficiency(), s.getPedestalParameter(),
        s.getGainNoiseFactor(), s.getPreAmplifierStandardDeviation(), s.getPostAmplifierStandardDeviation(),
        s.getSensorNoiseSeed()};
  }

  @Test
  public void sensorStoresConstructorArgumentsDefaultsAndSettings() {
    // Arguments run size, resolution, ISO, shutter speed, dynamic range, quantum efficiency,
    // pedestal, gain noise, pre- and post-amplifier deviation, then seed. The 10 in fifth place is
    // read back only through getDynamicRangeReplacement.
    CameraCMOSSensor s = new CameraCMOSSensor(v2(0.01, 0.008), v2i(640, 480), 200, 0.02, 10, 0.6, 0.1, 0.2, 0.3, 0.4, 7);
    assertArrayEquals(new double[] {200, 0.02, 0.6, 0.1, 0.2, 0.3, 0.4, 7}, settings(s), 0);
    assertArrayEquals(new double[] {0.01, 0.008}, a(s.getSize()), 0);
    assertArrayEquals(new int[] {640, 480}, a(s.getResolution()));
    assertEquals(10, s.getDynamicRangeReplacement(), 0);

    CameraCMOSSensor shorter = new CameraCMOSSensor(v2(0.01, 0.008), v2i(640, 480), 200);
    // The three-argument form defaults shutter speed to 0.01, quantum efficiency to 0.5, the noise
    // terms and seed to 0, and dynamic range to 12.
    assertArrayEquals(new double[] {200, 0.01, 0.5, 0, 0, 0, 0, 0}, settings(shorter), 0);
    assertEquals(12, shorter.getDynamicRangeReplacement(), 0);
    CameraCMOSSensor none = new CameraCMOSSensor();
    assertArrayEquals(new double[] {0.036, 0.024}, a(none.getExtents()), 0);
    // With no arguments, the resolution is 1920 by 1280.
    assertArrayEquals(new int[] {1920, 1280}, a(none.getResolution()));

    none.setSize(v2(0.02, 0.01));
    none.setResolution(v2i(800, 400));
    none.setISO(400);
    none.setShutterSpeed(0.001);
    none.setQuantumEfficiency(0.7);
    none.setPedestalParameter(0.05);
    none.setGainNoiseFactor(0.06);
    none.setPreAmplifierStandardDeviation(0.07);
    none.setPostAmplifierStandardDeviation(0.08);
    none.setSensorNoiseSeed(-3);
    assertArrayEquals(new double[] {400, 0.001, 0.7, 0.05, 0.06, 0.07, 0.08, -3}, settings(none), 0);
    // setSize is read back through getExtents, and the base-class reference sees the same value.
    assertArrayEquals(new double[] {0.02, 0.01}, a(none.getExtents()), 0);
    assertArrayEquals(new int[] {800, 400}, a(none.getResolution()));
    CameraPhotodetector asBase = none;
    assertArrayEquals(new double[] {0.02, 0.01}, a(asBase.getExtents()), 0);
  }

  @Test
  public void exposureModeFollowsConstructorFamilyAndLastSetter() {
    // The constructor without the flag starts in auto exposure. The flagged one takes extents,
    // resolution, ISO, shutter speed, exposure compensation and quantum efficiency.
    CameraCMOSSensor s = new CameraCMOSSensor(EXT, v2i(64, 48), 100, 0.01, 11);
    assertTrue(s.hasAutoExposureEnabled());
    CameraCMOSSensor m = new CameraCMOSSensor(MANUAL_EXPOSURE, EXT, v2i(64, 48), 100, 0.005, -1.5, 0.4);
    assertFalse(m.hasAutoExposureEnabled());
    assertEquals(-1.5, m.getExposureCompensationReplacement(), 0);
    assertEquals(0.005, m.getShutterSpeed(), 0);
    assertEquals(0.4, m.getQuantumEfficiency(), 0);
    CameraCMOSSensor bare = new CameraCMOSSensor(MANUAL_EXPOSURE);
    assertFalse(bare.hasAutoExposureEnabled());
    // With only the flag, ISO is 100 and the remaining settings match the three-argument defaults.
    assertArrayEquals(new double[] {100, 0.01, 0.5, 0, 0, 0, 0, 0}, settings(bare), 0);

    // Switching to manual keeps the dynamic range of 11. Switching back with setAutoExposure(9)
    // replaces the dynamic range but keeps the compensation of 0.7, so each mode's value survives
    // the other.
    s.setManualExposureCompensation(0.7);
    assertFalse(s.hasAutoExposureEnabled());
    assertEquals(0.7, s.getExposureCompensationReplacement(), 0);
    assertEquals(11, s.getDynamicRangeReplacement(), 0);
    s.setAutoExposure(9);
    assertTrue(s.hasAutoExposureEnabled());
    assertEquals(9, s.getDynamicRangeReplacement(), 0);
    assertEquals(0.7, s.getExposureCompensationReplacement(), 0);
  }

  @Test
  public void lensStoresParametersAndSwitchesFocusMode() {
    // Arguments run focal length, f-stop, minimum focus distance, illuminated image circle radius.
    // This form enables autofocus and attaches no distortion or diaphragm, so both getters return
    // null.
    CameraLensSingleElement l = new CameraLensSingleElement(0.02, 4, 0.3, 0.01);
    assertArrayEquals(new double[] {0.02, 4, 0.3, 0.01},
        new double[] {l.getFocalLength(), l.getFStop(), l.getMinimumFocusDistance(), l.getIlluminatedImageCircleRadius()}, 0);
    assertTrue(l.isAutofocusEnabled());
    assertNull(l.getDistortion());
    assertNull(l.getDiaphragm());
    CameraLensSingleElement d = new CameraLensSingleElement();
    // The no-argument defaults are 0.05, 2.8, 0.5 and 0.
    assertArrayEquals(new double[] {0.05, 2.8, 0.5, 0},
        new double[] {d.getFocalLength(), d.getFStop(), d.getMinimumFocusDistance(), d.getIlluminatedImageCircleRadius()}, 0);
    // The manual-focus form takes focal length, f-stop and focus distance. With only the flag, the
    // focus distance defaults to 10.
    CameraLensSingleElement m = new CameraLensSingleElement(MANUAL_FOCUS, 0.03, 2, 3);
    assertFalse(m.isAutofocusEnabled());
    assertArrayEquals(new double[] {0.03, 2, 3}, new double[] {m.getFocalLength(), m.getFStop(), m.getFocusDistance()}, 0);
    assertEquals(10, new CameraLensSingleElement(MANUAL_FOCUS).getFocusDistance(), 0);

    // Setting a focus distance switches to manual focus. setAutofocus switches back and sets the
    // minimum focus distance.
    l.setFocusDistance(2);
    assertFalse(l.isAutofocusEnabled());
    assertEquals(2, l.getFocusDistance(), 0);
    l.setAutofocus(0.4);
    assertTrue(l.isAutofocusEnabled());
    assertEquals(0.4, l.getMinimumFocusDistance(), 0);
    l.setFocalLength(0.035);
    l.setFStop(8);
    l.setIlluminatedImageCircleRadius(0.02);
    assertArrayEquals(new double[] {0.035, 8, 0.02},
        new double[] {l.getFocalLength(), l.getFStop(), l.getIlluminatedImageCircleRadius()}, 0);
  }

  @Test
  public void lensHoldsItsDistortionAndDiaphragm() {
    LensDistortionBrownConrady bc = new LensDistortionBrownConrady(0.1, 0, 0, 0, 0);
    LensDiaphragmBladed blades = new LensDiaphragmBladed(7, 0.2);
    // The Ref wrappers point at the existing objects. Attaching bc to a lens raises its count from
    // 1 to 2, and a second lens makes it 3.
    CameraLensSingleElement l = new CameraLensSingleElement(MANUAL_FOCUS, 0.02, 4, 3, 0,
        new LensDistortionRef(LensDistortion.getCPtr(bc), false), new LensDiaphragmRef(LensDiaphragm.getCPtr(blades), false));
    assertEquals(LensDistortion.getCPtr(bc), LensDistortion.getCPtr(l.getDistortion()));
    assertEquals(LensDiaphragm.getCPtr(blades), LensDiaphragm.getCPtr(l.getDiaphragm()));
    assertEquals(2, bc.getReferenceCount());
    CameraLensSingleElement first = new CameraLensSingleElement(0.02, 4, 0.3, 0, new LensDistortionRef(LensDistortion.getCPtr(bc), false));
    assertEquals(LensDistortion.getCPtr(bc), LensDistortion.getCPtr(first.getDistortion()));
    assertNull(first.getDiaphragm());
    assertEquals(3, bc.getReferenceCount());

    // Detaching lowers bc to 2. Replacing the diaphragm lowers blades to 1 and raises mask to 2.
    // Deleting both lenses leaves mask and bc at 1.
    l.setLensDistortion(null);
    assertNull(l.getDistortion());
    assertEquals(2, bc.getReferenceCount());
    LensDiaphragmTextureMasked mask = new LensDiaphragmTextureMasked(new RealVector(), v2i(0, 0));
    l.setLensDiaphragm(mask);
    assertEquals(LensDiaphragm.getCPtr(mask), LensDiaphragm.getCPtr(l.getDiaphragm()));
    assertEquals(1, blades.getReferenceCount());
    assertEquals(2, mask.getReferenceCount());
    l.delete();
    first.delete();
    assertEquals(1, mask.getReferenceCount());
    assertEquals(1, bc.getReferenceCount());
  }

  @Test
  public void opticsOfAPinholeLensThroughItsDistortion() {
    // Focal length only, with no distortion, so the lens behaves as a pinhole.
    CameraLensSingleElement l = new CameraLensSingleElement(0.02);
    CameraLens base = new CameraLens(CameraLensSingleElement.getCPtr(l), false);
    assertEquals(0.02, base.getFocalLength(), 0);
    // Normalized (u, v) maps to the sensor point ((u-0.5)*0.036, (v-0.5)*0.024), and the ray is
    // that point with z = focal length. (1, 0) gives (0.018, -0.012, 0.02).
    assertArrayEquals(new double[] {0, 0, 1}, a(l.getViewDirection(EXT, v2(0.5, 0.5))), 1e-12);
    double[] corner = unit(0.018, -0.012, 0.02);
    assertArrayEquals(corner, a(l.getViewDirection(EXT, v2(1, 0))), 1e-12);
    assertArrayEquals(corner, a(base.getViewDirection(EXT, v2(1, 0))), 1e-12);
    // (1, 0) selects the full horizontal angle, 2*atan(0.018/0.02). (0, 1) gives the vertical
    // angle and (1, 1) the diagonal.
    assertEquals(2 * Math.atan(0.018 / 0.02), base.getFieldOfView(EXT, v2(1, 0)), 1e-12);
    assertEquals(2 * Math.atan(0.012 / 0.02), l.getFieldOfView(EXT, v2(0, 1)), 1e-12);
    assertEquals(2 * Math.atan(Math.hypot(0.018, 0.012) / 0.02), l.getFieldOfView(EXT, v2(1, 1)), 1e-12);
    // With the radius left at 0, the lens reports half the sensor diagonal. Once set, the stored
    // value is returned.
    assertEquals(0.5 * Math.hypot(0.036, 0.024), l.getIlluminatedImageCircleRadius(EXT), 1e-15);
    l.setIlluminatedImageCircleRadius(0.015);
    assertEquals(0.015, base.getIlluminatedImageCircleRadius(EXT), 0);

    LensDistortionKannalaBrandt kb = new LensDistortionKannalaBrandt(0.2, 0.05, 0, 0);
    l.setLensDistortion(kb);
    // With distortion attached, the view direction is the pinhole corner ray passed through
    // getUndistortedDirection. Here it bends toward the axis, so its z grows.
    double[] seen = a(l.getViewDirection(EXT, v2(1, 0)));
    assertArrayEquals(a(kb.getUndistortedDirection(new Vec3(corner, true))), seen, 1e-12);
    assertTrue(seen[2] > corner[2] + 1e-3);
    double[] left = a(kb.getUndistortedDirection(new Vec3(unit(-0.018, 0, 0.02), true)));
    double[] right = a(kb.getUndistortedDirection(new Vec3(unit(0.018, 0, 0.02), true)));
    // The field of view becomes the angle between the undistorted left and right edge rays, which
    // is narrower than the pinhole angle.
    double fov = Math.acos(left[0] * right[0] + left[1] * right[1] + left[2] * right[2]);
    assertEquals(fov, base.getFieldOfView(EXT, v2(1, 0)), 1e-9);
    assertTrue(fov < 2 * Math.atan(0.018 / 0.02) - 1e-3);
  }

  @Test
  public void diaphragmsStoreBladesAndCopyTheirMask() {
    LensDiaphragmBladed b = new LensDiaphragmBladed(5, 0.3);
    assertEquals(5, b.getBladeCount());
    assertEquals(0.3, b.getBladeCurvature(), 0);
    // The one-argument form sets the blade count. With no arguments, there are 6 blades and
    // curvature 0.
    assertEquals(8, new LensDiaphragmBladed(8).getBladeCount());
    LensDiaphragmBladed d = new LensDiaphragmBladed();
    assertEquals(6, d.getBladeCount());
    assertEquals(0, d.getBladeCurvature(), 0);
    d.setParameters(9, 0.5);
    assertEquals(9, d.getBladeCount());
    assertEquals(0.5, d.getBladeCurvature(), 0);
    d.setBladeCount(3);
    d.setBladeCurvature(-0.1);
    assertEquals(3, d.getBladeCount());
    assertEquals(-0.1, d.getBladeCurvature(), 0);

    RealVector m = new RealVector();
    for (double v : new double[] {0.1, 0.2, 0.3, 0.4}) m.add(v);
    // The mask is copied at construction, so adding 0.9 to m afterwards leaves the stored mask at
    // 4 values.
    LensDiaphragmTextureMasked t = new LensDiaphragmTextureMasked(m, v2i(2, 2));
    m.add(0.9);
    RealVector got = t.getMask();
    assertEquals(4, got.size());
    assertEquals(0.3, got.get(2), 0);
    assertArrayEquals(new int[] {2, 2}, a(t.getMaskResolution()));
    // got is a live view: after setMask it shows the 5 new values. A null mask leaves the mask
    // empty.
    t.setMask(m, v2i(5, 1));
    assertEquals(5, got.size());
    assertEquals(0.9, got.get(4), 0);
    assertArrayEquals(new int[] {5, 1}, a(t.getMaskResolution()));
    t.setMask(null, v2i(0, 0));
    assertEquals(0, t.getMask().size());
  }

  @Test
  public void synchronizationAcceptsNullCameraLensAndBackend() {
    CameraCMOSSensor s = new CameraCMOSSensor(MANUAL_EXPOSURE);
    CameraLensSingleElement l = new CameraLensSingleElement();
    LensDiaphragm[] ds = {new LensDiaphragmBladed(), new LensDiaphragmTextureMasked(null, null)};
    LensDistortion[] ms = {new LensDistortionBrownConrady(0, 0, 0, 0, 0), new LensDistortionKannalaBrandt(0, 0, 0, 0),
        new LensDistortionUsenkoDemmel(0, 0), new LensDistortionLookupTable(null, null, null, null, null)};
    // Each synchronize and reset call receives nulls, on the concrete objects and on base
    // re-wrappings. None may throw, and the final checks show manual exposure and the default
    // focal length survive.
    s.synchronizeParameters(null, null);
    s.resetSynchronizationState();
    for (CameraLens x : new CameraLens[] {l, new CameraLens(CameraLens.getCPtr(l), false)}) {
      x.synchronizeParameters(null, null);
      x.resetSynchronizationState();
    }
    for (LensDiaphragm x : ds) {
      x.synchronizeParameters(null, l, null);
      new LensDiaphragm(LensDiaphragm.getCPtr(x), false).synchronizeParameters(null, null, null);
      x.resetSynchronizationState();
    }
    for (LensDistortion x : ms) {
      x.synchronizeParameters(null, null, null);
      new LensDistortion(LensDistortion.getCPtr(x), false).resetSynchronizationState();
      x.resetSynchronizationState();
    }
    assertFalse(s.hasAutoExposureEnabled());
    assertEquals(0.05, l.getFocalLength(), 0);
  }
}
