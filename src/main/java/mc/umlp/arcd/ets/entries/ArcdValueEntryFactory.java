/*
 * Turns parsed value expressions and single value nodes into ValueEntry objects whose types are
 * ArcdTypeReferenceEntry references. An expression made of one plain factor is unwrapped and
 * handled as its value; anything larger becomes an Expression entry whose constructor arguments
 * are the entries of every value it contains. A single value is handled by checking its node
 * class: reference, constructor and array constructor values get a type resolved by the injected
 * type factory against the given namespace and storage, and constructor arguments are converted
 * recursively. Both paths print the node, escape double quotes and remove newlines to form the
 * entry's text.
 */
package mc.umlp.arcd.ets.entries;

import com.google.inject.Inject;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTValue;
import de.monticore.lang.common._ast.ASTVariableValue;
import de.monticore.lang.common.ets.entries.ValueEntry;
import de.monticore.lang.common.printer.CommonValuePrinter;

import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

import java.util.List;

import mc.helper.NameHelper;
import mc.types._ast.ASTType;
import mc.types._ast.TypesNodeFactory;

/**
 * Default implementation of a factory that creates value entries.
 * 
 */
public class ArcdValueEntryFactory implements IArcdValueEntryFactory {

	/**
	 * Used for every type resolution in this factory.
	 */
	private final IArcdTypeEntryFactory arcdTypeFactory;

	@Inject
	public ArcdValueEntryFactory(IArcdTypeEntryFactory arcdTypeFactory) {
		this.arcdTypeFactory = arcdTypeFactory;
	}

	@Override
	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(
			ASTCVExpression node, Storage storage, NameSpace nameSpace) {
		return doCreate(node, storage, nameSpace);
	}

	protected ValueEntry<ArcdTypeReferenceEntry> doCreate(ASTCVExpression expr,
			Storage storage, NameSpace nameSpace) {

		String value = CommonValuePrinter.print(expr);

		// replace " -> \" and drop line breaks to keep it on one line
		value = value.replace("\"", "\\\"").replace("\n", "");

		// Assumes every expression handed in is a sum; any other expression subtype fails here
		// with a ClassCastException.
		ASTSumExpression sum = (ASTSumExpression) expr;
		ValueEntry<ArcdTypeReferenceEntry> result;
		// in case we only have one factor, just return its result

		if (sum.getRightOps().isEmpty() && sum.getLeftOp().getRightOps().isEmpty() && sum.getLeftOp().getLeftOp().getParenthesizedExpr() == null)
 {
			ASTValue node = sum.getLeftOp().getLeftOp().getValue();
			result = doCreate(node, storage, nameSpace);
		} else {

			// The composite keeps the whole escaped expression text, while its arguments list the
			// contained values in order without the operators between them.
			result = new ValueEntry<ArcdTypeReferenceEntry>(value,
					ValueEntry.Kind.Expression);
			for (ASTValue inner : sum.getAllValues()) {
				ValueEntry<ArcdTypeReferenceEntry> innerEntry = doCreate(inner,
						storage, nameSpace);
				result.addConstructorArgument(innerEntry);
			}
		}

		return result;
	}

	@Override
	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(
			ASTValue node, Storage storage, NameSpace nameSpace) {
		return doCreate(node, storage, nameSpace);
	}

	private ValueEntry<ArcdTypeReferenceEntry> doCreate(ASTValue node, Storage storage, NameSpace nameSpace) {

		String value = CommonValuePrinter.print(node);

		// replace " -> \" and drop line breaks to keep it on one line
		value = value.replace("\"", "\\\"").replace("\n", "");

		ValueEntry<ArcdTypeReferenceEntry> result;
		ValueEntry.Kind kind;
		ArcdTypeReferenceEntry type;

		if (node instanceof ASTReferenceValue) {
			kind = ValueEntry.Kind.ReferenceType;

			ASTReferenceValue casted = (ASTReferenceValue) node;
			String qualifiedName = NameHelper.dotSeparatedStringFromList(casted.getValue().getParts());

			// Every part except the last names the type, so parts [Color, RED] give a type
			// reference built from [Color].
			List<String> typeName = casted.getValue().getParts().subList(0, casted.getValue().getParts().size() - 1);
			type = createEntryWithTypeArgs(TypesNodeFactory.createASTSimpleReferenceType(typeName), nameSpace, storage);
			// The escaped printed text is replaced by the simple name taken from the qualified
			// name.
			value = NameHelper.getSimplenameFromComplexname(qualifiedName);

			result = new ValueEntry<ArcdTypeReferenceEntry>(type, value, kind);
		} else if (node instanceof ASTVariableValue) {
			// Variables and literals carry only their text and no resolved type.
			kind = ValueEntry.Kind.Variable;

			result = new ValueEntry<ArcdTypeReferenceEntry>(value, kind);
		} else if (node instanceof ASTLiteralValue) {
			kind = ValueEntry.Kind.Value;
			result = new ValueEntry<ArcdTypeReferenceEntry>(value, kind);
		} else if (node instanceof ASTConstructorValue) {
			kind = ValueEntry.Kind.ConstructorCall;

			ASTConstructorValue casted = (ASTConstructorValue) node;
			type = createEntryWithTypeArgs(casted.getType(), nameSpace, storage);
			result = new ValueEntry<ArcdTypeReferenceEntry>(type, value, kind);
			// A null or empty argument list leaves the entry without constructor arguments; nested
			// constructor calls in the arguments become nested entries.
			if (casted.getArgs() != null && !casted.getArgs().isEmpty()) {
				for (ASTValue arg : casted.getArgs()) {
					result.addConstructorArgument(doCreate(arg, storage, nameSpace));
				}
			}
		} 
		else if (node instanceof ASTArrayConstructorValue) {
		// Array constructors share the ConstructorCall kind and differ from plain constructors
		// only by their type and text.
		kind = ValueEntry.Kind.ConstructorCall;

		ASTArrayConstructorValue casted = (ASTArrayConstructorValue) node;
		type = createEntryWithTypeArgs(casted.getType(), nameSpace, storage);
		result = new ValueEntry<ArcdTypeReferenceEntry>(type, value, kind);
		if (casted.getArgs() != null && !casted.getArgs().isEmpty()) {
			for (ASTValue arg : casted.getArgs()) {
				result.addConstructorArgument(doCreate(arg, storage, nameSpace));
			}
		}
	} 
		else {
			// Any other value node falls back to a Record entry that carries only its text.
			kind = ValueEntry.Kind.Record;
			result = new ValueEntry<ArcdTypeReferenceEntry>(value, kind);
		}

		return result;
	}

	private ArcdTypeReferenceEntry createEntryWithTypeArgs(ASTType type, NameSpace nameSpace, Storage storage) {
		// All type references, including the ones for reference values, go through the injected
		// factory.
		return arcdTypeFactory.createTypeReference(type, nameSpace, storage);

	}

}
