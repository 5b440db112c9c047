/*
 * Checks that the pre-check transformation workflow adds a subcomponent declaration for each inner
 * component that has an instance name, directly after that inner component in the body that
 * encloses it. This holds at any depth: B b gets its declaration inside A. The inner component C
 * has no instance name and gets none.
 */
package mc.umlp.arcd.ets.transform.transformators;

import static org.junit.Assert.assertEquals;

import interfaces2.workflows.SymtabWorkflow;

import java.io.StringReader;

import mc.ErrorDelegator;
import mc.ast.PrettyPrinter;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;
import mc.umlp.arcd.ets.transform.PreCoCoCheckTransformationWorkflow;

import org.junit.Test;

/**
 * Subcomponent declarations for inner components with an instance name.
 */
public class CreateSubComponentsForNamedInnerComponentsTest {

  @Test
  public void declaresEachNamedInnerComponentInItsEnclosingBody() throws Exception {
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, new ErrorDelegator(),
        "UTF-8").create(new StringReader("component T { component A a { component B b { } } "
            + "component C { } port out Integer o; }"), "T.arc");
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(ArcdLanguageComponentCreator.create()).run(root);
    ASTArcComponent t = root.getAst().getType();
    // Before the transformation, the named inner components a and b do not yet count as
    // subcomponent instances.
    assertEquals(0, t.getSubComponentInstances().size());

    new PreCoCoCheckTransformationWorkflow<>(ArchitectureDiagramRoot.class).run(root);
    // Expected text: "component B b;" follows B inside A, "component A a;" follows A, C gets no
    // declaration, and the port stays last.
    assertEquals("component T {\n"
        + "  component A a {\n"
        + "    component B b {\n"
        + "    }\n"
        + "    component B b;\n"
        + "  }\n"
        + "  component A a;\n"
        + "  component C {\n"
        + "  }\n"
        + "  port out Integer o;\n"
        + "}\n",
        new PrettyPrinter(root.getConcretePrettyPrinters()).prettyPrint(root.getAst()));
    // the cached element lists are rebuilt
    assertEquals("a", t.getSubComponentInstances().get(0).getName());
  }
}
