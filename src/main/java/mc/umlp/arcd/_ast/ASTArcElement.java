/*
 * Contract for the elements of a component body: deep cloning plus plain, comment-aware and deep
 * equality, the deep checks optionally honouring order.
 */
package mc.umlp.arcd._ast;

import mc.ast.ASTNode;

public interface ASTArcElement extends ASTNode {

  public ASTNode deepClone();

  public boolean equals(Object o);

  public boolean equalsWithComments(Object o);

  public boolean deepEquals(Object o);

  public boolean deepEquals(Object o, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object o);

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
  
}
