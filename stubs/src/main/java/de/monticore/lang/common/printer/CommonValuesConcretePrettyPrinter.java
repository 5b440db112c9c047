// Stand-in for the common-values grammar's pretty printer (outside code).
package de.monticore.lang.common.printer;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTAssignment;
import de.monticore.lang.common._ast.ASTAssignmentList;
import de.monticore.lang.common._ast.ASTCVExpressionList;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpressionList;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSemicolonSeperatedAssignments;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpressionList;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTValueList;
import de.monticore.lang.common._ast.ASTVariableValue;

import java.util.List;

import mc.ast.ASTNode;
import mc.ast.ConcretePrettyPrinter;
import mc.ast.IndentPrinter;

/**
 * Prints common-values nodes as ArcD text: <code>1 + 2 * (x - 1)</code>, <code>Color.RED</code>,
 * <code>new Foo(1, "a")</code>, <code>new int[] {1, 2}</code>, <code>max(a, b)</code>,
 * <code>{x = 1; y = 2;}</code>. Literals, qualified names and types go to the printers of their
 * grammars. Lists of expressions and values are printed with ", " between the elements.
 */
public class CommonValuesConcretePrettyPrinter extends ConcretePrettyPrinter {

  public CommonValuesConcretePrettyPrinter() {
  }

  @Override
  public Class<?>[] getResponsibleClasses() {
    return new Class<?>[] {ASTSumExpression.class, ASTSumRhsExpression.class,
        ASTProductExpression.class, ASTProductRhsExpression.class, ASTVal.class,
        ASTLiteralValue.class, ASTReferenceValue.class, ASTVariableValue.class,
        ASTConstructorValue.class, ASTArrayConstructorValue.class, ASTMethodValue.class,
        ASTRecordValue.class, ASTAssignment.class, ASTSemicolonSeperatedAssignments.class,
        ASTCVExpressionList.class, ASTValueList.class, ASTSumRhsExpressionList.class,
        ASTProductRhsExpressionList.class, ASTAssignmentList.class};
  }

  @Override
  public void prettyPrint(ASTNode node, IndentPrinter p) {
    if (node instanceof ASTSumExpression) {
      ASTSumExpression n = (ASTSumExpression) node;
      print(n.getLeftOp(), p);
      print(n.getRightOps(), p);
    }
    else if (node instanceof ASTSumRhsExpression) {
      ASTSumRhsExpression n = (ASTSumRhsExpression) node;
      p.print(n.isMINUS() ? " - " : " + ");
      print(n.getExpression(), p);
    }
    else if (node instanceof ASTProductExpression) {
      ASTProductExpression n = (ASTProductExpression) node;
      print(n.getLeftOp(), p);
      print(n.getRightOps(), p);
    }
    else if (node instanceof ASTProductRhsExpression) {
      ASTProductRhsExpression n = (ASTProductRhsExpression) node;
      p.print(n.isSLASH() ? " / " : " * ");
      print(n.getVal(), p);
    }
    else if (node instanceof ASTVal) {
      ASTVal n = (ASTVal) node;
      if (n.getValue() != null) {
        print(n.getValue(), p);
      }
      else {
        p.print("(");
        print(n.getParenthesizedExpr(), p);
        p.print(")");
      }
    }
    else if (node instanceof ASTLiteralValue) {
      print(((ASTLiteralValue) node).getValue(), p);
    }
    else if (node instanceof ASTReferenceValue) {
      print(((ASTReferenceValue) node).getValue(), p);
    }
    else if (node instanceof ASTVariableValue) {
      p.print(((ASTVariableValue) node).getValue());
    }
    else if (node instanceof ASTConstructorValue) {
      ASTConstructorValue n = (ASTConstructorValue) node;
      p.print("new ");
      print(n.getType(), p);
      p.print("(");
      print(n.getArgs(), p);
      p.print(")");
    }
    else if (node instanceof ASTArrayConstructorValue) {
      ASTArrayConstructorValue n = (ASTArrayConstructorValue) node;
      p.print("new ");
      print(n.getType(), p);
      p.print(" {");
      print(n.getArgs(), p);
      p.print("}");
    }
    else if (node instanceof ASTMethodValue) {
      ASTMethodValue n = (ASTMethodValue) node;
      print(n.getName(), p);
      p.print("(");
      print(n.getArgs(), p);
      p.print(")");
    }
    else if (node instanceof ASTRecordValue) {
      p.print("{");
      print(((ASTRecordValue) node).getAssignments(), p);
      p.print("}");
    }
    else if (node instanceof ASTAssignment) {
      ASTAssignment n = (ASTAssignment) node;
      p.print(n.getName() + " = ");
      print(n.getValue(), p);
    }
    else if (node instanceof ASTSemicolonSeperatedAssignments) {
      print(((ASTSemicolonSeperatedAssignments) node).getAssignments(), p);
    }
    else if (node instanceof ASTAssignmentList) {
      String sep = "";
      for (ASTAssignment a : (ASTAssignmentList) node) {
        p.print(sep);
        print(a, p);
        p.print(";");
        sep = " ";
      }
    }
    else if (node instanceof ASTCVExpressionList || node instanceof ASTValueList) {
      printSeparated((List<?>) node, ", ", p);
    }
    else {
      // the lists of right operands: each element prints its own operator
      printSeparated((List<?>) node, "", p);
    }
  }

  private void printSeparated(List<?> nodes, String separator, IndentPrinter p) {
    String sep = "";
    for (Object n : nodes) {
      p.print(sep);
      print((ASTNode) n, p);
      sep = separator;
    }
  }
}
