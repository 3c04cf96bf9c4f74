/*
 * Exposes a flat set of static functions and constants to Java, each method handing its arguments
 * to a matching native entry point in agxSWIGJNI and converting the result back. Primitives and
 * Strings pass straight through, unsigned 64-bit values travel as BigInteger, and enums cross as
 * their integer swigValue and return through swigToEnum. Native objects cross as raw long
 * addresses taken from getCPtr and come back wrapped in Java proxy classes. The class declares no
 * fields, so any call order, such as init before use and shutdown at the end, and all
 * thread-safety rest with the native code.
 */
package agx;

import java.math.BigInteger;

/**
 * Implementing agxSWIGConstants makes its constants reachable through this class too; no values
 * are cached here, so every getter below asks the native side again on each call.
 */
public class agxSWIG implements agxSWIGConstants {
	public static BigInteger getUIntMax() {
		return agxSWIGJNI.UIntMax_get();
	}

	/**
	 * Each unsigned limit is widened to the next larger signed Java type: the 8-bit maximum 255
	 * exceeds byte's 127 and so comes back as short, the 16-bit 65535 needs int, and the 32-bit
	 * 4294967295 needs long.
	 */
	public static short getUInt8Max() {
		return agxSWIGJNI.UInt8Max_get();
	}

	public static int getUInt16Max() {
		return agxSWIGJNI.UInt16Max_get();
	}

	public static long getUInt32Max() {
		return agxSWIGJNI.UInt32Max_get();
	}

	/**
	 * 2^64 - 1 = 18446744073709551615 is larger than Long.MAX_VALUE (9223372036854775807), so only
	 * BigInteger can carry this limit without wrapping to a negative number.
	 */
	public static BigInteger getUInt64Max() {
		return agxSWIGJNI.UInt64Max_get();
	}

	public static long getIntMax() {
		return agxSWIGJNI.IntMax_get();
	}

	/**
	 * Signed limits keep the Java type of the same width, since a signed maximum always fits: the
	 * 8-bit 127 is exactly Byte.MAX_VALUE.
	 */
	public static byte getInt8Max() {
		return agxSWIGJNI.Int8Max_get();
	}

	public static short getInt16Max() {
		return agxSWIGJNI.Int16Max_get();
	}

	public static int getInt32Max() {
		return agxSWIGJNI.Int32Max_get();
	}

	public static long getInt64Max() {
		return agxSWIGJNI.Int64Max_get();
	}

	public static long getSizeMax() {
		return agxSWIGJNI.SizeMax_get();
	}

	public static RealModeEnum getRealMode() {
		// The native side answers with a plain int, and swigToEnum maps it back to the matching
		// RealModeEnum constant.
		return RealModeEnum.swigToEnum(agxSWIGJNI.RealMode_get());
	}

	/**
	 * The plain Real getters always return double, whatever mode getRealMode reports; only the
	 * Real32 ones narrow to float.
	 */
	public static double getRealMax() {
		return agxSWIGJNI.RealMax_get();
	}

	public static double getRealMin() {
		return agxSWIGJNI.RealMin_get();
	}

	public static double getRealEpsilon() {
		return agxSWIGJNI.RealEpsilon_get();
	}

	public static float getReal32Max() {
		return agxSWIGJNI.Real32Max_get();
	}

	public static float getReal32Min() {
		return agxSWIGJNI.Real32Min_get();
	}

	public static float getReal32Epsilon() {
		return agxSWIGJNI.Real32Epsilon_get();
	}

	public static double getReal64Max() {
		return agxSWIGJNI.Real64Max_get();
	}

	public static double getReal64Min() {
		return agxSWIGJNI.Real64Min_get();
	}

	public static double getReal64Epsilon() {
		return agxSWIGJNI.Real64Epsilon_get();
	}

	/**
	 * init, shutdown and the two queries below all go straight to native code; with no flag kept
	 * in Java, isInitialized and isShutdown reflect the native state at the moment of the call.
	 */
	public static void init() {
		agxSWIGJNI.init();
	}

	public static void shutdown() {
		agxSWIGJNI.shutdown();
	}

	public static boolean isInitialized() {
		return agxSWIGJNI.isInitialized();
	}

	public static boolean isShutdown() {
		return agxSWIGJNI.isShutdown();
	}

	public static boolean isBuiltWith(BuildConfiguration config) {
		// A null config throws NullPointerException from swigValue() before any native call is
		// made.
		return agxSWIGJNI.isBuiltWith(config.swigValue());
	}

