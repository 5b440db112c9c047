// Stand-in for the Types grammar's node factory (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates nodes of the Types grammar.
 */
public class TypesNodeFactory {

  public static ASTQualifiedNameList createASTQualifiedNameList() {
    return new ASTQualifiedNameList();
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType() {
    return new ASTSimpleReferenceType();
  }

  /** A simple reference type without type arguments; the name parts are copied. */
  public static ASTSimpleReferenceType createASTSimpleReferenceType(List<String> name) {
    ASTSimpleReferenceType result = new ASTSimpleReferenceType();
    result.setName(new ArrayList<String>(name));
    return result;
  }
}
