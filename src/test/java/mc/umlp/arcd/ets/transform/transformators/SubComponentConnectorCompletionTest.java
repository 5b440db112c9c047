/*
 * Loads model p/Box from a folder of models and builds its symbol table. It then runs the
 * pre-check transformation workflow and checks which connectors the component's incoming port i
 * gains towards its subcomponents. It also checks that each new connector gets a symbol table
 * entry that points at its AST node.
 */
package mc.umlp.arcd.ets.transform.transformators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;

import mc.ErrorDelegator;
import mc.ModelInfrastructureProvider;
import mc.Modelloader;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.transform.PreCoCoCheckTransformationWorkflow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Connectors from the one incoming port of a component to its single-in subcomponents.
 */
public class SubComponentConnectorCompletionTest {

  /**
   * Output root for the serialized interfaces that the loader writes when it loads Lamp.
   */
  @Rule
  public TemporaryFolder out = new TemporaryFolder();

  @Test
  public void connectsTheIncomingPortToUnconnectedSingleInSubcomponents() throws Exception {
    Modelloader loader = new Modelloader(new File("src/test/resources/trafo"), out.getRoot());
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(
        new ModelInfrastructureProvider(loader, out.getRoot()), new ErrorDelegator(), "UTF-8");
    LanguageComponent arcd = ArcdLanguageComponentCreator.create();
    // Without this registration the loader could not parse Lamp's model, and lamp would gain no
    // connector.
    loader.setLanguage("arc", factory, new ArchitectureDiagramParsingWorkflow(), arcd);
    ArchitectureDiagramRoot root = factory.create("src/test/resources/trafo/p/Box.arc");
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(arcd).run(root);
    new PreCoCoCheckTransformationWorkflow<>(ArchitectureDiagramRoot.class).run(root);

    // Lamp is loaded from its model; Missing is not found, d is connected already, e has two
    // incoming ports, and e itself is not single-in
    ASTArcComponent box = root.getAst().getType();
    // Connectors keep their order: i -> d.x was there before, and the new ones follow in order.
    assertEquals("[i -> d.x, i -> lamp.on, i -> b.x]", box.getConnectors().toString());
    // Inner component 2 (e) gains no connector, as the comment above explains.
    assertEquals("[]", box.getInnerComponents().get(2).getConnectors().toString());

    SymbolTableInterface symtab = new SymbolTableInterface(root);
    // The connector entry is found by its target name "lamp.on" in kind ArcdConnector.
    ConnectorEntry con = (ConnectorEntry) symtab.tryToResolve("lamp.on", "ArcdConnector", box);
    assertEquals("i", con.getSource());
    // The entry's node is the connector added to the AST at index 1.
    assertSame(box.getConnectors().get(1), con.getNode());
  }
}
