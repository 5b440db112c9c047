package mc.umlp.arcd.ets.transform;

import static org.junit.Assert.assertEquals;

import interfaces2.workflows.SymtabWorkflow;

import java.io.StringReader;

import mc.ErrorDelegator;
import mc.ast.PrettyPrinter;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;

import org.junit.Test;

/**
 * The pre-check transformation of a parsed model with a symbol table.
 */
public class PreCoCoCheckTransformationWorkflowTest {

  /** Parses the model, builds its symbol table, transforms it and prints it. */
  static String transform(String model) throws Exception {
    // Reports go to a fresh delegator that is never checked; only the printed result is compared.
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, new ErrorDelegator(),
        "UTF-8").create(new StringReader(model), "T.arc");
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(ArcdLanguageComponentCreator.create()).run(root);
    new PreCoCoCheckTransformationWorkflow<>(ArchitectureDiagramRoot.class).run(root);
    return new PrettyPrinter(root.getConcretePrettyPrinters()).prettyPrint(root.getAst());
  }

  /** An ambiguous inner component no longer takes the enclosing component's place. */
  @Test
  public void transformsTheEnclosingComponentAfterAnAmbiguousInnerOne() throws Exception {
    // Each named inner component is followed by its generated declaration, such as "component B
    // b;". Both inner components have the same type name, B.
    assertEquals("component T {\n"
        + "  component B b {\n"
        + "  }\n"
        + "  component B b;\n"
        + "  component B c {\n"
        + "  }\n"
        + "  component B c;\n"
        + "}\n",
        transform("component T { component B b { } component B c { } }"));
  }
}
