/*
 * Gives visitors the DSL root and one SymbolTableInterface built from it at construction, plus a
 * lookup of the namespace governing any AST node.
 */
package mc.umlp.arcd.ets.transform;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

public class VisitorWithSymtab<T extends DSLRoot<?>> extends ConcreteVisitor {

	private final T dslroot;
	private final SymbolTableInterface symtab;
	
	public VisitorWithSymtab(T dslroot) {
		this.dslroot = dslroot;
		this.symtab = new SymbolTableInterface(dslroot);
	}

	protected T getDslroot() {
		return dslroot;
	}
	
	//gibt den namespace des naechsten knotens (n oder ein vorfahre) zurueck. vorsicht vor <code>equalAttributes</code>
	public NameSpace getNameSpaceFor(ASTNode n) {
		ASTNode curr = n;
		while (curr != null) {
			
			// Each level scans every key of the node-to-namespace map, matching by attribute
			// equality rather than identity; keys mapped to null are passed over, and null is
			// returned when no node up to the root matches.
			for (ASTNode originalNode : getSymtab().getNodesToNameSpaces().keySet()) {
				if (originalNode.equalAttributes(curr)) {
					NameSpace nsp = getSymtab().getNodesToNameSpaces().get(originalNode);
					if (nsp != null) {						
						return nsp;
					}
				}
			}
			curr = curr.get_Parent();
		}
		return null;
}

	protected SymbolTableInterface getSymtab() {
		return symtab;
	}
	
	
	
	
	
}
