// Stand-in for the Types grammar's concrete pretty printer (outside code).
package mc.types.prettyprint;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.IndentPrinter;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTTypeVariableDeclarationList;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.types.helper.TypesPrinter;

/**
 * Prints the nodes of the Types grammar in the forms of {@link TypesPrinter}.
 */
public class TypesConcretePrettyPrinter extends ConcretePrettyPrinter {

  public TypesConcretePrettyPrinter() {
  }

  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[] {ASTSimpleReferenceType.class, ASTQualifiedType.class,
        ASTComplexType.class, ASTArrayType.class, ASTPrimitiveType.class, ASTVoidType.class,
        ASTTypeArguments.class, ASTWildcardType.class, ASTTypeParameters.class,
        ASTTypeVariableDeclaration.class, ASTQualifiedName.class, ASTQualifiedNameList.class,
        ASTTypeList.class, ASTReferenceTypeList.class, ASTTypeArgumentList.class,
        ASTTypeVariableDeclarationList.class};
  }

  public void prettyPrint(ASTNode node, IndentPrinter printer) {
    printer.print(TypesPrinter.print(node));
  }
}