	public static String getBuildConfigurationString(BuildConfiguration config) {
		return agxSWIGJNI.getBuildConfigurationString(config.swigValue());
	}

	/**
	 * The one-argument form calls its own native entry point rather than passing a default
	 * placement from Java, so the placement it uses is decided natively.
	 */
	public static void setNumThreads(long numThreads) {
		agxSWIGJNI.setNumThreads__SWIG_0(numThreads);
	}

	public static void setNumThreads(long numThreads, ThreadPlacement placement) {
		// As with isBuiltWith, a null placement fails on swigValue() in Java before reaching
		// native code.
		agxSWIGJNI.setNumThreads__SWIG_1(numThreads, placement.swigValue());
	}

	public static ThreadPlacement getThreadPlacement() {
		return ThreadPlacement.swigToEnum(agxSWIGJNI.getThreadPlacement());
	}

	public static long getNumLogicalCpusInFirstCacheDomain() {
		return agxSWIGJNI.getNumLogicalCpusInFirstCacheDomain();
	}

	public static long getNumThreads() {
		return agxSWIGJNI.getNumThreads();
	}

	public static long getNumThreadsIncludingRegistered() {
		return agxSWIGJNI.getNumThreadsIncludingRegistered();
	}

	public static AgXThread getCurrentThread() {
		long cPtr = agxSWIGJNI.getCurrentThread();
		// A zero address means there is no native thread object to report, and null is returned
		// instead of a wrapper, so callers must check for null. The false second argument marks
		// the wrapper as not owning the native thread, so dropping it in Java releases nothing.
		return (cPtr == 0) ? null : new AgXThread(cPtr, false);
	}

	public static void setEntityCreationThreadSafe(boolean threadSafe) {
		agxSWIGJNI.setEntityCreationThreadSafe(threadSafe);
	}

	public static boolean getEntityCreationThreadSafe() {
		return agxSWIGJNI.getEntityCreationThreadSafe();
	}

	public static BigInteger getStartTick() {
		// BigInteger carries the tick count so values above Long.MAX_VALUE do not show up as
		// negative.
		return agxSWIGJNI.getStartTick();
	}

	public static void resetStartTick() {
		agxSWIGJNI.resetStartTick();
	}

	public static InvalidIndexStruct getInvalidIndex() {
		long cPtr = agxSWIGJNI.InvalidIndex_get();
		// Same zero-to-null rule as getCurrentThread; the wrapper does not own the native struct
		// it points at.
		return (cPtr == 0) ? null : new InvalidIndexStruct(cPtr, false);
	}

	public static double getGRAVITY_ACCELERATION() {
		return agxSWIGJNI.GRAVITY_ACCELERATION_get();
	}

	public static double getAGX_EQUIVALENT_EPSILON() {
		return agxSWIGJNI.AGX_EQUIVALENT_EPSILON_get();
	}

	public static double getPI() {
		return agxSWIGJNI.PI_get();
	}

	public static double getPI_2() {
		return agxSWIGJNI.PI_2_get();
	}

	public static double getPI_4() {
		return agxSWIGJNI.PI_4_get();
	}

	public static double getDEG_TO_RAD() {
		return agxSWIGJNI.DEG_TO_RAD_get();
	}

	public static double getRAD_TO_DEG() {
		return agxSWIGJNI.RAD_TO_DEG_get();
	}

	public static double getInfinity() {
		return agxSWIGJNI.Infinity_get();
	}

	public static double getREAL_SQRT_EPSILON() {
		return agxSWIGJNI.REAL_SQRT_EPSILON_get();
	}

	/**
	 * The two-argument form passes the caller's threshold; the one-argument form uses a separate
	 * entry point, so its threshold is whatever the native code applies.
	 */
	public static double sinc(double x, double nearZero) {
		return agxSWIGJNI.sinc__SWIG_0(x, nearZero);
	}

	public static double sinc(double x) {
		return agxSWIGJNI.sinc__SWIG_1(x);
	}

	/**
	 * Java picks among these by static argument types: equivalent(1.0f, 2.0f, 0.1f) reaches the
	 * all-float version, equivalent(1.0f, 2.0f, 0.1) with a double literal reaches the
	 * float-float-double version, and equivalent(1.0f, 2.0) widens both values and reaches the
	 * all-double one.
	 */
	public static boolean equivalent(float lhs, float rhs, float epsilon) {
		return agxSWIGJNI.equivalent__SWIG_0(lhs, rhs, epsilon);
	}

	public static boolean equivalent(float lhs, float rhs) {
		return agxSWIGJNI.equivalent__SWIG_1(lhs, rhs);
	}

