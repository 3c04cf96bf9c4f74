/*
 * Checks the stateless numeric helpers of agxSWIG against values Java computes itself: integer and
 * floating limits, math constants, tolerance comparisons, NaN and infinity handling, angle and
 * scalar math, random integers, bit printing and string helpers. Each test calls the static
 * methods directly and compares with a Java expression, so the tests share only the loaded native
 * library. The v helper builds a Vec3 from three doubles and is reused by AgxSwigStateTest.
 */
package agx;

import static agx.agxSWIG.*;
import static org.junit.Assert.*;

import java.math.BigInteger;
import org.junit.Test;

/** agxSWIG's numeric jobs: limits and constants, comparisons, scalar and angle math, strings. */
public class AgxSwigTest {
  static {
    System.loadLibrary("enginestub");
  }

  private static final double PI = Math.PI, NAN = Double.NaN;

  @Test
  public void limitsAndConstantsAreTheTrueValues() {
    // 2^64 − 1 must be a BigInteger because it does not fit a Java long; getUIntMax is expected to
    // be that same 64-bit value.
    BigInteger u64 = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
    assertEquals(u64, getUInt64Max());
    assertEquals(u64, getUIntMax());
    // Unsigned limits narrower than 64 bits fit wider signed Java types; 4294967295 needs a long.
    assertEquals(255, getUInt8Max());
    assertEquals(65535, getUInt16Max());
    assertEquals(4294967295L, getUInt32Max());
    assertEquals(Byte.MAX_VALUE, getInt8Max());
    assertEquals(Short.MAX_VALUE, getInt16Max());
    assertEquals(Integer.MAX_VALUE, getInt32Max());
    assertEquals(Long.MAX_VALUE, getInt64Max());
    assertEquals(Long.MAX_VALUE, getIntMax());
    assertEquals(-1L, getSizeMax()); // SIZE_MAX through a signed long
    assertSame(RealModeEnum.REAL_64BIT, getRealMode());
    assertEquals(Double.MAX_VALUE, getRealMax(), 0);
    // The minimum reals are the smallest normal values, not the smallest subnormals. Epsilon is
    // the gap above 1.0, Math.ulp(1.0).
    assertEquals(Double.MIN_NORMAL, getReal64Min(), 0);
    assertEquals(Math.ulp(1.0), getRealEpsilon(), 0);
    assertEquals(Float.MAX_VALUE, getReal32Max(), 0);
    assertEquals(Float.MIN_NORMAL, getReal32Min(), 0);
    assertEquals(Math.ulp(1f), getReal32Epsilon(), 0);
    assertEquals(PI, getPI(), 0);
    assertEquals(PI / 2, getPI_2(), 0);
    assertEquals(PI / 4, getPI_4(), 0);
    // DEG_TO_RAD and RAD_TO_DEG are reciprocals within 1e-15, and DEG_TO_RAD equals π/180 within
    // 1e-18.
    assertEquals(1, getDEG_TO_RAD() * getRAD_TO_DEG(), 1e-15);
    assertEquals(PI / 180, getDEG_TO_RAD(), 1e-18);
    assertEquals(Double.POSITIVE_INFINITY, getInfinity(), 0);
    // REAL_SQRT_EPSILON is exactly the square root of the double epsilon.
    assertEquals(Math.sqrt(Math.ulp(1.0)), getREAL_SQRT_EPSILON(), 0);
    assertTrue(getGRAVITY_ACCELERATION() > 9 && getAGX_EQUIVALENT_EPSILON() > 0);
    // getInvalidIndex returns the same non-zero native object on each call.
    assertEquals(InvalidIndexStruct.getCPtr(getInvalidIndex()), InvalidIndexStruct.getCPtr(getInvalidIndex()));
    assertNotEquals(0, InvalidIndexStruct.getCPtr(getInvalidIndex()));
  }

