/*
 * Checks the three camera output kinds through their Java wrappers. The tests cover setter values
 * read back unchanged, per-channel-type byte sizes, the fixed colour mapping matrices, and the
 * capture and unread-data protocol shared through ICameraOutput. Each test builds fresh outputs,
 * writes settings, then asserts on the getters. Matrices and vectors are compared as flat arrays
 * obtained with getCPtr.
 */
package elraVik;

import static org.junit.Assert.*;

import agx.Matrix4x4;
import agx.RangeReal;
import agx.Vec2;
import agx.Vec2i;
import org.junit.Test;

public class CameraOutputTest {
  static { System.loadLibrary("enginestub"); }

  /**
   * Flattens the matrix into the 16 doubles that rows() produces, so the two can be compared with
   * assertArrayEquals.
   */
  private static double[] m(Matrix4x4 x) { return Matrix4x4.getCPtr(x); }

  /**
   * Builds a row-major 4x4 array from four rows: row i fills indices i*4 to i*4+3, so the third
   * row lands at 8 to 11. At least four rows of at least four values are required, or arraycopy
   * throws.
   */
  private static double[] rows(double[]... r) {
    double[] a = new double[16];
    for (int i = 0; i < 4; i++) System.arraycopy(r[i], 0, a, i * 4, 4);
    return a;
  }

  /**
   * Unit rows R, G, B and A, the zero row Z, and W, whose first three columns hold luminance
   * weights that sum to 1.
   */
  private static final double[] R = {1, 0, 0, 0}, G = {0, 1, 0, 0}, B = {0, 0, 1, 0}, A = {0, 0, 0, 1},
      Z = {0, 0, 0, 0}, W = {0.2126, 0.7152, 0.0722, 0};

  @Test
  public void colourSettingsAndMappingMatrices() {
    CameraColorOutput out = new CameraColorOutput();
    out.setChannelType(CameraColorOutput.U16);
    out.setChannelCount(3);
    out.setGamma(2.2);
    // The BGR matrix is expected to be the identity with its first and third rows swapped, as the
    // assertion against rows(B, G, R, A) shows.
    out.setColorMappingMatrix(CameraColorOutput.makeBGRColorMappingMatrix());
    out.setResolution(new Vec2i(new int[] {640, 480}, true));
    assertEquals(CameraColorOutput.U16, out.getChannelType());
    assertEquals(3, out.getChannelCount());
    assertEquals(2.2, out.getGamma(), 0);
    assertArrayEquals(rows(B, G, R, A), m(out.getColorMappingMatrix()), 0);
    assertArrayEquals(new int[] {640, 480}, Vec2i.getCPtr(out.getResolution()));
    // Two reads of the cutoff give different non-zero handles, so each getter call yields a new
    // wrapper, even after the value is set back. Handle identity can't be used to tell whether a
    // range changed.
    RangeReal c1 = out.getRelativeIlluminanceCutoff(), c2 = out.getRelativeIlluminanceCutoff();
    assertNotEquals(0, RangeReal.getCPtr(c1));
    assertNotEquals(RangeReal.getCPtr(c1), RangeReal.getCPtr(c2));
    out.setRelativeIlluminanceCutoff(c1);
    assertNotEquals(RangeReal.getCPtr(c1), RangeReal.getCPtr(out.getRelativeIlluminanceCutoff()));

    // These ten constants run in parallel with sizes: for example, F32 at index 6 is 4 bytes. The
    // same static sizeOf table is checked on all three output classes.
    int[] types = {CameraColorOutput.I8, CameraColorOutput.U8, CameraColorOutput.I16, CameraColorOutput.U16,
        CameraColorOutput.I32, CameraColorOutput.U32, CameraColorOutput.F32, CameraColorOutput.I64,
        CameraColorOutput.U64, CameraColorOutput.F64};
    long[] sizes = {1, 1, 2, 2, 4, 4, 4, 8, 8, 8};
    for (int i = 0; i < types.length; i++) {
      assertEquals(sizes[i], CameraColorOutput.sizeOf(types[i]));
      assertEquals(sizes[i], CameraDepthOutput.sizeOf(types[i]));
      assertEquals(sizes[i], CameraStereoDepthOutput.sizeOf(types[i]));
    }
    // Confirms the ten constants are distinct, so the size table above isn't passing only because
    // two names share one value.
    assertEquals(10, java.util.Arrays.stream(types).distinct().count());
    // An unknown channel type gives size 0 rather than throwing.
    assertEquals(0, CameraColorOutput.sizeOf(-1));

    assertArrayEquals(rows(R, G, B, A), m(CameraColorOutput.makeRGBColorMappingMatrix()), 0);
    // Only the luminance matrix's first row is non-zero. The Bayer RGGB matrix repeats G in its
    // third row and moves B to the fourth. RGBW keeps RGB and puts the W weights in the fourth
    // row.
    assertArrayEquals(rows(W, Z, Z, Z), m(CameraColorOutput.makeLuminanceColorMappingMatrix()), 0);
    assertArrayEquals(rows(R, G, G, B), m(CameraColorOutput.makeBayerRGGBColorMappingMatrix()), 0);
    assertArrayEquals(rows(R, G, B, W), m(CameraColorOutput.makeBayerRGBWColorMappingMatrix()), 0);
  }

