/*
 * Wraps a symbol table interface so transformations can reach its error delegator, entry
 * deserializers and model loader, and can add entries to the right namespace. getNameSpaceFor
 * climbs from an AST node through its parents to the nearest node mapped to a namespace.
 * addToSymtab uses that namespace to place an entry in the exported table matching the entry's
 * kind. loadFullVersion feeds the same loader and deserializers into an entry.
 */
package mc.umlp.arcd.ets.transform.transformators;

import com.google.common.base.Throwables;

import interfaces2.STEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.umlp.common._ast.UMLPNode;

public class TransformatorWithSymtab implements ITransformator {

	protected SymbolTableInterface symtab;
	
	public SymbolTableInterface getSymtab() {
		return symtab;
	}
	
	public TransformatorWithSymtab(SymbolTableInterface symtab) {
		this.symtab = symtab;
	}
	
	/**
	 * Matching uses equalAttributes, not identity, so a node that is a different object with equal
	 * attributes still finds its namespace; returns null when no ancestor, including the node
	 * itself, has one.
	 */
	protected NameSpace getNameSpaceFor(ASTNode n) {
		ASTNode curr = n;
		while(curr != null) {
			for (ASTNode originalNode : getSymtab().getNodesToNameSpaces().keySet()) {
				if(originalNode.equalAttributes(curr)) {
					NameSpace nsp = getSymtab().getNodesToNameSpaces().get(originalNode);
					if(nsp != null) {
						return nsp;
					}
				}
			}
			 curr = curr.get_Parent();
		}
		return null;
	}
	
	/**
	 * The target is the nearest namespace's exported table whose kind equals
	 * entry.getSymtabKindToBeLoaded(); the set holds that single table.
	 */
	protected void addToSymtab(UMLPNode node, STEntry entry) {
		NameSpace ns = getNameSpaceFor(node);
		Set<SymbolTable> tables = new HashSet<>();
		tables.add(ns.getExportedSymtab(entry.getSymtabKindToBeLoaded()));
		for (SymbolTable symbolTable : tables) {
			symbolTable.addEntry(entry);
		}
	}
	@Override
	public IRootErrorDelegator getDelegator() {
		return getSymtab().getErrorDelegator();
	}
	@Override
	public Collection<STEntryDeserializer> getDeserializers() {
	return	getSymtab().getDeserializers();
	}
	@Override
	public IModelloader getLoader() {
		return getSymtab().getModelloader();
	}
	protected final void loadFullVersion(STEntry entry) {
		try {
			entry.loadFullVersion(this.getLoader(),this.getDeserializers());
		} catch (EntryLoadingErrorException e) {
		// Throwables.propagate rethrows the checked loading exception wrapped in a
		// RuntimeException, so callers need no throws clause.
		Throwables.propagate(e);
		}
	}
}