  @Test
  public void comparisonsUseTheLibraryEpsilonWhenNoneIsGiven() {
    // Two-argument overloads use the library epsilon e: half of it counts as equal, twice it does
    // not.
    double e = getAGX_EQUIVALENT_EPSILON();
    assertTrue(equivalent(1.0, 1 + e / 2));
    assertFalse(equivalent(1.0, 1 + 2 * e));
    assertTrue(equivalent(1.0, 1.5, 0.5)); // the bound itself is inside
    assertTrue(equivalent(1f, 1.25f, 0.5f));
    // A float pair with a double tolerance still compares: 1 and 2 differ by 1 > 0.5. 1f and 1.01f
    // differ by about 0.01, more than the default epsilon.
    assertFalse(equivalent(1f, 2f, 0.5));
    assertFalse(equivalent(1f, 1.01f));
    // Relative comparison scales the tolerance by magnitude: a difference of 100 on 1e9 is 1e-7,
    // inside 1e-6, while the absolute check with 1e-6 fails.
    assertTrue(relativelyEquivalent(1e9, 1e9 + 100, 1e-6));
    assertFalse(equivalent(1e9, 1e9 + 100, 1e-6));
    assertFalse(relativelyEquivalent(0.0, 1e-12)); // relative: nothing is near zero but zero
    // 1 of 100 is within a 2% relative tolerance; 3 of 100 is not.
    assertTrue(relativelyEquivalent(100f, 101f, 0.02f));
    assertFalse(relativelyEquivalent(100f, 103f, 0.02));
    assertTrue(relativelyEquivalent(3f, 3f));
    // equalsZero(x, t) holds for |x| ≤ t: 0.5 ≤ 1 passes, 0.1 > 0.01 fails.
    assertTrue(equalsZero(e / 2) && equalsZero((float) e / 2) && equalsZero(0.5f, 1f));
    assertFalse(equalsZero(2 * e) || equalsZero(0.1, 0.01));
    // leq lets a exceed b by up to the tolerance, and geq lets a fall short by it. leq(2, 1, 1)
    // holds since 2 − 1 = 1 is within 1, but leq(2f, 1f) fails with the default epsilon.
    assertTrue(leq(1.0, 1 - e / 2) && leq(2f, 1f, 1f) && geq(1.0, 1 + e / 2) && geq(1f, 2f, 1f));
    assertFalse(leq(1.0, 1 - 2 * e) || leq(2f, 1f) || geq(1.0, 1 + 2 * e, e) || geq(1f, 2f));
  }

  @Test
  public void integerOverloadsClassifyAsFiniteNumbers() {
    // The integer overloads of equalsZero compare exactly. isNaN, isInf and isFinite treat every
    // integer tried here as finite, including Long.MIN_VALUE and 2^64 − 1.
    BigInteger max = getUInt64Max();
    assertTrue(equalsZero((byte) 0) && equalsZero((short) 0) && equalsZero(0) && equalsZero(0L) && equalsZero(BigInteger.ZERO));
    assertFalse(equalsZero((byte) 1) || equalsZero((short) -1) || equalsZero(7) || equalsZero(Long.MIN_VALUE) || equalsZero(max));
    assertFalse(isNaN((byte) 1) || isNaN((short) 1) || isNaN(1) || isNaN(1L) || isNaN(max));
    assertFalse(isInf((byte) 1) || isInf((short) 1) || isInf(Integer.MAX_VALUE) || isInf(Long.MAX_VALUE) || isInf(max));
    assertTrue(isFinite((byte) 1) && isFinite((short) 1) && isFinite(1) && isFinite(1L) && isFinite(max));
  }

  @Test
  public void nanAndInfinityInComparisons() {
    double inf = getInfinity();
    // NaN is unequal in every call here, even to itself and under an infinite tolerance. Infinity
    // matches only infinity of the same sign, not Double.MAX_VALUE even with a 1e300 tolerance.
    assertFalse(equivalent(NAN, NAN) || equivalent(NAN, 0.0, inf) || relativelyEquivalent(NAN, NAN));
    assertTrue(equivalent(inf, inf) && relativelyEquivalent(inf, inf));
    assertFalse(equivalent(inf, -inf) || equivalent(inf, Double.MAX_VALUE, 1e300));
    assertFalse(leq(NAN, 1.0) || geq(NAN, 1.0) || leq(1f, Float.NaN) || equalsZero(NAN) || equalsZero(Float.NaN));
    // Ordering with infinities follows IEEE rules: 1 ≤ ∞, ∞ ≥ 1e300 and −∞ ≤ −∞.
    assertTrue(leq(1.0, inf) && geq(inf, 1e300) && leq(-inf, -inf));
    assertTrue(isNaN(NAN) && isNaN(Float.NaN) && isInf(inf) && isInf(Float.NEGATIVE_INFINITY));
    // Float.MAX_VALUE is finite, not infinite, and NaN is neither infinite nor finite.
    assertFalse(isNaN(inf) || isInf(NAN) || isInf(Float.MAX_VALUE) || isFinite(NAN) || isFinite(-inf) || isFinite(Float.NaN));
    assertTrue(isFinite(Double.MAX_VALUE) && isFinite(-1f));
  }

