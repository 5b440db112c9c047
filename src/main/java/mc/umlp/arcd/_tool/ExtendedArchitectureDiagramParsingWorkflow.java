package mc.umlp.arcd._tool;

import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * This class demonstrates how to extend the generated workflow to set up cross
 * references to classes derived from ASTMCCompilationUnit. This use cast feature is only
 * necessary if the default IdentWorkflow is used to transform statments of the
 * language to Java-statements.
 * 
 * 
 */
public class ExtendedArchitectureDiagramParsingWorkflow extends
        ArchitectureDiagramParsingWorkflow {

    /**
     * @see mc.DSLWorkflow#DSLWorkflow(Class)
     */
    public ExtendedArchitectureDiagramParsingWorkflow() {
        super(ArchitectureDiagramRoot.class);
    }

    /**
     * @see mc.DSLWorkflow#DSLWorkflow(Class)
     */
    public ExtendedArchitectureDiagramParsingWorkflow(
            Class<ArchitectureDiagramRoot> responsibleClass) {
        super(responsibleClass);
    }

    /**
     * @see mc.IWorkflow#run(mc.IRoot)
     */
    @Override
    public void run(ArchitectureDiagramRoot root) {
        super.run(root);
        ASTMCCompilationUnit ast = root.getAst();
        // parsing may have failed and left no AST
        if (ast != null) {
            // The parent links the root only when it parses in this run. This step also links an
            // AST that was already in the root, where the parent skipped parsing.
            ast.set_root(root);
        }
    }
}
