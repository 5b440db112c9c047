/*
 * Contract for AST nodes that print a reference's name, configuration and type forms and that
 * return their enclosing main component.
 */
package mc.umlp.arcd._ast.printer;

import mc.ast.ASTNode;
import mc.umlp.arcd._ast.ASTArcComponent;

public interface IReferencePrinter extends ASTNode {

	public String printConfiguration();
	
	public String printName();
	
	public String printType();
	
	public String printUnqualifiedType();
	
	public String printUnqualifiedSimpleType();
	
	public String printTypePackage();
	
	public boolean hasNames();
	
	public ASTArcComponent getMainParent();
}
