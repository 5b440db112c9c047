/*
 * Reports each import statement whose dot-joined name already appeared earlier in the same
 * compilation unit.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.ICompilationUnitChecker;

/**
 * Checks whether all import statements in arcd are unique.
 */
public class UniqueImports
        extends ContextCondition
        implements ICompilationUnitChecker {
    
    /**
     * Constructs a new {@link UniqueImports}.
     */
    public UniqueImports() {
        super("All imports should be unique.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.MultipleImports;
    }

    /**
     * All the work happens in startCheck, so nothing is left to do after the unit is visited.
     */
    @Override
    public void endCheck(ASTMCCompilationUnit node) {
    }
    
    @Override
    public void startCheck(ASTMCCompilationUnit node) {
        // The first occurrence of a name is accepted; each later one fails Set.add and is reported
        // at its own position, so three copies of a.b produce two reports.
        Set<String> allImports = new HashSet<String>();
        for (ASTMCImportStatement imp : node.getImportStatements()) {
            String impName = NameHelper.dotSeparatedStringFromList(imp.getImportList());
            
            if (!allImports.add(impName)) {
                addReport("The import '" + imp.toString()
                        + "' occurs more than once.",
                        imp.get_SourcePositionStart());
            }
        }
    }
}
