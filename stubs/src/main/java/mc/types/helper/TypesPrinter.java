// Stand-in for the Types grammar's type printer (outside code).
package mc.types.helper;

import java.util.List;

import mc.ast.ASTCList;
import mc.ast.ASTNode;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.arcd._parser.ArchitectureDiagramParserTokenTypes;

/**
 * Prints nodes of the Types grammar as Java-like text, e.g. {@code a.b.C<T, ? extends X>},
 * {@code int[][]} or {@code <T extends Number & Comparable<T>>}.
 */
public class TypesPrinter {

  public static String printType(ASTType type) {
    return print(type);
  }

  public static String printReturnType(ASTReturnType type) {
    return print(type);
  }

  public static String printReferenceType(ASTReferenceType type) {
    return print(type);
  }

  public static String printTypeParameters(ASTTypeParameters parameters) {
    return print(parameters);
  }

  /** Any node of the Types grammar; a list prints its elements separated by ", ", null is "". */
  public static String print(ASTNode node) {
    if (node == null) {
      return "";
    }
    if (node instanceof ASTSimpleReferenceType) {
      ASTSimpleReferenceType t = (ASTSimpleReferenceType) node;
      return String.join(".", t.getName()) + print(t.getTypeArguments());
    }
    if (node instanceof ASTQualifiedType) {
      ASTQualifiedType t = (ASTQualifiedType) node;
      return t.getName() + print(t.getTypeArguments());
    }
    if (node instanceof ASTComplexType) {
      return join(((ASTComplexType) node).getReferenceTypes(), ".");
    }
    if (node instanceof ASTArrayType) {
      ASTArrayType t = (ASTArrayType) node;
      StringBuilder result = new StringBuilder(print(t.getComponentType()));
      for (int i = 0; i < t.getDimensions(); i++) {
        result.append("[]");
      }
      return result.toString();
    }
    if (node instanceof ASTPrimitiveType) {
      return printPrimitive(((ASTPrimitiveType) node).getPrimitive());
    }
    if (node instanceof ASTVoidType) {
      return "void";
    }
    if (node instanceof ASTTypeArguments) {
      return "<" + join(((ASTTypeArguments) node).getTypeArguments(), ", ") + ">";
    }
    if (node instanceof ASTWildcardType) {
      ASTWildcardType t = (ASTWildcardType) node;
      String result = "?";
      if (t.getUpperBound() != null) {
        result += " extends " + print(t.getUpperBound());
      }
      if (t.getLowerBound() != null) {
        result += " super " + print(t.getLowerBound());
      }
      return result;
    }
    if (node instanceof ASTTypeParameters) {
      return "<" + join(((ASTTypeParameters) node).getTypeVariableDeclarations(), ", ") + ">";
    }
    if (node instanceof ASTTypeVariableDeclaration) {
      ASTTypeVariableDeclaration t = (ASTTypeVariableDeclaration) node;
      if (t.getUpperBounds() == null || t.getUpperBounds().isEmpty()) {
        return t.getName();
      }
      return t.getName() + " extends " + join(t.getUpperBounds(), " & ");
    }
    if (node instanceof ASTQualifiedName) {
      return String.join(".", ((ASTQualifiedName) node).getParts());
    }
    if (node instanceof ASTCList) {
      return join((ASTCList<?>) node, ", ");
    }
    throw new IllegalArgumentException("Not a node of the Types grammar: " + node.getClass().getName());
  }

  private static String join(List<? extends ASTNode> nodes, String separator) {
    StringBuilder result = new StringBuilder();
    if (nodes != null) {
      for (ASTNode n : nodes) {
        if (result.length() > 0) {
          result.append(separator);
        }
        result.append(print(n));
      }
    }
    return result.toString();
  }

  private static String printPrimitive(int primitive) {
    switch (primitive) {
      case ArchitectureDiagramParserTokenTypes.LITERAL_boolean:
        return "boolean";
      case ArchitectureDiagramParserTokenTypes.LITERAL_byte:
        return "byte";
      case ArchitectureDiagramParserTokenTypes.LITERAL_short:
        return "short";
      case ArchitectureDiagramParserTokenTypes.LITERAL_int:
        return "int";
      case ArchitectureDiagramParserTokenTypes.LITERAL_long:
        return "long";
      case ArchitectureDiagramParserTokenTypes.LITERAL_char:
        return "char";
      case ArchitectureDiagramParserTokenTypes.LITERAL_float:
        return "float";
      case ArchitectureDiagramParserTokenTypes.LITERAL_double:
        return "double";
      default:
        throw new IllegalArgumentException("Not a primitive type token: " + primitive);
    }
  }
}
