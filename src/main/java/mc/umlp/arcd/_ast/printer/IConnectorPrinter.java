/*
 * Connector AST nodes implement this to print their source and a list of targets as string arrays.
 */
package mc.umlp.arcd._ast.printer;

import java.util.List;

import mc.ast.ASTNode;

public interface IConnectorPrinter extends ASTNode {
	
	public String[] printSource();
	
	public List<String[]> printedTargets();

}
