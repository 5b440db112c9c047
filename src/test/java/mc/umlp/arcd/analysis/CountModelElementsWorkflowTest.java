package mc.umlp.arcd.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import interfaces2.language.LanguageComponent;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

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
 * Statistics rows of models that use a super component and a subcomponent type of other
 * models, and of one whose super component no model defines.
 */
public class CountModelElementsWorkflowTest {

  /** The models of the symbol-table tests: a.Top extends a.Base and uses b.Sub. */
  private static final String USES = "src/test/resources/symtab";

  @Rule
  public TemporaryFolder out = new TemporaryFolder();

  private final ErrorDelegator errors = new ErrorDelegator();

  private final LanguageComponent language = ArcdLanguageComponentCreator.create();

  /**
   * Parses the model of the folder, builds its symbol table and appends its row; the lines of the
   * statistics file.
   */
  private String count(String models, String model) throws Exception {
    // Models are looked up in the models folder, and output goes to the temporary folder.
    Modelloader loader = new Modelloader(new File(models), out.getRoot());
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(
        new ModelInfrastructureProvider(loader, out.getRoot()), errors, "UTF-8");
    // The arc language is registered so that the symbol table can load referenced models, such as
    // a.Base and b.Sub.
    loader.setLanguage("arc", factory, new ArchitectureDiagramParsingWorkflow(), language);
    ArchitectureDiagramRoot root = factory.create(models + "/" + model);
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(language).run(root);
    new CountModelElementsWorkflow<ArchitectureDiagramRoot>(ArchitectureDiagramRoot.class)
        .run(root);
    File stats = new File(out.getRoot(), "ComponentStatistics.txt");
    // Rows are appended to the same file across runs in one test, so the file holds every row
    // written so far.
    return Files.readAllLines(stats.toPath(), StandardCharsets.UTF_8).toString();
  }

  @Test
  public void appendsRowPerModelAfterOneHeader() throws Exception {
    // This call's result is ignored. The second call's lines show both rows below a single header.
    count(USES, "a/Top.arc");
    assertEquals(Arrays.asList(
        "name;inPorts;outPorts;connectors;subcomponents;innerCompDefinitions;inheritanceLevel;"
            + "imports;loc;commentlines;depth;",
        "a.Top;1;0;1;1;0;1;1;7;0;1;",
        "b.Sub;1;1;0;0;0;0;0;4;0;0;").toString(), count(USES, "b/Sub.arc"));
    assertFalse(errors.hasErrors());
  }

  @Test
  public void superComponentThatNoModelDefinesStillCounts() throws Exception {
    String lines = count("src/test/resources/stats", "a/Heir.arc");
    // A super component that cannot be loaded is reported as an error, but the row is still
    // written.
    assertTrue(errors.getReports().toString().contains(
        "ERROR src/test/resources/stats/a/Heir.arc:0:0 Failed to load supercomponent c.Gone,"));
    // Heir still has inheritance level 1 and one comment line.
    assertTrue(lines.endsWith(", a.Heir;1;0;0;0;0;1;0;4;1;0;]"));
  }
}
