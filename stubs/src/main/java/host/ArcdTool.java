// Stand-in for the host program that loads the language (outside code).
package host;

import java.util.ArrayList;
import java.util.List;

import mc.ErrorDelegator;
import mc.ProblemReport;
import mc.ast.PrettyPrinter;
import mc.umlp.arcd._symtab.ArchitectureDiagramLanguageCardCheckerWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;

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
    ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(null, errors,
        "UTF-8");
    for (String file : files) {
      ArchitectureDiagramRoot root = factory.create(file);
      if (root != null) {
        process(root);
      }
    }
    for (ProblemReport report : errors.getReports()) {
      System.out.println(report);
    }
    return !errors.hasErrors();
  }

  /** The host's part for one model, one step a line. */
  private void process(ArchitectureDiagramRoot root) {
    new ArchitectureDiagramParsingWorkflow().run(root);
    new ArchitectureDiagramLanguageCardCheckerWorkflow(ArchitectureDiagramRoot.class).run(root);
    if (print && root.getAst() != null) {
      System.out.print(
          new PrettyPrinter(root.getConcretePrettyPrinters()).prettyPrint(root.getAst()));
    }
  }
}
