/*
 * Reports the identifier attributes of each architecture-diagram node to the inherited client,
 * passing the value, the node, the inherited root and the attribute name as a string label. Node
 * kinds with no such attribute, such as heads, bodies, interfaces and connectors, get empty
 * methods, so nothing is reported for them.
 */
package mc.umlp.arcd._tool;

import mc.ident.IdentVisitor;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * Default identVisitor
 * 
 * Give each Ident-Constant in every visit-method its correct name in the
 * AST-hierarchy
 * 
 */

public class ArchitectureDiagramIdentVisitor extends IdentVisitor {
	
	/**
	 * A component reports two attributes, instanceName first and then name.
	 */
	public void visit(ASTArcComponent node) {
		client.visited(node.getInstanceName(),
				node, root, 
				 "instanceName");
		client.visited(node.getName(),
				node, root, 
				"name");
	}
	
	public void visit(ASTArcComponentHead node) {
	}
	
	public void visit(ASTArcComponentBody node) {
	}
	
	public void visit(ASTArcInterface node) {
	}
	
	public void visit(ASTArcComponentImplementation node) {
		client.visited(node.getKind(),
				node, root, 
				 "kind");
		client.visited(node.getName(),
				node, root, 
				 "name");
	}
	
	public void visit(ASTArcPort node) {
		client.visited(node.getName(),
				node, root, 
				 "name");
	}
	
	public void visit(ASTArcSubComponent node) {
	}
	
	public void visit(ASTArcSubComponentInstance node) {
		client.visited(node.getName(),
				node, root, 
				 "name");
	}
	
	public void visit(ASTArcConnector node) {
	}
	
	public void visit(ASTArcSimpleConnector node) {
	}
	
	public void visit(ASTArcParameter node) {
		client.visited(node.getName(),
				node, root, 
				 "name");
	}
	
	/**
	 * The package is passed unjoined, as the list of its parts; the parsing workflow joins the
	 * same list with dots to build the model name.
	 */
	public void visit(ASTMCCompilationUnit node) {
		client.visited(node.getPackage(),
				node, root, 
				 "package");
	}
	
}
