/*
 * Reports every non-star import of a compilation unit that none of the checked type usages refers
 * to by its simple name. startCheck fills two maps from the import statements: unusedImports,
 * keyed by the dotted import text, and unqualifiedImports, which maps each simple name to that
 * dotted text. The check methods for ports, subcomponents, subcomponent instances and component
 * heads print each type they meet, reduce it to its bare name and, on a match, drop the import
 * from both maps; two-part constant or enum references do the same through their first part.
 * endCheck reports whatever is left, so for one compilation unit startCheck must run before the
 * check methods and endCheck after all of them.
 */
package mc.umlp.arcd.ets.check.coco;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTCVExpressionList;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTValue;

import interfaces2.coco.ContextCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.IErrorCode;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTWildcardType;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.ICompilationUnitChecker;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.check.coco.checker.IPortChecker;
import mc.umlp.arcd.ets.check.coco.checker.ISubComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Checks all qualified imports are used.
 *
 */
public class ImportUsage extends ContextCondition
                          implements IPortChecker, ISubComponentChecker, IComponentChecker,
                          ICompilationUnitChecker {

    /**
     * Keyed by the dotted import text such as "a.b.Foo"; the value is kept only for the source
     * position of the report. An entry is removed as soon as its simple name is seen in a usage.
     */
    protected Map<String, ASTMCImportStatement> unusedImports = new HashMap<String, ASTMCImportStatement>();
    /**
     * Maps a simple name to its key in unusedImports, e.g. "Foo" to "a.b.Foo". Two imports with
     * the same simple name share one key here, so the later import replaces the earlier one and
     * only the later one can be cleared by a usage.
     */
    protected Map<String, String> unqualifiedImports = new HashMap<String, String>();

    public ImportUsage() {
        super("All qualified imports should be used at least once.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.UnusedModelElement;
    }

    @Override
    public void check(ASTArcPort node, PortEntry entry) {
        // The port type and any type arguments nested in it count as usages.
        checkTypeUsage(node.getType());
    }

    @Override
    public void check(ASTArcSubComponent node, ComponentReferenceEntry entry) {
        // The subcomponent's type and the types appearing in its constructor arguments both count
        // as usages.
        checkTypeUsage(node.getType());
        // A null argument list skips the argument walk.
        if (node.getArguments() != null) {
            checkArguments(node.getArguments());
        }
    }

    /**
     * Each argument expression is cast to ASTSumExpression, so the caller relies on every argument
     * being a sum expression; each of its values is then checked on its own.
     */
    private void checkArguments(ASTCVExpressionList arguments) {
        for (ASTCVExpression e : arguments) {
            ASTSumExpression sum = (ASTSumExpression) e;
            for (ASTValue v : sum.getAllValues()) {
                checkArguments(v);
            }
        }
    }

    /**
     * Only three kinds of value count: a reference with exactly two parts, such as Color.RED
     * giving ["Color", "RED"], is treated as a type followed by a constant; constructor and array
     * constructor values contribute their type. References with one part or with three or more
     * parts, and all other value kinds, are ignored.
     */
    protected void checkArguments(ASTValue value) {
        if (value instanceof ASTReferenceValue) {
            List<String> typeName = ((ASTReferenceValue) value).getValue().getParts();
            if (typeName.size() == 2) {
                checkTypeUsageOfConstantOrEnum(typeName);
            }
        } else if (value instanceof ASTConstructorValue) {
            ASTType type = ((ASTConstructorValue) value).getType();
            checkTypeUsage(type);
        } else if (value instanceof ASTArrayConstructorValue) {
            ASTType type = ((ASTArrayConstructorValue) value).getType();
            checkTypeUsage(type);
        }
    }

    @Override
    public void check(ASTArcSubComponentInstance node, ComponentReferenceEntry entry) {
        // A subcomponent instance carries its type and arguments on its reference, so they are
        // checked there.
        checkTypeUsage(node.getReference().getType());
        if (node.getReference().getArguments() != null) {
            checkArguments(node.getReference().getArguments());
        }
    }

    @Override
    public void check(ASTArcComponent node, ComponentEntry entry) {
        // check for usage in generic bounds, parameters and the super component; a component
        // without generics has no type parameters node
        if (node.getHead().getGenericTypeParameters() != null) {
            for (ASTTypeVariableDeclaration genericType : node.getHead()
                                                              .getGenericTypeParameters()
                                                              .getTypeVariableDeclarations()) {
                for (ASTType upperBound : genericType.getUpperBounds()) {
                    checkTypeUsage(upperBound);
                }

            }
        }
        // Each declared parameter type of the component counts as a usage.
        for (ASTArcParameter par : node.getHead().getParameters()) {
            checkTypeUsage(par.getType());
        }
        // The printed super component type is checked like any other type.
        if (entry.getSuperComponent() != null) {
            checkTypeUsage(node.getHead().getSuperComponent());
        }
    }

    /**
     * Checks the use of a constant or enumeration of a qualified import.
     * Therefore, it takes the first part of the qualified name as the simple
     * name of the import. If that name is no collected unqualified import,
     * then nothing happens.
     * @param typeName
     */
    protected void checkTypeUsageOfConstantOrEnum(List<String> typeName) {
        // For ["Color", "RED"] the name is "Color"; if "Color" was imported as a.b.Color, that
        // import is marked used.
        String name = typeName.get(0);
        if (unqualifiedImports.containsKey(name)) {
            unusedImports.remove(unqualifiedImports.get(name));
            unqualifiedImports.remove(name);
        }
    }


    /**
     * Checks the use of a type/interface/enum/... of a qualified import.
     * Therefore, it takes the printed version of <code>node</code> and checks
     * it, if it is a collected unqualified import, when qualified imports
     * were stored by {@link #startCheck(ASTMCCompilationUnit)}.
     * If that is the case, then the qualified import is removed and the
     * unqualified import as well, when subsequent usages are checked.
     *
     * @param node
     */
    protected void checkTypeUsage(ASTType node) {
        if (node == null) {
            return;
        }
        // The type is reduced to its bare name before the lookup; for example "Foo[]" has '[' at
        // index 3 and becomes "Foo".
        String printedType = TypesPrinter.printType(node);
        // remove generic arguments and array brackets
        printedType = NameHelper.removeGenericQualifier(printedType);
        int index = printedType.indexOf('[');
        if (index != -1) {
            printedType = printedType.substring(0, index);
        }
        // Only simple names can match: a type written fully qualified, such as "a.b.Foo", contains
        // a dot and so never clears the import of a.b.Foo.
        if (unqualifiedImports.containsKey(printedType)
            && !printedType.contains(".")) {
            unusedImports.remove(unqualifiedImports.get(printedType));
            unqualifiedImports.remove(printedType);
        }
        // Type arguments are checked recursively, taken from simple and qualified types directly
        // and from the element type of an array type. For a wildcard both bounds are checked; a
        // missing bound is null and returns at the null guard.
        ASTTypeArguments args = null;
        if (node instanceof ASTQualifiedType) {
            args = ((ASTQualifiedType)node).getTypeArguments();
        } else if (node instanceof ASTSimpleReferenceType) {
            args = ((ASTSimpleReferenceType)node).getTypeArguments();
        } else if (node instanceof ASTArrayType) {
            ASTArrayType casted = (ASTArrayType)node;
            if (casted.getComponentType() instanceof ASTSimpleReferenceType) {
                args = ((ASTSimpleReferenceType)casted.getComponentType()).getTypeArguments();
            } else if (casted.getComponentType() instanceof ASTQualifiedType) {
                args = ((ASTQualifiedType)casted.getComponentType()).getTypeArguments();
            }
        }
        if (args != null) {
            for (ASTTypeArgument ta : args.getTypeArguments()) {
                if (ta instanceof ASTType) {
                    checkTypeUsage((ASTType)ta);
                } else if (ta instanceof ASTWildcardType) {
                    ASTWildcardType casted = (ASTWildcardType)ta;
                    checkTypeUsage(casted.getLowerBound());
                    checkTypeUsage(casted.getUpperBound());
                }
            }
        }
    }

    @Override
    public void startCheck(ASTMCCompilationUnit node) {
        // Both maps are replaced for each compilation unit so that results from an earlier unit do
        // not carry over.
        unusedImports = new HashMap<String, ASTMCImportStatement>();
        unqualifiedImports = new HashMap<String, String>();
        for (ASTMCImportStatement imp : node.getImportStatements()) {
            // checks only qualified imports, beyond "import ...*;"
            if (!imp.isStar()) {
                // For "import a.b.Foo;" this stores "a.b.Foo" in unusedImports and "Foo" ->
                // "a.b.Foo" in unqualifiedImports.
                String impAsString = NameHelper.dotSeparatedStringFromList(imp.getImportList());
                unusedImports.put(impAsString, imp);
                unqualifiedImports.put(NameHelper.getSimplenameFromComplexname(impAsString), impAsString);
            }
        }
    }

    @Override
    public void endCheck(ASTMCCompilationUnit node) {
        // report all unused imports
        for (String imp : unusedImports.keySet()) {
            // One report is written per remaining import at its import statement's position;
            // iteration over the HashMap gives no fixed report order.
            addReport("The qualified import '" + imp + "' is never used.", unusedImports.get(imp)
                                                                                        .get_SourcePositionStart());
        }
    }
}
