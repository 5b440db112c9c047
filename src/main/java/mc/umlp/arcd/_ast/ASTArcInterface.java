/*
 * Interface node whose text form is always the fixed prefix "ports: ".
 */
package mc.umlp.arcd._ast;

public class ASTArcInterface extends PrototypeASTArcInterface {
  
  @Override
  public String toString() {
    return "ports: ";
  }
  
}
