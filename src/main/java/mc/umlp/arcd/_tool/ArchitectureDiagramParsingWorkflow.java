/*
 * Turns a root's source into its AST and model name: it parses once, marks the root fatal when the
 * parser has errors, builds the dot-qualified name from package and type, warns when the file name
 * doesn't match it, and records a success note. All state lives on the root passed to run, and
 * each later step reads what the earlier ones stored.
 */
package mc.umlp.arcd._tool;

import mc.DSLWorkflow;
import mc.ErrorCodeMontiCoreRE;
import mc.InfosMontiCoreRE;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * equivalent to generated class DDParsingWorkflow<XY>
 *
 */
public class ArchitectureDiagramParsingWorkflow extends DSLWorkflow<ArchitectureDiagramRoot> {

    /**
     * @see mc.DSLWorkflow#DSLWorkflow(Class)
     */
    public ArchitectureDiagramParsingWorkflow() {
        super(ArchitectureDiagramRoot.class);
    }

    /**
     * @see mc.DSLWorkflow#DSLWorkflow(Class)
     */
    public ArchitectureDiagramParsingWorkflow(Class<ArchitectureDiagramRoot> responsibleClass) {
        super(responsibleClass);
    }

    /**
     * @see mc.IWorkflow#run(mc.IRoot)
     */
    @Override
    public void run(ArchitectureDiagramRoot root) {

        // Parsing runs only once per root and never after a fatal error; roots from
        // ArchitectureDiagramRootFactory are marked fatal when they got no parser, so they skip
        // the assert.
        if ((root.getAst() == null) && !(root.hasFatalError())) {
            assert root.getParser() != null : "0xA0335 75 Parsing requires parser";
            //compute nodeFactories
            root.initNodeFactories();
            try {
                //parse full AST
                ASTMCCompilationUnit ast = (ASTMCCompilationUnit) root.getParser().parse();
                root.setAst(ast); //set AST in root-structure
                if (ast != null) {
                    ast.set_root(root);
                }
            }
            catch (TokenStreamException e) {
                // Parse exceptions are reported as errors and leave the AST null, so naming below
                // is skipped.
                root.getErrorDelegator().addError("0xA0336 75 TokenStreamException: " + e);
            }
            catch (RecognitionException e) {
                root.getErrorDelegator().addError("0xA0337 75 RecognitionException: " + e);
            }
        }

        if ((root.getParser() != null) && (root.getParser().hasErrors())) {
            root.setFatalError(true);
        }

        if ((!root.hasFatalError()) && (root.getAst() != null)) {
            // For package [mc, umlp, demo] and type Foo the name becomes mc.umlp.demo.Foo; an
            // empty package gives just Foo, with no leading dot.
            String name = NameHelper.dotSeparatedStringFromList(root.getAst().getPackage());
            if (name.length() > 0)
                name += ".";
            name += root.getAst().getType().getName();

            root.setName(name); //setName
            if (root.getFilename() != null) {
                // A mismatch only adds a warning and does not mark the root fatal.
                if (!NameHelper.checkFilennameForModel(root.getFilename(), name)) {
                    root.getErrorDelegator().addWarning(
                            "0xA0334 75 Model " + name + " should be defined in a file named "
                                    + NameHelper.suggestPathForModel(name)
                                    + " with an appropriate file extension!",
                            ErrorCodeMontiCoreRE.NotAppropriateFileExtension);
                }
            }
        }

        if (!root.hasFatalError())
            root.getErrorDelegator().addInfo("parsed successfully!", root.getFilename(),
                    InfosMontiCoreRE.ParsedSuccessfully);
    }
}