  @Test
  public void depthSettings() {
    CameraDepthOutput d = new CameraDepthOutput();
    d.setChannelType(CameraDepthOutput.F32);
    d.setDepthUnit(0.001);
    d.setDepthNoiseMean(0.1);
    d.setDepthNoiseStandardDeviation(0.2);
    d.setDepthNoiseStandardDeviationSlope(0.3);
    d.setDepthNoiseScale(new Vec2(new double[] {4, 5}, true));
    d.setDepthNoiseSeed(1L << 40);
    d.setDepthConfidence(0.6);
    d.setMultipathConfidenceStrength(0.7);
    d.setResolution(new Vec2i(new int[] {8, 6}, true));
    assertEquals(CameraDepthOutput.F32, d.getChannelType());
    assertArrayEquals(new double[] {0.001, 0.1, 0.2, 0.3, 0.6, 0.7},
        new double[] {d.getDepthUnit(), d.getDepthNoiseMean(), d.getDepthNoiseStandardDeviation(),
            d.getDepthNoiseStandardDeviationSlope(), d.getDepthConfidence(), d.getMultipathConfidenceStrength()}, 0);
    assertArrayEquals(new double[] {4, 5}, Vec2.getCPtr(d.getDepthNoiseScale()), 0);
    assertEquals(1L << 40, d.getDepthNoiseSeed());
    assertArrayEquals(new int[] {8, 6}, Vec2i.getCPtr(d.getResolution()));
    assertNotEquals(0, RangeReal.getCPtr(d.getRelativeIlluminanceCutoff()));
  }

  @Test
  public void stereoDepthSettings() {
    CameraStereoDepthOutput s = new CameraStereoDepthOutput();
    s.setBaseline(0.05);
    s.setMatchingRadius(3);
    s.setMatchingConfidence(0.8);
    s.setTextureConfidenceStrength(0.4);
    s.setEdgeConfidenceStrength(0.9);
    s.setStructuredLightProjection(true);
    s.setDisparityNoiseMean(0.01);
    s.setDisparityNoiseStandardDeviation(0.02);
    s.setDisparityNoiseScale(new Vec2(new double[] {6, 7}, true));
    s.setDisparityNoiseDepthContribution(0.5);
    s.setDisparityNoiseSeed(-3);
    s.setDepthNoiseMean(0.03);
    s.setResolution(new Vec2i(new int[] {2, 3}, true));
    assertArrayEquals(new double[] {0.05, 3, 0.8, 0.4, 0.9, 0.01, 0.02, 0.5, 0.03},
        new double[] {s.getBaseline(), s.getMatchingRadius(), s.getMatchingConfidence(),
            s.getTextureConfidenceStrength(), s.getEdgeConfidenceStrength(), s.getDisparityNoiseMean(),
            s.getDisparityNoiseStandardDeviation(), s.getDisparityNoiseDepthContribution(), s.getDepthNoiseMean()}, 0);
    assertTrue(s.hasStructuredLightProjection());
    assertArrayEquals(new double[] {6, 7}, Vec2.getCPtr(s.getDisparityNoiseScale()), 0);
    assertEquals(-3, s.getDisparityNoiseSeed());
    assertArrayEquals(new int[] {2, 3}, Vec2i.getCPtr(s.getResolution()));
    s.setStructuredLightProjection(false);
    assertFalse(s.hasStructuredLightProjection());
  }

  @Test
  public void captureProtocolOnEveryOutput() {
    CameraColorOutput c = new CameraColorOutput();
    c.setChannelType(CameraColorOutput.F32);
    c.setChannelCount(3);
    CameraDepthOutput d = new CameraDepthOutput();
    d.setChannelType(CameraDepthOutput.U16);
    CameraStereoDepthOutput s = new CameraStereoDepthOutput();
    s.setChannelType(CameraStereoDepthOutput.F64);
    ICameraOutput[] outs = {c, d, s};
    // Element size is the type size times the channel count. Colour F32 with 3 channels gives
    // 4*3=12, depth U16 gives 2, and stereo F64 gives 8.
    long[] elementSizes = {12, 2, 8};
    for (int i = 0; i < outs.length; i++) {
      ICameraOutput o = outs[i];
      assertEquals(elementSizes[i], o.getElementSize());
      o.setResolution(new Vec2i(new int[] {4, 3}, true));
      // Constant capture is turned on with a rate, then setManualCapture turns it off. Capture
      // calls below are made in manual mode.
      o.setConstantCapture(30);
      assertTrue(o.isConstantlyCapturing());
      o.setManualCapture();
      assertFalse(o.isConstantlyCapturing());
      assertFalse(o.hasUnreadData());
      o.capture();
      // Passing false only peeks and leaves the flag set. Passing true reads and clears it, so the
      // next peek is false.
      assertTrue(o.hasUnreadData(false));
      assertTrue(o.hasUnreadData(true));
      assertFalse(o.hasUnreadData(false));
      o.capture();
      // The no-argument form also clears the flag, so a second call in a row returns false.
      assertTrue(o.hasUnreadData());
      assertFalse(o.hasUnreadData());
      o.capture();
      // cleanup discards a capture that was never read, so no unread data remains.
      o.cleanup();
      assertFalse(o.hasUnreadData());
    }
  }
}