	public static boolean equivalent(double lhs, double rhs, double epsilon) {
		return agxSWIGJNI.equivalent__SWIG_2(lhs, rhs, epsilon);
	}

	public static boolean equivalent(double lhs, double rhs) {
		return agxSWIGJNI.equivalent__SWIG_3(lhs, rhs);
	}

	public static boolean equivalent(float lhs, float rhs, double epsilon) {
		return agxSWIGJNI.equivalent__SWIG_4(lhs, rhs, epsilon);
	}

	/**
	 * Overloads resolve exactly as for equivalent above; a double epsilon with float values
	 * selects the float-float-double entry point.
	 */
	public static boolean relativelyEquivalent(float lhs, float rhs, float epsilon) {
		return agxSWIGJNI.relativelyEquivalent__SWIG_0(lhs, rhs, epsilon);
	}

	public static boolean relativelyEquivalent(float lhs, float rhs) {
		return agxSWIGJNI.relativelyEquivalent__SWIG_1(lhs, rhs);
	}

	public static boolean relativelyEquivalent(double lhs, double rhs, double epsilon) {
		return agxSWIGJNI.relativelyEquivalent__SWIG_2(lhs, rhs, epsilon);
	}

	public static boolean relativelyEquivalent(double lhs, double rhs) {
		return agxSWIGJNI.relativelyEquivalent__SWIG_3(lhs, rhs);
	}

	public static boolean relativelyEquivalent(float lhs, float rhs, double epsilon) {
		return agxSWIGJNI.relativelyEquivalent__SWIG_4(lhs, rhs, epsilon);
	}

	/**
	 * Integer overloads resolve by static type: equalsZero(0) reaches the int version and
	 * equalsZero(0L) the long one, while BigInteger is used for unsigned 64-bit values. The float
	 * and double forms, which accept an epsilon, appear further down.
	 */
	public static boolean equalsZero(byte f) {
		return agxSWIGJNI.equalsZero__SWIG_0(f);
	}

	public static boolean equalsZero(short f) {
		return agxSWIGJNI.equalsZero__SWIG_1(f);
	}

	public static boolean equalsZero(int f) {
		return agxSWIGJNI.equalsZero__SWIG_2(f);
	}

	public static boolean equalsZero(long f) {
		return agxSWIGJNI.equalsZero__SWIG_3(f);
	}

	public static boolean equalsZero(BigInteger f) {
		return agxSWIGJNI.equalsZero__SWIG_7(f);
	}

	/**
	 * Each integer overload of isNaN, isInf and isFinite calls its own native entry point; a byte
	 * or short argument binds to its exact overload rather than widening to the floating-point
	 * versions near the end of the class.
	 */
	public static boolean isNaN(byte v) {
		return agxSWIGJNI.isNaN__SWIG_0(v);
	}

	public static boolean isNaN(short v) {
		return agxSWIGJNI.isNaN__SWIG_1(v);
	}

	public static boolean isNaN(int v) {
		return agxSWIGJNI.isNaN__SWIG_2(v);
	}

	public static boolean isNaN(long v) {
		return agxSWIGJNI.isNaN__SWIG_3(v);
	}

	public static boolean isNaN(BigInteger v) {
		return agxSWIGJNI.isNaN__SWIG_7(v);
	}

	public static boolean isInf(byte v) {
		return agxSWIGJNI.isInf__SWIG_0(v);
	}

	public static boolean isInf(short v) {
		return agxSWIGJNI.isInf__SWIG_1(v);
	}

	public static boolean isInf(int v) {
		return agxSWIGJNI.isInf__SWIG_2(v);
	}

	public static boolean isInf(long v) {
		return agxSWIGJNI.isInf__SWIG_3(v);
	}

	public static boolean isInf(BigInteger v) {
		return agxSWIGJNI.isInf__SWIG_7(v);
	}

	public static boolean isFinite(byte v) {
		return agxSWIGJNI.isFinite__SWIG_0(v);
	}

	public static boolean isFinite(short v) {
		return agxSWIGJNI.isFinite__SWIG_1(v);
	}

	public static boolean isFinite(int v) {
		return agxSWIGJNI.isFinite__SWIG_2(v);
	}

	public static boolean isFinite(long v) {
		return agxSWIGJNI.isFinite__SWIG_3(v);
	}

	public static boolean isFinite(BigInteger v) {
		return agxSWIGJNI.isFinite__SWIG_7(v);
	}

	/**
	 * There is no byte overload, so a byte argument widens to short and the result comes back as a
	 * short.
	 */
	public static short absolute(short v) {
		return agxSWIGJNI.absolute__SWIG_0(v);
	}

