/*
 * The constants interface that agxSWIG implements; the bindings read no constant through it.
 */
package agx;

public interface agxSWIGConstants {
}