  @Test
  public void angleMath() {
    assertEquals(PI, degreesToRadians(180), 1e-15);
    assertEquals(90, radiansToDegrees(PI / 2), 1e-12);
    // By default the result is in (−π, π]: 3π/2 − 2π = −π/2. With true the result is non-negative,
    // so −π/2 becomes 3π/2 and π/2 + 4π drops two full turns.
    assertEquals(-PI / 2, normalizedAngle(3 * PI / 2), 1e-12);
    assertEquals(3 * PI / 2, normalizedAngle(-PI / 2, true), 1e-12);
    assertEquals(PI / 2, normalizedAngle(PI / 2 + 4 * PI, true), 1e-12);
    assertEquals(PI, normalizedAngle(-PI), 1e-12); // the range is (-pi, pi]
    assertEquals(1, sinc(0), 0);
    // sinc(x) is sin(x)/x, with sinc(0) = 1; at π/2 this is 1/(π/2) = 2/π.
    assertEquals(2 / PI, sinc(PI / 2), 1e-15);
    assertEquals(1, sinc(0.1, 0.5), 0);
    // getAngle is signed by the third vector as the axis: x to y is +π/2 about +z and −π/2 about
    // −z. Lengths 2 and 3 do not matter, and (1, 1, 0) lies π/4 from x.
    double[] x = {2, 0, 0}, y = {0, 3, 0}, z = {0, 0, 1};
    assertEquals(PI / 2, getAngle(v(x), v(y), v(z)), 1e-12);
    assertEquals(-PI / 2, getAngle(v(x), v(y), v(new double[] {0, 0, -1})), 1e-12);
    assertEquals(PI / 4, getAngle(v(x), v(new double[] {1, 1, 0}), v(z)), 1e-12);
  }

  @Test
  public void scalarMath() {
    assertEquals(3, absolute((short) -3));
    assertEquals(4, absolute(-4));
    assertEquals(5L, absolute(-5L));
    assertEquals(BigInteger.TEN, absolute(BigInteger.TEN));
    // sign returns −1, 0 or 1, and signedSquare keeps its input's sign, so −3 gives −9.
    assertEquals(-1, sign(-2.0), 0);
    assertEquals(0, sign(0f), 0);
    assertEquals(1, sign(7));
    assertEquals(-9, signedSquare(-3.0), 0);
    assertEquals(4, signedSquare(2f), 0);
    // lerp(a, b, t) = a + t(b − a), so 2 + 0.25 × 2 = 2.5. logInterpolate at t = 0.5 between 1 and
    // 100 gives their geometric mean, 10.
    assertEquals(2.5, lerp(2.0, 4.0, 0.25), 0);
    assertEquals(3, lerp(2f, 4f, 0.5f), 0);
    assertEquals(10, logInterpolate(1.0, 100.0, 0.5), 1e-12);
    assertEquals(10, logInterpolate(1f, 100f, 0.5f), 1e-5);
    // parametricBlend is not linear: t = 0.25 gives 1, not 2.5, while t = 0.5 gives the midpoint
    // 5.
    assertEquals(5, parametricBlend(0.0, 10.0, 0.5), 1e-12);
    assertEquals(1, parametricBlend(0f, 10f, 0.25f), 1e-6);
    // log2 floors the base-2 logarithm: 1023 gives 9, 1024 gives 10.
    assertEquals(0, log2(1));
    assertEquals(9, log2(1023));
    assertEquals(10, log2(1024));
    // alignPowerOfTwo rounds up to a power of two and leaves powers of two alone: 5 → 8, 16 → 16,
    // 2^40 + 1 → 2^41.
    assertEquals(8L, alignPowerOfTwo(5L));
    assertEquals(16, alignPowerOfTwo(16));
    assertEquals(BigInteger.ONE.shiftLeft(41), alignPowerOfTwo(BigInteger.ONE.shiftLeft(40).add(BigInteger.ONE)));
    // nextPrime returns its argument when that is prime: 24 → 29, 29 → 29.
    assertEquals(29, nextPrime(24));
    assertEquals(29, nextPrime(29));
    assertTrue(isEven(-4) && !isEven(-3));
    // Shininess 30 maps into (0, 1), and converting back recovers 30 within 1e-4.
    float r = convertShininessToRoughness(30f);
    assertTrue(r > 0 && r < 1);
    assertEquals(30f, convertRoughnessToShininess(r), 1e-4);
    // Parsing stops at the first non-numeric character and skips leading spaces; a string with no
    // number yields 0. null is passed for the end-pointer out-parameter.
    assertEquals(2500, strtod("2.5e3xyz", null), 0);
    assertEquals(-1.5f, strtof(" -1.5", null), 0);
    assertEquals(0, strtod("abc", null), 0);
  }

