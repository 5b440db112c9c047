// Stand-in for the host program that loads the language (outside code).
package host;

import interfaces2.language.LanguageComponent;
import interfaces2.workflows.CoCoWorkflow;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mc.ErrorDelegator;
import mc.ModelInfrastructureProvider;
import mc.Modelloader;
import mc.ProblemReport;
import mc.ast.PrettyPrinter;
import mc.umlp.arcd._symtab.ArchitectureDiagramLanguageCardCheckerWorkflow;
import mc.umlp.arcd.analysis.CountModelElementsWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;
import mc.umlp.arcd.ets.check.ArcdCheckCoCoVisitor;
import mc.umlp.arcd.ets.check.ArcdCheckSymbolsExistVisitor;
import mc.umlp.arcd.ets.check.ArcdDefaultContextConditionCreator;
import mc.umlp.arcd.ets.transform.PreCoCoCheckTransformationWorkflow;

/**
 * Runs the language on model files:
 * <code>ArcdTool [-mp MODELDIR] [-out OUTDIR] [-print] FILE...</code>. Prints every report as
 * <code>ERROR|WARNING|INFO file:line:col message</code> and exits with 1 if there was an error.
 */
public final class ArcdTool {

  private String modelPath = ".";

  private String outDir = "target/arcd";

  private boolean print;

  private final List<String> files = new ArrayList<String>();

  private final ErrorDelegator errors = new ErrorDelegator();

  private final LanguageComponent arcd = ArcdLanguageComponentCreator.create();

  private final ArcdDefaultContextConditionCreator cocos = new ArcdDefaultContextConditionCreator();

  public static void main(String[] args) throws Exception {
    ArcdTool tool = new ArcdTool(args);
    if (tool.files.isEmpty()) {
      System.err.println("usage: ArcdTool [-mp MODELDIR] [-out OUTDIR] [-print] FILE...");
      System.exit(1);
    }
    System.exit(tool.run() ? 0 : 1);
  }

  ArcdTool(String[] args) {
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-mp") && i + 1 < args.length) {
        modelPath = args[++i];
      }
      else if (args[i].equals("-out") && i + 1 < args.length) {
        outDir = args[++i];
      }
      else if (args[i].equals("-print")) {
        print = true;
      }
      else {
        files.add(args[i]);
      }
    }
  }

  /** Runs every step on every file and prints the reports; false if there was an error. */
  boolean run() throws Exception {
    Modelloader loader = new Modelloader(new File(modelPath), new File(outDir));
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(
        new ModelInfrastructureProvider(loader, new File(outDir)), errors, "UTF-8");
    loader.setLanguage("arc", factory, new ArchitectureDiagramParsingWorkflow(), arcd);
    for (String file : files) {
      ArchitectureDiagramRoot root = factory.create(file);
      if (root != null) {
        try {
          process(root);
        }
        catch (RuntimeException e) {
          errors.addError("Processing failed: " + e, file, null);
        }
      }
    }
    for (ProblemReport report : errors.getReports()) {
      System.out.println(report);
    }
    return !errors.hasErrors();
  }

  /** The host's part for one model, one step a line. */
  private void process(ArchitectureDiagramRoot root) {
    int reports = errors.getReports().size();
    new ArchitectureDiagramParsingWorkflow().run(root);
    // the model as written, before the transformation adds to it
    if (print && root.getAst() != null) {
      System.out.print(
          new PrettyPrinter(root.getConcretePrettyPrinters()).prettyPrint(root.getAst()));
    }
    if (!root.hasFatalError()) new SymtabWorkflow(arcd).run(root);
    if (!root.hasFatalError()) new PreCoCoCheckTransformationWorkflow<>(ArchitectureDiagramRoot.class).run(root);
    if (!root.hasFatalError()) new CoCoWorkflow<>(ArchitectureDiagramRoot.class,
        cocos.createConditions(), cocos.createConfig(), new ArcdCheckCoCoVisitor(),
        new ArcdCheckSymbolsExistVisitor()).run(root);
    new ArchitectureDiagramLanguageCardCheckerWorkflow(ArchitectureDiagramRoot.class).run(root);
    // statistics only for a model without errors: an erroneous one may, say, extend itself
    if (!root.hasFatalError() && !errors.hasErrorsSince(reports))
      new CountModelElementsWorkflow<>(ArchitectureDiagramRoot.class).run(root);
  }
}
