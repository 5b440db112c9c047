/*
 * Forms the base of the diagram visitors: visit(ASTNode) hands each node that implements
 * ArchitectureDiagramBaseInterface back to itself, and the node then calls the overload for its
 * own type, so the right method is picked at runtime. Every typed overload here is empty, so a
 * subclass overrides only the node kinds it cares about and the rest are skipped.
 */
package mc.umlp.arcd._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.PrototypeASTArcComponent;
import mc.umlp.arcd._ast.PrototypeASTArcComponentBody;
import mc.umlp.arcd._ast.PrototypeASTArcComponentHead;
import mc.umlp.arcd._ast.PrototypeASTArcConnector;
import mc.umlp.arcd._ast.PrototypeASTArcInterface;
import mc.umlp.arcd._ast.PrototypeASTArcParameter;
import mc.umlp.arcd._ast.PrototypeASTArcPort;
import mc.umlp.arcd._ast.PrototypeASTArcSimpleConnector;
import mc.umlp.arcd._ast.PrototypeASTArcSubComponent;
import mc.umlp.arcd._ast.PrototypeASTArcSubComponentInstance;

/**
 * base visitor implementing DDConcreteVisitor, usually to be extended by concrete visitors
 * 
 *
 */
public class ArchitectureDiagramBaseVisitor implements DDConcreteVisitor {

    /**
     * dispatcher method to enable an Visitor to visit an arbitrary DDASTNode without 
     * having to handle the whole inheritance tree and object structure
     */
    public void visit(ASTNode node) {
        // Nodes without the interface, and null, fail this test and are ignored without error.
        if (node instanceof ArchitectureDiagramBaseInterface) {
            ((ArchitectureDiagramBaseInterface) node).visit(this);
        }
    }
     
	/**
	 * Empty hook; each typed overload below does nothing until a subclass overrides it.
	 */
	public void visit(PrototypeASTArcComponent node) {
	}
	
	public void visit(PrototypeASTArcComponentHead node) {
	}
	
	public void visit(PrototypeASTArcComponentBody node) {
	}
	
	public void visit(PrototypeASTArcInterface node) {
	}
	
	public void visit(ASTArcComponentImplementation node) {
	}
	
	public void visit(PrototypeASTArcPort node) {
	}
	
	public void visit(PrototypeASTArcSubComponent node) {
	}
	
	public void visit(PrototypeASTArcSubComponentInstance node) {
	}
	
	public void visit(PrototypeASTArcConnector node) {
	}
	
	public void visit(PrototypeASTArcSimpleConnector node) {
	}
	
	public void visit(PrototypeASTArcParameter node) {
	}
	
	/**
	 * Also empty; the compilation unit gets no default handling.
	 */
	public void visit(ASTMCCompilationUnit node) {
	}
    
}
