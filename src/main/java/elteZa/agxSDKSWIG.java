/*
 * Makes the render flag constants reachable by simple name by implementing agxSDKSWIGConstants,
 * and adds no members.
 */
package elteZa;

public class agxSDKSWIG implements agxSDKSWIGConstants {
}