	public static int absolute(int v) {
		return agxSWIGJNI.absolute__SWIG_1(v);
	}

	public static long absolute(long v) {
		return agxSWIGJNI.absolute__SWIG_2(v);
	}

	public static BigInteger absolute(BigInteger v) {
		return agxSWIGJNI.absolute__SWIG_3(v);
	}

	/**
	 * A float argument binds here and a double argument binds to the double version below, but an
	 * int argument such as equalsZero(0) binds to the int overload above, never to these.
	 */
	public static boolean equalsZero(float f, float eps) {
		return agxSWIGJNI.equalsZero__SWIG_8(f, eps);
	}

	public static boolean equalsZero(float f) {
		return agxSWIGJNI.equalsZero__SWIG_9(f);
	}

	public static boolean equalsZero(double d, double eps) {
		return agxSWIGJNI.equalsZero__SWIG_10(d, eps);
	}

	public static boolean equalsZero(double d) {
		return agxSWIGJNI.equalsZero__SWIG_11(d);
	}

	public static double degreesToRadians(double angle) {
		return agxSWIGJNI.degreesToRadians(angle);
	}

	public static double radiansToDegrees(double angle) {
		return agxSWIGJNI.radiansToDegrees(angle);
	}

	/**
	 * positiveRange is passed through unchanged; the one-argument form calls a separate entry
	 * point and adds no flag in Java.
	 */
	public static double normalizedAngle(double angle, boolean positiveRange) {
		return agxSWIGJNI.normalizedAngle__SWIG_0(angle, positiveRange);
	}

	public static double normalizedAngle(double angle) {
		return agxSWIGJNI.normalizedAngle__SWIG_1(angle);
	}

	/**
	 * Mixed arguments promote to double: leq(1.0f, 2.0) calls the two-double version because the
	 * float widens.
	 */
	public static boolean leq(double a, double b, double eps) {
		return agxSWIGJNI.leq__SWIG_0(a, b, eps);
	}

	public static boolean leq(double a, double b) {
		return agxSWIGJNI.leq__SWIG_1(a, b);
	}

	public static boolean leq(float a, float b, float eps) {
		return agxSWIGJNI.leq__SWIG_2(a, b, eps);
	}

	public static boolean leq(float a, float b) {
		return agxSWIGJNI.leq__SWIG_3(a, b);
	}

	public static boolean geq(double a, double b, double eps) {
		return agxSWIGJNI.geq__SWIG_0(a, b, eps);
	}

	public static boolean geq(double a, double b) {
		return agxSWIGJNI.geq__SWIG_1(a, b);
	}

	public static boolean geq(float a, float b, float eps) {
		return agxSWIGJNI.geq__SWIG_2(a, b, eps);
	}

	public static boolean geq(float a, float b) {
		return agxSWIGJNI.geq__SWIG_3(a, b);
	}

	/**
	 * The long argument and int result pass through with no range check in Java.
	 */
	public static int log2(long val) {
		return agxSWIGJNI.log2(val);
	}

	/**
	 * The result type follows the argument: an int argument selects the int version and returns
	 * int, and a long selects the long one.
	 */
	public static long alignPowerOfTwo(long value) {
		return agxSWIGJNI.alignPowerOfTwo__SWIG_0(value);
	}

	public static int alignPowerOfTwo(int value) {
		return agxSWIGJNI.alignPowerOfTwo__SWIG_1(value);
	}

	public static BigInteger alignPowerOfTwo(BigInteger value) {
		return agxSWIGJNI.alignPowerOfTwo__SWIG_2(value);
	}

	public static int nextPrime(int n) {
		return agxSWIGJNI.nextPrime(n);
	}

	public static double strtod(String nptr, SWIGTYPE_p_p_char endptr) {
		// Only the raw address of endptr is passed, so the native parser can write through it; the
		// parsed number is the return value.
		return agxSWIGJNI.strtod(nptr, SWIGTYPE_p_p_char.getCPtr(endptr));
	}

	public static float strtof(String nptr, SWIGTYPE_p_p_char endptr) {
		return agxSWIGJNI.strtof(nptr, SWIGTYPE_p_p_char.getCPtr(endptr));
	}

	public static SWIGTYPE_p_agx__UniformInt32Generator getRandGenerator() {
		// No zero check is made, so a new non-null wrapper is always returned, built as not owning
		// the native generator.
		return new SWIGTYPE_p_agx__UniformInt32Generator(agxSWIGJNI.getRandGenerator(), false);
	}

