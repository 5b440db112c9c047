/*
 * Builds the symbol table of one model from a folder of models and checks entries of components
 * that other models define, as far as they can be loaded. The loader writes serialized interfaces
 * to a temporary folder, and a full entry is later read back through the deserializers from that
 * folder. The helper build must run first in each test, because it sets the loader and
 * deserializers fields that the later loading calls use. Types that no model defines are checked
 * to stay unqualified and to fail when they are loaded.
 */
package mc.umlp.arcd.ets.entries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ErrorDelegator;
import mc.ModelInfrastructureProvider;
import mc.Modelloader;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Entries of components defined in other models, loaded through their serialized interfaces and
 * the deserializers.
 */
public class ComponentEntryLoadingTest {

  /**
   * Output root of the loader; loading a component from another model writes its serialized
   * interface here, for example a/Base.arcsym.
   */
  @Rule
  public TemporaryFolder out = new TemporaryFolder();

  /**
   * Set by build; tests pass it to loadFullVersion and getAllIncomingPorts, so it is null until
   * build has run.
   */
  private Modelloader loader;

  /**
   * Taken from the symbol table interface of the last build; it goes together with the loader when
   * other entries are loaded.
   */
  private Collection<STEntryDeserializer> deserializers;

  /**
   * Shared by build and the tests, so it collects reports from parsing, from the symbol table and
   * from loading.
   */
  private final ErrorDelegator errors = new ErrorDelegator();

  /** Parses the model file of the model folder and builds its symbol table. */
  private ComponentEntry build(String modelPath, String file) throws Exception {
    // Models are read from modelPath, and serialized interfaces go to the temporary folder.
    loader = new Modelloader(new File(modelPath), out.getRoot());
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(
        new ModelInfrastructureProvider(loader, out.getRoot()), errors, "UTF-8");
    LanguageComponent arcd = ArcdLanguageComponentCreator.create();
    // Registering the "arc" language lets the loader parse another model file when an entry of
    // that model has to be loaded.
    loader.setLanguage("arc", factory, new ArchitectureDiagramParsingWorkflow(), arcd);
    ArchitectureDiagramRoot root = factory.create(modelPath + "/" + file);
    // Parsing has to come before the symbol table workflow, because the symbol table is built from
    // the parsed AST.
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(arcd).run(root);
    SymbolTableInterface symtab = new SymbolTableInterface(root);
    deserializers = symtab.getDeserializers();
    // Resolves the name of the root's component type in kind ArcdComponent, starting from the type
    // node itself.
    return (ComponentEntry) symtab.resolve(root.getAst().getType().getName(), "ArcdComponent",
        root.getAst().getType());
  }

  /**
   * Puts the entry names into a list in iteration order, so two ports come out as "[i, bi]" and no
   * entries as "[]".
   */
  private static String names(Iterable<? extends ISTEntry> entries) {
    List<String> names = new ArrayList<String>();
    for (ISTEntry e : entries) {
      names.add(e.getName());
    }
    return names.toString();
  }

  /**
   * Gives the serialized text form of the entry, so two entries can be compared as strings.
   */
  private static String serialized(ComponentEntry component) {
    SerializedSTEntries text = new SerializedSTEntries();
    component.serialize(text);
    return text.toString();
  }

  @Test
  public void loadsSuperComponentAndSubcomponentTypeFromOtherModels() throws Exception {
    ComponentEntry top = build("src/test/resources/symtab", "a/Top.arc");

    // The super component's type is at first only a reference; loadFullVersion reads a.Base from
    // its own model.
    ComponentEntry base = top.getSuperComponent().get().getComponentType();
    base.loadFullVersion(loader, deserializers);
    assertEquals(STEntryState.FULL, base.getEntryState());
    assertEquals("a.Base", base.getName());
    assertEquals("[bi]", names(base.getIncomingPorts()));
    // Top's own port i comes first, then bi, which it inherits from Base.
    assertEquals("[i, bi]", names(top.getAllIncomingPorts(loader, deserializers)));

    ComponentEntry sub = top.getSubComponents().get(0).getComponentType();
    sub.loadFullVersion(loader, deserializers);
    assertEquals(STEntryState.FULL, sub.getEntryState());
    assertEquals("b.Sub", sub.getName());
    assertEquals("[x]", names(sub.getIncomingPorts()));
    assertEquals("[y]", names(sub.getOutgoingPorts()));

    assertTrue(new File(out.getRoot(), "a/Base.arcsym").isFile());
    assertTrue(new File(out.getRoot(), "b/Sub.arcsym").isFile());
  }

  /**
   * Top of the example models has all kinds of content. Symbol table kinds aside (the
   * deserializers give them by where an entry sits), the entry read back serializes alike.
   */
  @Test
  public void componentReadBackHasTheSameContent() throws Exception {
    ComponentEntry top = build("src/test/resources/models", "a/b/Top.arc");
    // Reads back the exported entry a.b.Top of kind ST_KIND_PUBLIC and takes its first entry.
    ComponentEntry loaded = (ComponentEntry) InterfaceLoader.loadExported(loader, "a.b.Top",
        "ST_KIND_PUBLIC", deserializers, "ArcdComponent").iterator().next();

    // Java types, type parameters and imported types are no models: no report
    assertFalse(errors.hasErrors());
    assertNotSame(top, loaded);
    // Matches a bracketed list of kind names such as "(ST_KIND_PUBLIC, ST_KIND_X)"; both texts
    // replace every such list with "()", so only the kinds may differ.
    String kinds = "\\((ST_KIND_\\w+(, )?)*\\)";
    assertEquals(serialized(top).replaceAll(kinds, "()"), serialized(loaded).replaceAll(kinds, "()"));
  }

  @Test
  public void typesNoModelDefinesFailToLoad() throws Exception {
    ComponentEntry top = build("src/test/resources/symtab", "a/Orphan.arc");
    ComponentEntry missing = top.getSubComponents().get(0).getComponentType();
    // No model defines Missing, so the entry is never qualified.
    assertEquals(STEntryState.UNQUALIFIED, missing.getEntryState());
    // The first report is left out by subList(1, ...); exactly one report has to follow it.
    assertEquals("[ERROR src/test/resources/symtab/a/Orphan.arc:5:21 No model found for type "
        + "'Missing']", errors.getReports().subList(1, errors.getReports().size()).toString());
    // fail() runs only if loadFullVersion returns instead of throwing.
    try {
      missing.loadFullVersion(loader, deserializers);
      fail();
    } catch (IllegalStateException e) {
      // an unqualified entry cannot be loaded
    }
    try {
      top.getSubComponents().get(1).getComponentType().loadFullVersion(loader, deserializers);
      fail();
    } catch (EntryLoadingErrorException e) {
      // no model x.Missing
    }
  }
}