  @Test
  public void irandomStaysInRange() {
    boolean[] seen = new boolean[5];
    // In 200 draws, every value must stay within the inclusive range [3, 7] and all five values
    // must appear, so both ends are reachable.
    for (int i = 0; i < 200; i++) {
      int n = irandom(3, 7);
      assertTrue(n >= 3 && n <= 7);
      seen[n - 3] = true;
    }
    assertArrayEquals(new boolean[] {true, true, true, true, true}, seen);
    // A one-value range returns that value, even at Integer.MIN_VALUE.
    assertEquals(5, irandom(5, 5));
    assertEquals(Integer.MIN_VALUE, irandom(Integer.MIN_VALUE, Integer.MIN_VALUE));
    assertNotEquals(0, SWIGTYPE_p_agx__UniformInt32Generator.getCPtr(getRandGenerator()));
  }

  @Test
  public void printingFormatsTheBits() {
    // The long overloads print 32 binary and 8 hex digits, while the BigInteger ones print 64 and
    // 16, zero-padded on the left.
    assertEquals("00000000000000000000000000000101", printBin(5L));
    assertEquals("000000ff", printHex(255L));
    assertEquals("1".repeat(64), printBin(getUInt64Max()));
    assertEquals("0000000000001234", printHex(BigInteger.valueOf(0x1234)));
    // Floats print their IEEE bits: 1.0f is sign 0, exponent 01111111 and zero mantissa, i.e.
    // 3f800000; −2.0 is c000000000000000; −0.0 sets only the sign bit.
    assertEquals("0" + "01111111" + "0".repeat(23), printBin(1.0f));
    assertEquals("3f800000", printHex(1.0f));
    assertEquals("c000000000000000", printHex(-2.0));
    assertEquals("1" + "0".repeat(63), printBin(-0.0));
    // The second argument is a byte count from the low end: 2 bytes of 0x12345678 give 5678, 1
    // byte of 0x1ff gives 11111111, and 0 bytes give an empty string.
    assertEquals("5678", printHex(0x12345678L, BigInteger.valueOf(2)));
    assertEquals("11111111", printBin(0x1ffL, BigInteger.ONE));
    assertEquals("", printHex(0x1ffL, BigInteger.ZERO));
    assertEquals("", getEmptyString());
  }

  @Test
  public void stringsCompareConcatenateAndSwap() {
    // EqualWith and NotEqualWith compare by content, and Plus concatenates.
    assertTrue(EqualWith("abc", "abc") && NotEqualWith("abc", "abd"));
    assertFalse(EqualWith("abc", "ab") || NotEqualWith("", ""));
    assertEquals("abcd", Plus("ab", "cd"));
    Name a = new Name("left"), b = new Name("right");
    // swap exchanges the two objects' contents in place, so each Java handle now reads the other's
    // text.
    swap(a, b);
    assertEquals("right", a.c_str());
    assertEquals("left", b.c_str());
    SWIGTYPE_p_agx__String s = new SWIGTYPE_p_agx__String("one"), t = new SWIGTYPE_p_agx__String("two");
    swap(s, t);
    assertEquals("two", s.c_str());
    assertEquals("one", t.c_str());
    swap(s, null); // a missing handle leaves the other alone
    assertEquals("two", s.c_str());
  }

  /**
   * Builds a Vec3 from three doubles for this class and AgxSwigStateTest.
   */
  static Vec3 v(double... xyz) {
    return new Vec3(xyz, true);
  }
}
