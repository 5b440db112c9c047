/*
 * Declares creation of ARCD type entries and type references, either empty or built from a
 * return-type AST node with an optional name.
 */
package mc.umlp.arcd.ets.entries;

import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

import java.util.List;

import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeArguments;

/**
 * factory for arcd type entries and type references.
 *
 */
public interface IArcdTypeEntryFactory {
	ArcdTypeEntry createTypeEntry();

	ArcdTypeReferenceEntry createTypeReference();

	ArcdTypeReferenceEntry createTypeReference(ASTReturnType returnType);

	ArcdTypeReferenceEntry createTypeReference(ASTReturnType returnType, String name);

	/**
	 * The overloads taking a name space and storage build their results in that context; the
	 * others take only the AST node and name, or nothing.
	 */
	List<ArcdTypeReferenceEntry> createTypeParameters(ASTTypeArguments typeArguments, NameSpace nameSpace, Storage storage);

	ArcdTypeReferenceEntry createTypeReference(ASTReturnType returnType, NameSpace nameSpace, Storage storage);

	ArcdTypeReferenceEntry createTypeReference(ASTReturnType returnType, String name, NameSpace nameSpace, Storage storage);
}
