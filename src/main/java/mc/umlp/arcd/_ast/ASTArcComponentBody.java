/*
 * Marker node for a component body; all behaviour comes from its superclass.
 */
package mc.umlp.arcd._ast;

public class ASTArcComponentBody extends PrototypeASTArcComponentBody {

}