	public static int irandom(int min, int max) {
		return agxSWIGJNI.irandom(min, max);
	}

	public static double logInterpolate(double a, double b, double t) {
		return agxSWIGJNI.logInterpolate__SWIG_0(a, b, t);
	}

	/**
	 * Mixed arguments promote: logInterpolate(1.0f, 2.0f, 0.5) has a double literal as t and so
	 * calls the double version and returns double.
	 */
	public static float logInterpolate(float a, float b, float t) {
		return agxSWIGJNI.logInterpolate__SWIG_1(a, b, t);
	}

	public static float parametricBlend(float a, float b, float t) {
		return agxSWIGJNI.parametricBlend__SWIG_0(a, b, t);
	}

	public static double parametricBlend(double a, double b, double t) {
		return agxSWIGJNI.parametricBlend__SWIG_1(a, b, t);
	}

	/**
	 * lerp(1.0f, 2.0f, 0.5f) stays in float, but a double literal for any argument moves the whole
	 * call to the double overload.
	 */
	public static double lerp(double a, double b, double t) {
		return agxSWIGJNI.lerp__SWIG_0(a, b, t);
	}

	public static float lerp(float a, float b, float t) {
		return agxSWIGJNI.lerp__SWIG_1(a, b, t);
	}

	/**
	 * There is no long overload, so sign(5L) widens the long to float, the most specific widening
	 * target, and calls the float version.
	 */
	public static double sign(double v) {
		return agxSWIGJNI.sign__SWIG_0(v);
	}

	public static float sign(float v) {
		return agxSWIGJNI.sign__SWIG_1(v);
	}

	public static int sign(int v) {
		return agxSWIGJNI.sign__SWIG_2(v);
	}

	/**
	 * These floating-point overloads are reached only by float or double arguments; integer
	 * arguments bind to the integer overloads above.
	 */
	public static boolean isFinite(double v) {
		return agxSWIGJNI.isFinite__SWIG_8(v);
	}

	public static boolean isFinite(float v) {
		return agxSWIGJNI.isFinite__SWIG_9(v);
	}

	public static boolean isInf(double v) {
		return agxSWIGJNI.isInf__SWIG_8(v);
	}

	public static boolean isInf(float v) {
		return agxSWIGJNI.isInf__SWIG_9(v);
	}

	public static boolean isNaN(double v) {
		return agxSWIGJNI.isNaN__SWIG_8(v);
	}

	public static boolean isNaN(float v) {
		return agxSWIGJNI.isNaN__SWIG_9(v);
	}

	/**
	 * With only an int overload, a long argument does not compile without an explicit cast.
	 */
	public static boolean isEven(int val) {
		return agxSWIGJNI.isEven(val);
	}

	public static float signedSquare(float v) {
		return agxSWIGJNI.signedSquare__SWIG_0(v);
	}

	public static double signedSquare(double v) {
		return agxSWIGJNI.signedSquare__SWIG_1(v);
	}

	public static AgXThread __agx_Event_getActiveThread() {
		long cPtr = agxSWIGJNI.__agx_Event_getActiveThread();
		// Same zero-to-null rule and non-owning wrapper as getCurrentThread.
		return (cPtr == 0) ? null : new AgXThread(cPtr, false);
	}

	public static String getEmptyString() {
		return agxSWIGJNI.getEmptyString();
	}

	public static String printBin(long data, BigInteger numBytes) {
		// The two-argument forms take the byte count as a BigInteger, so a count of 4 is passed as
		// BigInteger.valueOf(4).
		return agxSWIGJNI.printBin__SWIG_0(data, numBytes);
	}

	public static String printHex(long data, BigInteger numBytes) {
		return agxSWIGJNI.printHex__SWIG_0(data, numBytes);
	}

	/**
	 * An int argument widens to long and binds here, not to the float version, because long is the
	 * more specific widening target.
	 */
	public static String printBin(long val) {
		return agxSWIGJNI.printBin__SWIG_1(val);
	}

	public static String printBin(BigInteger val) {
		return agxSWIGJNI.printBin__SWIG_2(val);
	}

	public static String printBin(float val) {
		return agxSWIGJNI.printBin__SWIG_3(val);
	}

	public static String printBin(double val) {
		return agxSWIGJNI.printBin__SWIG_4(val);
	}

	public static String printHex(long val) {
		return agxSWIGJNI.printHex__SWIG_1(val);
	}

	public static String printHex(BigInteger val) {
		return agxSWIGJNI.printHex__SWIG_2(val);
	}

	public static String printHex(float val) {
		return agxSWIGJNI.printHex__SWIG_3(val);
	}

