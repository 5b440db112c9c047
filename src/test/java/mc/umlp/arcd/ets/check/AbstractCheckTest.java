package mc.umlp.arcd.ets.check;

import interfaces2.language.LanguageComponent;
import interfaces2.workflows.CoCoWorkflow;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mc.ErrorDelegator;
import mc.ModelInfrastructureProvider;
import mc.Modelloader;
import mc.ProblemReport;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs parsing, symbol table and the check on a model of a model folder, as the host does.
 */
public abstract class AbstractCheckTest {

  @Rule
  public TemporaryFolder out = new TemporaryFolder();

  /** As check(dir, file) for a model of package p of the coco test models. */
  protected List<String> check(String model) throws Exception {
    return check("src/test/resources/cocos", "p/" + model + ".arc");
  }

  /**
   * The check's warnings and errors on file of the model folder dir, printed without dir and
   * sorted.
   */
  protected List<String> check(String dir, String file) throws Exception {
    ErrorDelegator errors = new ErrorDelegator();
    Modelloader loader = new Modelloader(new File(dir), out.getRoot());
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(
        new ModelInfrastructureProvider(loader, out.getRoot()), errors, "UTF-8");
    LanguageComponent arcd = ArcdLanguageComponentCreator.create();
    // The language is registered so that models referenced during the symbol table run can be
    // loaded.
    loader.setLanguage("arc", factory, new ArchitectureDiagramParsingWorkflow(), arcd);
    ArchitectureDiagramRoot root = factory.create(dir + "/" + file);
    new ArchitectureDiagramParsingWorkflow().run(root);
    new SymtabWorkflow(arcd).run(root);
    // Reports from parsing and the symbol table come before this index and are left out.
    int before = errors.getReports().size();
    IContextConditionCreator cocos = new ArcdDefaultContextConditionCreator();
    // All conditions run with their configured levels, then the two visitors, the second one
    // checking that referenced symbols exist.
    new CoCoWorkflow<>(ArchitectureDiagramRoot.class, cocos.createConditions(),
        cocos.createConfig(), new ArcdCheckCoCoVisitor(), new ArcdCheckSymbolsExistVisitor())
        .run(root);
    List<String> result = new ArrayList<String>();
    for (ProblemReport r : errors.getReports().subList(before, errors.getReports().size())) {
      // INFO reports are dropped, so only warnings and errors are compared.
      if (r.getType() != ProblemReport.Type.INFO) {
        // The folder prefix is removed, e.g. "src/test/resources/cocos/p/X.arc" becomes "p/X.arc".
        result.add(r.toString().replace(dir + "/", ""));
      }
    }
    // Sorting makes the comparison independent of the order in which conditions and visitors
    // report.
    Collections.sort(result);
    return result;
  }
}
