/*
 * Marker node for a component head; all behaviour comes from its superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcComponentHead extends PrototypeASTArcComponentHead {

}