	public static String printHex(double val) {
		return agxSWIGJNI.printHex__SWIG_4(val);
	}

	public static void swap(SWIGTYPE_p_agx__String lhs, SWIGTYPE_p_agx__String rhs) {
		// Both strings cross only as raw addresses taken from getCPtr.
		agxSWIGJNI.swap__SWIG_0(SWIGTYPE_p_agx__String.getCPtr(lhs), SWIGTYPE_p_agx__String.getCPtr(rhs));
	}

	public static boolean EqualWith(String str, String name) {
		return agxSWIGJNI.EqualWith__SWIG_0(str, name);
	}

	public static boolean NotEqualWith(String str, String name) {
		return agxSWIGJNI.NotEqualWith__SWIG_0(str, name);
	}

	public static String Plus(String str, String name) {
		return agxSWIGJNI.Plus__SWIG_0(str, name);
	}

	public static void swap(Name lhs, Name rhs) {
		// Each Name is passed as its raw address and also as the Java object, which keeps both
		// wrappers reachable for the whole native call.
		agxSWIGJNI.swap__SWIG_1(Name.getCPtr(lhs), lhs, Name.getCPtr(rhs), rhs);
	}

	public static Component root() {
		long cPtr = agxSWIGJNI.root();
		// Zero-to-null rule again; the returned Component wrapper does not own the native object.
		return (cPtr == 0) ? null : new Component(cPtr, false);
	}

	public static Model getModel(String path) {
		long cPtr = agxSWIGJNI.getModel__SWIG_0(path);
		// A path with no matching model gives a zero address and therefore null.
		return (cPtr == 0) ? null : new Model(cPtr, false);
	}

	public static Model getModel(SWIGTYPE_p_agx__TiXmlElement element) {
		long cPtr = agxSWIGJNI.getModel__SWIG_2(SWIGTYPE_p_agx__TiXmlElement.getCPtr(element));
		return (cPtr == 0) ? null : new Model(cPtr, false);
	}

	public static void printNode(String path) {
		agxSWIGJNI.printNode(path);
	}

	public static void createBuiltinModel(String path, Model parent, SWIGTYPE_p_std__atomicT_agx__Model_p_t result) {
		// The method returns nothing: its outcome is written through the result pointer wrapper,
		// which the caller must supply and then read. parent crosses both as an address and as the
		// live Java object.
		agxSWIGJNI.createBuiltinModel(path, Model.getCPtr(parent), parent, SWIGTYPE_p_std__atomicT_agx__Model_p_t.getCPtr(result));
	}

	public static void createImplementedModel(String path, SWIGTYPE_p_std__atomicT_agx__Model_p_t result) {
		agxSWIGJNI.createImplementedModel(path, SWIGTYPE_p_std__atomicT_agx__Model_p_t.getCPtr(result));
	}

	public static SWIGTYPE_p_std__recursive_mutex getTypeSystemMutex() {
		// No zero check is made; the wrapper is always non-null and does not own the native mutex.
		return new SWIGTYPE_p_std__recursive_mutex(agxSWIGJNI.getTypeSystemMutex(), false);
	}

	public static Vec2i calculateCellId(double x, double y, double invCellSize) {
		// Overloads differ by argument count: calculateCellId(1.0, 2.0, 3.0) with three doubles
		// reaches this 2D version, and the 3D version needs four.
		return new Vec2i(agxSWIGJNI.calculateCellId__SWIG_0(x, y, invCellSize), false);
	}

	public static Vec2i calculateCellId(Vec2 position, double invCellSize) {
		return new Vec2i(agxSWIGJNI.calculateCellId__SWIG_1(Vec2.getCPtr(position), invCellSize), false);
	}

	public static SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t hash(Vec3 v, double eps) {
		// This wrapper is built with ownership true, unlike most returns here, so the Java object
		// is responsible for the native vector it wraps. Pass it on to hash64 or the one-argument
		// hash.
		return new SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t(agxSWIGJNI.hash__SWIG_0(Vec3.getCPtr(v), eps), true);
	}

	public static BigInteger hash64(SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t v) {
		// Same input as the one-argument hash below, but the 64-bit result comes back as
		// BigInteger, while hash returns a long.
		return agxSWIGJNI.hash64(SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t.getCPtr(v));
	}

	public static long hash(SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t v) {
		return agxSWIGJNI.hash__SWIG_1(SWIGTYPE_p_agx__Vec3TT_unsigned_long_long_t.getCPtr(v));
	}

