// Stand-in for the Types grammar's type node (outside code).
package mc.types._ast;

/**
 * A type: reference, primitive or array type. It may be returned and used as type argument.
 */
public interface ASTType extends ASTReturnType, ASTTypeArgument {
}
