/*
 * Tests the card check, which runs on an ArchitectureDiagramRoot and reports through the root's
 * ErrorDelegator. A hand-built component without a name must give exactly one cardinality report.
 * A parsed model that uses generics, parameters, stereotypes, subcomponent arguments and
 * connectors must give none.
 */
package mc.umlp.arcd._symtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.StringReader;

import mc.ErrorDelegator;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ArchitectureDiagramNodeFactory;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;

import org.junit.Test;

/**
 * Runs the card check on a hand-built AST and on a parsed one.
 */
public class ArchitectureDiagramLanguageCardCheckerWorkflowTest {

  @Test
  public void componentWithoutNameIsReported() {
    ASTArcComponent comp = ArchitectureDiagramNodeFactory.createASTArcComponent();
    // Head and body are set, so the name is the one missing part and the report count is exactly
    // 1.
    comp.setHead(ArchitectureDiagramNodeFactory.createASTArcComponentHead());
    comp.setBody(ArchitectureDiagramNodeFactory.createASTArcComponentBody());
    ASTMCCompilationUnit unit = ArchitectureDiagramNodeFactory.createASTMCCompilationUnit();
    unit.setType(comp);
    ErrorDelegator errors = new ErrorDelegator();
    ArchitectureDiagramRoot root = new ArchitectureDiagramRoot();
    root.setErrorDelegator(errors);
    root.setAst(unit);
    // The workflow is created for the root class and then run on the root.
    new ArchitectureDiagramLanguageCardCheckerWorkflow(ArchitectureDiagramRoot.class).run(root);
    assertEquals(1, errors.getReports().size());
    assertEquals("Minimum for name in ArcComponent is 0 but should be at least 1!",
        errors.getReports().get(0).getMessage());
  }

  @Test
  public void parsedModelIsValid() throws Exception {
    ErrorDelegator errors = new ErrorDelegator();
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, errors, "UTF-8")
        .create(new StringReader("package a;\nimport b.C;\ncomponent A<T>[int x] extends S {\n"
            + "  <<s=\"v\">> port in Integer i, out java.util.List<T>;\n"
            + "  component Sub(2 + 3, \"x\", true) s [o -> i];\n"
            + "  connect i -> s.p;\n}\n"), null);
    new ArchitectureDiagramParsingWorkflow().run(root);
    assertNotNull(root.getAst());
    // Parsing leaves its own reports in the delegator, so they are cleared to check only what the
    // card check adds.
    errors.getReports().clear();
    new ArchitectureDiagramLanguageCardCheckerWorkflow(ArchitectureDiagramRoot.class).run(root);
    // Comparing the printed list shows any unexpected reports when the assertion fails.
    assertEquals("[]", errors.getReports().toString());
  }
}