	public static Vec3i calculateCellId(double x, double y, double z, double invCellSize) {
		return new Vec3i(agxSWIGJNI.calculateCellId__SWIG_2(x, y, z, invCellSize), false);
	}

	public static Vec3i calculateCellId(Vec3 position, double invCellSize) {
		return new Vec3i(agxSWIGJNI.calculateCellId__SWIG_3(Vec3.getCPtr(position), invCellSize), false);
	}

	public static float convertShininessToRoughness(float shininess) {
		return agxSWIGJNI.convertShininessToRoughness(shininess);
	}

	public static float convertRoughnessToShininess(float roughness) {
		return agxSWIGJNI.convertRoughnessToShininess(roughness);
	}

	public static Vec3 Multiply(Vec3 v, SPDMatrix3x3 m) {
		// Only m is passed along with its Java object; v crosses as a bare address. The result
		// wrapper does not own its native Vec3.
		return new Vec3(agxSWIGJNI.Multiply__SWIG_0(Vec3.getCPtr(v), SPDMatrix3x3.getCPtr(m), m), false);
	}

	public static SPDMatrix3x3 Multiply(double r, SPDMatrix3x3 m) {
		// The scaled matrix is returned with ownership true, so the Java wrapper holds the native
		// copy.
		return new SPDMatrix3x3(agxSWIGJNI.Multiply__SWIG_1(r, SPDMatrix3x3.getCPtr(m), m), true);
	}

	public static boolean equivalent(SPDMatrix3x3 m1, SPDMatrix3x3 m2, double epsilon) {
		// The epsilon-free overload below calls a separate entry point, so its tolerance is chosen
		// natively.
		return agxSWIGJNI.equivalent__SWIG_5(SPDMatrix3x3.getCPtr(m1), m1, SPDMatrix3x3.getCPtr(m2), m2, epsilon);
	}

	public static boolean equivalent(SPDMatrix3x3 m1, SPDMatrix3x3 m2) {
		return agxSWIGJNI.equivalent__SWIG_6(SPDMatrix3x3.getCPtr(m1), m1, SPDMatrix3x3.getCPtr(m2), m2);
	}

	public static Vec3 Multiply(Vec3 v, OrthoMatrix3x3 m) {
		return new Vec3(agxSWIGJNI.Multiply__SWIG_2(Vec3.getCPtr(v), OrthoMatrix3x3.getCPtr(m), m), false);
	}

	public static boolean equivalent(AddedMassInteraction.Matrix6x6 lhs, AddedMassInteraction.Matrix6x6 rhs, double eps) {
		// Both matrices cross as address plus Java object, keeping them reachable during the
		// comparison.
		return agxSWIGJNI.equivalent__SWIG_7(AddedMassInteraction.Matrix6x6.getCPtr(lhs), lhs, AddedMassInteraction.Matrix6x6.getCPtr(rhs), rhs, eps);
	}

	public static boolean equivalent(AddedMassInteraction.Matrix6x6 lhs, AddedMassInteraction.Matrix6x6 rhs) {
		return agxSWIGJNI.equivalent__SWIG_8(AddedMassInteraction.Matrix6x6.getCPtr(lhs), lhs, AddedMassInteraction.Matrix6x6.getCPtr(rhs), rhs);
	}

	public static boolean equalsZero(AddedMassInteraction.Matrix6x6 matrix, double eps) {
		// The one-argument form below calls its own entry point and passes no tolerance from Java.
		return agxSWIGJNI.equalsZero__SWIG_12(AddedMassInteraction.Matrix6x6.getCPtr(matrix), matrix, eps);
	}

	public static boolean equalsZero(AddedMassInteraction.Matrix6x6 matrix) {
		return agxSWIGJNI.equalsZero__SWIG_13(AddedMassInteraction.Matrix6x6.getCPtr(matrix), matrix);
	}

	public static double getAngle(Vec3 a, Vec3 b, Vec3 c) {
		// All three vectors cross as bare addresses, with no Java object passed alongside.
		return agxSWIGJNI.getAngle(Vec3.getCPtr(a), Vec3.getCPtr(b), Vec3.getCPtr(c));
	}

	public static void addSecondaryConstraints1DOF(HighLevelConstraintImplementation constraint, Angle angle) {
		// The constraint and angle are each passed both as address and as Java object, so neither
		// wrapper can become unreachable during the native call.
		agxSWIGJNI.addSecondaryConstraints1DOF(HighLevelConstraintImplementation.getCPtr(constraint), constraint, Angle.getCPtr(angle), angle);
	}

