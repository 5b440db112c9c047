// Stand-in for the Types grammar's reference type node (outside code).
package mc.types._ast;

/**
 * A type given by a (qualified) name, possibly with type arguments.
 */
public interface ASTReferenceType extends ASTType {
}
