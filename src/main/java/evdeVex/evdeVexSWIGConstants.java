/*
 * The constants interface that evdeVexSWIG implements; the bindings read no constant through it.
 */
package evdeVex;

public interface evdeVexSWIGConstants {
}
