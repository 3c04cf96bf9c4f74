/*
 * Named only by the JNI declarations of belsaNo and lorneTro, whose natives no proxy here calls.
 */
package lorneTro;

public class MultiGear {
}
