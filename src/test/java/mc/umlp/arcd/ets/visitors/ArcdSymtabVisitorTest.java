/*
 * Builds the symbol table of one model given as text and checks the entries of its component:
 * ports, configuration parameters, subcomponents, inner components, connectors and name resolution
 * in the component's namespace. It also checks that a reference binds only to an inner component
 * of exactly that name, and that a type variable with two upper bounds is reported.
 */
package mc.umlp.arcd.ets.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.SymtabWorkflow;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ErrorDelegator;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

import org.junit.Test;

/**
 * The symbol table of one model, built by the framework through ArcD's language component.
 */
public class ArcdSymtabVisitorTest {

  /**
   * Collects reports from parsing and from the symbol table;
   * typeVariableWithTwoUpperBoundsIsAnError reads them.
   */
  private final ErrorDelegator errors = new ErrorDelegator();

  /** Parses the model and builds its symbol table. */
  private ArchitectureDiagramRoot build(String model) throws Exception {
    // No model infrastructure is given, so only this text is known; "Top.arc" is the file name
    // that appears in reports.
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, errors, "UTF-8")
        .create(new StringReader(model), "Top.arc");
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(ArcdLanguageComponentCreator.create()).run(root);
    return root;
  }

  /**
   * Names in iteration order, printed as a list such as "[s, inner]".
   */
  private static String names(Collection<? extends ISTEntry> entries) {
    List<String> names = new ArrayList<String>();
    for (ISTEntry e : entries) {
      names.add(e.getName());
    }
    return names.toString();
  }

  @Test
  public void buildsAndResolvesTheEntriesOfAModel() throws Exception {
    ArchitectureDiagramRoot root = build("package a; component Top[int n] { port in Integer i, out Integer o; "
        + "component Sub s; connect i -> s.x; component Inner inner { port in Integer p; } }");
    SymbolTableInterface symtab = new SymbolTableInterface(root);
    ASTArcComponent node = root.getAst().getType();
    ComponentEntry top = (ComponentEntry) symtab.resolve("Top", "ArcdComponent", node);

    // The name is qualified by the package a.
    assertEquals("a.Top", top.getName());
    assertEquals(STEntryState.FULL, top.getEntryState());
    assertEquals("[i]", names(top.getIncomingPorts()));
    assertEquals("[o]", names(top.getOutgoingPorts()));
    assertEquals("[n]", names(top.getConfigurationParameters()));
    // The named inner component inner counts as a subcomponent next to s, in order of declaration.
    assertEquals("[s, inner]", names(top.getSubComponents()));
    // No model defines Sub, so the reference keeps the name as written.
    assertEquals("Sub", top.getSubComponents().get(0).getComponentType().getName());
    ComponentEntry inner = top.getInnerComponent("a.Top.Inner").get();
    // The reference to Inner gets, as its best known version, the same entry as the inner
    // component a.Top.Inner.
    assertSame(inner, top.getSubComponents().get(1).getComponentType().getBestKnownVersion());
    assertEquals("[p]", names(inner.getIncomingPorts()));
    ConnectorEntry connector = top.getConnectors().iterator().next();
    assertEquals("i -> s.x", connector.getSource() + " -> " + connector.getTarget());

    NameSpace ns = symtab.getNameSpaceFor(node);
    assertSame(top.getIncomingPorts().get(0), symtab.tryToResolve("i", "ArcdPort", ns));
    // tryToResolve gives null for a name that is not declared.
    assertNull(symtab.tryToResolve("q", "ArcdPort", ns));
  }

  /** The type Sensor ends like the inner component TempSensor but is another one. */
  @Test
  public void referenceIsBoundOnlyToAnInnerComponentOfItsName() throws Exception {
    ArchitectureDiagramRoot root = build("package a; component Top { component Sensor s; "
        + "component TempSensor t { } }");
    ComponentEntry top = (ComponentEntry) new SymbolTableInterface(root).resolve("Top",
        "ArcdComponent", root.getAst().getType());
    ComponentReferenceEntry s = top.getSubComponents().get(0);
    assertEquals("Sensor", s.getComponentType().getName());
    // Sensor stays unqualified instead of binding to TempSensor, which merely ends like it.
    assertEquals(STEntryState.UNQUALIFIED, s.getComponentType().getEntryState());
  }

  @Test
  public void typeVariableWithTwoUpperBoundsIsAnError() throws Exception {
    build("component Top<T extends Number & Comparable> { }");
    // Report 1 is checked, not report 0; column 15 is the T after "component Top<", which is 14
    // characters long.
    assertEquals("ERROR Top.arc:1:15 Only one upper bound is allowed for type variable 'T'!",
        errors.getReports().get(1).toString());
  }
}
