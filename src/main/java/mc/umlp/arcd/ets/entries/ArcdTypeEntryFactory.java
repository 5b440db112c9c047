/*
 * Builds ArcdTypeReferenceEntry objects from parsed type AST nodes. The node-taking overloads all
 * funnel into the four-argument doCreate. It prints the node to a base name and takes a type entry
 * from BasicTypeCreator or makes a new ArcdTypeEntry. It then turns type arguments into
 * type-parameter references by recursing through doCreateTypeParameters and links the reference to
 * its type. Entries are added to the storage under the namespace only when both are non-null, so
 * the overloads without them create unregistered entries.
 */
package mc.umlp.arcd.ets.entries;

import interfaces2.STEntryState;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

import java.util.ArrayList;
import java.util.List;

import mc.helper.NameHelper;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd.ets.BasicTypeCreator;

public class ArcdTypeEntryFactory implements IArcdTypeEntryFactory {
	
	@Override
	public ArcdTypeReferenceEntry createTypeReference() {
		return doCreate();
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type) {
		// Omitted symtab kinds default to ST_KIND_PUBLIC, here and in the namespace/storage
		// overload.
		return doCreate(type, "ST_KIND_PUBLIC");
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type,
			String symtabKindToBeLoaded) {
		return doCreate(type, symtabKindToBeLoaded);
	}
	
	@Override
	public List<ArcdTypeReferenceEntry> createTypeParameters(ASTTypeArguments node,
			final NameSpace nameSpace, final Storage storage) {
		return doCreateTypeParameters(node, nameSpace, storage);
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(
			ASTReturnType type, final NameSpace nameSpace, final Storage storage) {
		return doCreate(type, "ST_KIND_PUBLIC", nameSpace, storage);
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(
			ASTReturnType type, String symtabKindToBeLoaded,
			final NameSpace nameSpace, final Storage storage) {
		return doCreate(type, symtabKindToBeLoaded, nameSpace, storage);
	}
	
	/**
	 * Each reference gets both the public and the protected kinds, whether it is created bare or
	 * from a node.
	 */
	protected ArcdTypeReferenceEntry doCreate() {
		ArcdTypeReferenceEntry typeRef = new ArcdTypeReferenceEntry();
		typeRef.addKind("ST_KIND_PUBLIC");
		typeRef.addKind("ST_KIND_PROTECTED");
		return typeRef;
	}
	
	protected ArcdTypeReferenceEntry doCreate(ASTReturnType type, String symtabKindToBeLoaded) {
		return doCreate(type, symtabKindToBeLoaded, null, null);
	}
	
	protected ArcdTypeReferenceEntry doCreate(ASTReturnType type, String symtabKindToBeLoaded,
			final NameSpace nameSpace, final Storage storage) {
		String name;
		if(type instanceof ASTType) {
			name = TypesPrinter.printType((ASTType)type);
		}
		else
			name = TypesPrinter.printReturnType(type);
		
		// The dimension and the type arguments are taken from the AST further down, so the name
		// keeps only the base type.
		name = NameHelper.removeGenericQualifier(name);
		name = NameHelper.removeArrayBrackets(name);
		
		ArcdTypeEntry retType = null;
		ArcdTypeReferenceEntry result = doCreate();
		
		int dim = 0;
		// For arrays the dimension also goes to BasicTypeCreator and is stored on the reference,
		// not on the type entry. A non-array keeps dimension 0.
		if(type instanceof ASTArrayType) {
			dim = ((ASTArrayType) type).getDimensions();
			retType = BasicTypeCreator.getType(name, dim);
		}
		else {
			retType = BasicTypeCreator.getType(name);
		}
		result.setArrayDimension(dim);
		
		
		// When BasicTypeCreator returns null, a new type entry is made with the requested symtab
		// kind and the stripped name.
		if(retType == null) {
			retType = createTypeEntry();
			retType.setSymtabKindToBeLoaded(symtabKindToBeLoaded);
			retType.setName(name);
			// qualified names need no further resolution
			if (name.indexOf(".") != -1) {
				retType.setEntryState(STEntryState.QUALIFIED, retType);
			}
		}

		ASTReturnType typeToCheck = type;
		// An array's type arguments are read from its component type instead of the array node.
		if(typeToCheck instanceof ASTArrayType) {
			typeToCheck = ((ASTArrayType)type).getComponentType();
		}

		ASTTypeArguments args = null;
		// Only qualified and simple reference types supply type arguments here, and any other node
		// leaves args null.
		if(typeToCheck instanceof ASTQualifiedType) {
			ASTQualifiedType casted = ((ASTQualifiedType)typeToCheck);
			args = casted.getTypeArguments();
		}
		else if(typeToCheck instanceof ASTSimpleReferenceType) {
			ASTSimpleReferenceType casted = ((ASTSimpleReferenceType)typeToCheck);
			args = casted.getTypeArguments();
		}
		
		// Any non-null argument list marks the type entry generic, even one with no ASTType
		// arguments that yields no parameters.
		if(args != null) {
			retType.setGeneric(true);
			for(ArcdTypeReferenceEntry typeParam : doCreateTypeParameters(args, nameSpace, storage))
				result.addTypeParameter(typeParam);
		}

		result.setType(retType);
		
		// The type entry is added before the reference, both at the node's start position. This
		// happens even when the type entry came from BasicTypeCreator.
		if(storage != null && nameSpace != null) {
			storage.addEntry(retType, nameSpace, type.get_SourcePositionStart());
			storage.addEntry(result, nameSpace, type.get_SourcePositionStart());
		}
		return result;
	}
	
	protected List<ArcdTypeReferenceEntry> doCreateTypeParameters(ASTTypeArguments node,
			final NameSpace nameSpace, final Storage storage) {
		List<ArcdTypeReferenceEntry> result = new ArrayList<ArcdTypeReferenceEntry>();
		for(ASTTypeArgument ta : node.getTypeArguments()) {
			// Arguments that are not ASTType are skipped, so the result can be shorter than the
			// argument list.
			if(ta instanceof ASTType) {
				ArcdTypeReferenceEntry typeParameter = doCreate((ASTType)ta, "ST_KIND_PUBLIC", nameSpace, storage);
				// Each parameter reference is tied to its argument node. When storing, it is also
				// added at that argument's start position, on top of the entries the recursive
				// doCreate has already stored.
				typeParameter.setNode(ta);
				if(storage != null && nameSpace != null) {
					storage.addEntry(typeParameter, nameSpace, ta.get_SourcePositionStart());
				}
				result.add(typeParameter);
			}
		}
		return result;
	}

	@Override
	public ArcdTypeEntry createTypeEntry() {
		return new ArcdTypeEntry();
	}

}
