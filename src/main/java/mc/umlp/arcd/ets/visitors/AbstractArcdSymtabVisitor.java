/*
 * Base visitor that sorts ARCD AST nodes into the public and protected symbol tables their
 * namespace exports, and looks up subcomponent and port entries in the protected one. init creates
 * either table when missing, so it should run on a namespace before the other methods, which
 * return null for an absent table and then fail on it. getAllExportedTables chooses the parent
 * whose namespace applies and decides from publicNodes and nesting which of the two tables get a
 * node's entry. The resolve methods scan the protected table, filtering by kind string and then by
 * name.
 */
package mc.umlp.arcd.ets.visitors;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arcd.ArcdConstants;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;
import mc.umlp.common._ast.UMLPNode;

public class AbstractArcdSymtabVisitor extends ConcreteASTAndNameSpaceVisitor {

	/** all ast types that are public in nature. All others are protected */
	protected List<Class<? extends ASTCNode>> publicNodes = ArcdConstants.ARCD_PUBLIC_NODES;

	protected void setPublicNodes(List<Class<? extends ASTCNode>> publicNodes) {
		this.publicNodes = publicNodes;
	}

	/**
	 * makes sure the namespace of the given node exports a public and a protected
	 * symbol table, creating the missing ones
	 * 
	 */
	protected void init(ASTNode baseNode) {
		// Both tables are found by matching their kind strings "ST_KIND_PUBLIC" and
		// "ST_KIND_PROTECTED"; if two tables share a kind, the last one seen wins.
		SymbolTable exportedProtectedTable = null;
		SymbolTable exportedPublicTable = null;

		NameSpace nameSpace = getNameSpaceFor(baseNode);
		Collection<SymbolTable> expSymbolTables = nameSpace.getExportedSTs();
		for (SymbolTable symbolTable : expSymbolTables) {
			if (symbolTable.getKind().equals("ST_KIND_PUBLIC")) {
				exportedPublicTable = symbolTable;
			} else if (symbolTable.getKind().equals("ST_KIND_PROTECTED")){
				exportedProtectedTable = symbolTable;
			}
		}
		if (exportedPublicTable == null) {
			exportedPublicTable = new SymbolTable(true);
			exportedPublicTable.setKind("ST_KIND_PUBLIC");
			nameSpace.addExportedST(exportedPublicTable);
		}
		if (exportedProtectedTable == null) {
			exportedProtectedTable = new SymbolTable(true);
			exportedProtectedTable.setKind("ST_KIND_PROTECTED");
			nameSpace.addExportedST(exportedProtectedTable);
		}
	}
	
	/**
	 * retrieve the correct symbol table for the provided node. The correct symboltable is
	 * dependent on the type and position of the node and therefore has to be dynamically resolved.
	 * @param node
	 * @return
	 */
	public List<SymbolTable> getAllExportedTables(ASTNode node) {
		// UMLP nodes use their main parent, falling back to the direct parent when that lookup
		// throws ClassCastException or yields null; type parameters skip two levels; all other
		// nodes use the direct parent.
		ASTNode parent = node;
		if (node instanceof UMLPNode){
			try {
				parent = ((UMLPNode)node).getMainParent();
			} catch (ClassCastException e) {
				parent = null;
			}
			if (parent == null) {
				parent = node.get_Parent();
			}
		} else if (node instanceof ASTTypeParameters){
			parent = node.get_Parent().get_Parent();
		} else {
			parent = node.get_Parent();
		}
		NameSpace nsp = getNameSpaceFor(parent);
		// Either lookup returns null when init has not created that table in this namespace.
		SymbolTable exportedProtectedTable = getExportedSymtab("ST_KIND_PROTECTED", nsp);
		SymbolTable exportedPublicTable = getExportedSymtab("ST_KIND_PUBLIC", nsp);

		// the order is public->protected; a public node nested within
		// a component, or belonging to an inner component, only gets the
		// protected table
		List<SymbolTable> expSymbolTables = new ArrayList<>();
		// Only the exact runtime class counts, so a subclass of a listed node type is treated as
		// protected.
		boolean isPublic = publicNodes.contains(node.getClass());
		if(isPublic) {
			// For example, a port of a top-level component gets [public, protected], while a port
			// of an inner component, or a component directly inside another, gets only
			// [protected].
			if(parent instanceof ASTArcComponent && node instanceof ASTArcComponent) {
				isPublic = false;
			} else if(node instanceof ASTArcPort && ((ASTArcPort) node).getMainParent().isInnerComponent()) {
				isPublic = false;
			} else if(node instanceof ASTTypeParameters && getMainParent(node).isInnerComponent()) {
				isPublic = false;
			} else if(node instanceof ASTArcParameter && getMainParent(node).isInnerComponent()) {
				isPublic = false;
			}
			if(isPublic) {
				expSymbolTables.add(exportedPublicTable);
			}
		} 
		// Every node, public or not, always gets the protected table as the last element.
		expSymbolTables.add(exportedProtectedTable);

		return expSymbolTables;
	}
	
	/**
	 * The search starts at the node's parent, so it returns the nearest enclosing component other
	 * than the node itself, or null at the root.
	 */
	public ASTArcComponent getMainParent(ASTNode node) {
			ASTNode parent = node;
			while((parent = parent.get_Parent()) != null) {
				if(parent instanceof ASTArcComponent && node != parent) {
					return (ASTArcComponent) parent;
				}
			}
			return null;
	}
	
	/**
	 * Returns the first exported table of the given kind, or null if none matches.
	 */
	public SymbolTable getExportedSymtab(String kind, NameSpace nsp) {
		for (SymbolTable symbolTable : nsp.getExportedSTs()) {
			if(symbolTable.getKind().equals(kind)) {
				return symbolTable;
			}
		}
		return null;
	}

	/**
	 * Finds a subcomponent by its instance name; the cast relies on every "ArcdSubComponent" entry
	 * being a ComponentReferenceEntry.
	 */
	protected ComponentReferenceEntry resolveSubcomponent(String name, NameSpace nsp) {
		SymbolTable exported = getExportedSymtab("ST_KIND_PROTECTED", nsp);
		for (ISTEntry entry : exported.getEntries()) {
			if(entry.getKind().equals("ArcdSubComponent")) {
				ComponentReferenceEntry ref = (ComponentReferenceEntry) entry;
				if(ref.getName().equals(name)) {
					return ref; 
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches by the referenced component type's name rather than the instance name, so all
	 * instances of one type are collected; an empty set means none.
	 */
	protected Set<ComponentReferenceEntry> resolveReferenceWithType(String name, NameSpace nsp) {
		Set<ComponentReferenceEntry> result = new HashSet<>();
		SymbolTable exported = getExportedSymtab("ST_KIND_PROTECTED", nsp);
		for (ISTEntry entry : exported.getEntries()) {
			if(entry.getKind().equals("ArcdSubComponent")) {
				ComponentReferenceEntry ref = (ComponentReferenceEntry) entry;
				if(ref.getComponentType().getName().equals(name)) {
					result.add(ref); 
				}
			}
		}
		return result;
	}
	
	/**
	 * Only entries of kind "ArcdPort" are compared by name; the first match wins and null means no
	 * such port.
	 */
	protected PortEntry resolvePort(String name, NameSpace nsp) {
		SymbolTable exported = getExportedSymtab("ST_KIND_PROTECTED", nsp);
		for (ISTEntry entry : exported.getEntries()) {
			if(entry.getKind().equals("ArcdPort")) {
				PortEntry port = (PortEntry) entry;
				if(port.getName().equals(name)) {
					return port;
				}
			} 
		}
		return null;
	}

}
