/*
 * Runs the ident workflow on a parsed model with a client that records every identifier it is
 * handed, together with the attribute that holds it. The client gets single names and name lists,
 * such as the package, through two separate callbacks. The test pins the full order of visits,
 * from the package down to the inner component.
 */
package mc.umlp.arcd._tool;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.ErrorDelegator;
import mc.ast.ASTNode;
import mc.ident.IIdentVisitorClient;

import org.junit.Test;

/**
 * Runs the ident workflow on a parsed model with a client that records what it gets.
 */
public class ArchitectureDiagramRootIdentWorkflowTest {

  @Test
  public void clientGetsEveryIdentifier() throws Exception {
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, new ErrorDelegator(),
        "UTF-8").create(new StringReader("package a.b;\n"
            + "component Top[int size] {\n"
            + "  port in Integer i, out String o;\n"
            + "  component Sub s1, s2;\n"
            + "  component Inner inner {\n"
            + "  }\n"
            + "}\n"), null);
    new ArchitectureDiagramParsingWorkflow().run(root);
    final List<String> got = new ArrayList<String>();
    // Both callbacks record in the form attribute=ident, so list identifiers print as lists.
    new ArchitectureDiagramRootIdentWorkflow(new IIdentVisitorClient() {

      public void visited(String ident, ASTNode node, DSLRoot<?> r, String attribute) {
        got.add(attribute + "=" + ident);
      }

      public void visited(List<String> ident, ASTNode node, DSLRoot<?> r, String attribute) {
        got.add(attribute + "=" + ident);
      }
    }).run(root);
    // The outer component yields instanceName=null before its name. Type names such as Integer or
    // Sub never appear, and the inner component's instance name comes before its type name.
    assertEquals("[package=[a, b], instanceName=null, name=Top, name=size, name=i, name=o, "
        + "name=s1, name=s2, instanceName=inner, name=Inner]", got.toString());
  }
}