	public static void addSecondaryConstraints2DOF(HighLevelConstraintImplementation constraint, SeparationAngle sepAngle, RotationalAngle rotAngle) {
		agxSWIGJNI.addSecondaryConstraints2DOF(HighLevelConstraintImplementation.getCPtr(constraint), constraint, SeparationAngle.getCPtr(sepAngle), sepAngle, RotationalAngle.getCPtr(rotAngle), rotAngle);
	}

	public static SWIGTYPE_p_agx__Physics__SolveGroupPtr getSolveGroup(SWIGTYPE_p_agx__Physics__SolveIslandPtr island, String name) {
		// The returned pointer wrapper is owned by Java (ownership true); island crosses only as
		// its address.
		return new SWIGTYPE_p_agx__Physics__SolveGroupPtr(agxSWIGJNI.getSolveGroup(SWIGTYPE_p_agx__Physics__SolveIslandPtr.getCPtr(island), name), true);
	}

	/**
	 * Each component is a short because it has to hold values up to 255, which a byte cannot, and
	 * the packed result comes back as a long.
	 */
	public static long AGX_CALC_VERSION(short generation, short major, short minor, short patch) {
		return agxSWIGJNI.AGX_CALC_VERSION(generation, major, minor, patch);
	}

	public static long AGX_GET_VERSION() {
		return agxSWIGJNI.AGX_GET_VERSION();
	}

	public static void AGX_CONVERT_VERSION(long version, SWIGTYPE_p_unsigned_char generation, SWIGTYPE_p_unsigned_char major, SWIGTYPE_p_unsigned_char minor, SWIGTYPE_p_unsigned_char patch) {
		// The four outputs are written through the caller-supplied unsigned-char pointer wrappers;
		// the method itself returns nothing.
		agxSWIGJNI.AGX_CONVERT_VERSION(version, SWIGTYPE_p_unsigned_char.getCPtr(generation), SWIGTYPE_p_unsigned_char.getCPtr(major), SWIGTYPE_p_unsigned_char.getCPtr(minor), SWIGTYPE_p_unsigned_char.getCPtr(patch));
	}

	public static String agxGetPythonVersion() {
		return agxSWIGJNI.agxGetPythonVersion();
	}

	public static String agxGetVersion(boolean includeRevision) {
		// The includeRevision flag is passed through unchanged to select the native string.
		return agxSWIGJNI.agxGetVersion(includeRevision);
	}

	/**
	 * Like the AGX_CALC_VERSION inputs, each component comes back as a short so values up to 255
	 * keep their unsigned meaning.
	 */
	public static short agxGetGenerationVersion() {
		return agxSWIGJNI.agxGetGenerationVersion();
	}

	public static short agxGetMajorVersion() {
		return agxSWIGJNI.agxGetMajorVersion();
	}

	public static short agxGetMinorVersion() {
		return agxSWIGJNI.agxGetMinorVersion();
	}

	public static short agxGetPatchVersion() {
		return agxSWIGJNI.agxGetPatchVersion();
	}

	public static String agxGetRevision() {
		return agxSWIGJNI.agxGetRevision();
	}

	public static String agxGetLibraryName() {
		return agxSWIGJNI.agxGetLibraryName();
	}

	public static String agxGetCompanyName() {
		return agxSWIGJNI.agxGetCompanyName();
	}

	public static String agxGetBuildDate(boolean inIsoFormat) {
		// inIsoFormat only chooses between the native formats; no date parsing happens in Java.
		return agxSWIGJNI.agxGetBuildDate(inIsoFormat);
	}

	public static String agxGetBuildTime() {
		return agxSWIGJNI.agxGetBuildTime();
	}

	public static String agxGetBuildType() {
		return agxSWIGJNI.agxGetBuildType();
	}

	public static String agxGetCppBuildFlags() {
		return agxSWIGJNI.agxGetCppBuildFlags();
	}

	public static String agxGetCBuildFlags() {
		return agxSWIGJNI.agxGetCBuildFlags();
	}

	public static int agxGetSerializationVersion() {
		// The serialization and storage stream versions come back as plain ints with no
		// conversion.
		return agxSWIGJNI.agxGetSerializationVersion();
	}

	public static int agxGetStorageStreamVersion() {
		return agxSWIGJNI.agxGetStorageStreamVersion();
	}

	public static void generateThreadTimeline(String rootPath, JournalArchive.Session journalSession) {
		// journalSession is passed both as address and as Java object, keeping the session
		// reachable while the native code writes under rootPath.
		agxSWIGJNI.generateThreadTimeline(rootPath, JournalArchive.Session.getCPtr(journalSession), journalSession);
	}

}
