/*
 * Declares creation of subcomponent reference entries, either empty or set up from an AST node
 * with its name, referenced type, parameter expressions, name space, exported symbol tables and
 * storage.
 */
package mc.umlp.arcd.ets.entries;

import de.monticore.lang.common._ast.ASTCVExpressionList;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

import java.util.List;

import mc.ast.ASTNode;
import mc.types._ast.ASTReferenceType;

public interface IComponentReferenceEntryFactory {
	/**
	 * creates an ComponentReferenceEntry.
	 * 
	 * @return a new ComponentReferenceEntry.
	 */
	public ComponentReferenceEntry createSubComponent();

	/**
	 * creates a ComponentReferenceEntry of the given kind.
	 * 
	 * @return a new ComponentReferenceEntry.
	 */
	public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
			ASTReferenceType referenceType, ASTCVExpressionList parameterExpressions,
			NameSpace nameSpace, List<SymbolTable> exportedSymboltables, Storage storage, String kind);

	/**
	 * Same setup as the overload above, but the caller passes no kind.
	 */
	public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
			ASTReferenceType referenceType, ASTCVExpressionList parameterExpressions,
			NameSpace nameSpace, List<SymbolTable> exportedSymboltables, Storage storage);

}
