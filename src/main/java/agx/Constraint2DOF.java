/*
 * Named only by the JNI declarations of belsaNo and lorneTro, whose natives no proxy here calls.
 */
package agx;

public class Constraint2DOF {
}
