// Stand-in for the common-values grammar's AST (outside code).
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Assignments each ended by a semicolon: <code>x = 1; y = 2;</code>.
 */
public class ASTSemicolonSeperatedAssignments extends ASTCNode {

  protected ASTAssignmentList assignments;

  public ASTSemicolonSeperatedAssignments() {
    setAssignments(new ASTAssignmentList());
  }

  public ASTAssignmentList getAssignments() {
    return assignments;
  }

  public void setAssignments(ASTAssignmentList assignments) {
    if (this.assignments != null) {
      this.assignments.set_Parent(null);
    }
    this.assignments = assignments;
    if (assignments != null) {
      assignments.set_Parent(this);
    }
  }

  @Override
  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (assignments != null) {
      result.add(assignments);
    }
    return result;
  }

  @Override
  public ASTSemicolonSeperatedAssignments deepClone() {
    ASTSemicolonSeperatedAssignments result = new ASTSemicolonSeperatedAssignments();
    super.deepClone(result);
    result.setAssignments(assignments == null ? null : assignments.deepClone());
    return result;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) {
      return false;
    }
    ASTSemicolonSeperatedAssignments other = (ASTSemicolonSeperatedAssignments) o;
    return (assignments == null ? other.assignments == null : assignments.deepEquals(other.assignments));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTSemicolonSeperatedAssignments other = (ASTSemicolonSeperatedAssignments) o;
    return (assignments == null ? other.assignments == null : assignments.deepEqualsWithComments(other.assignments));
  }
}
