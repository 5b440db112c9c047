/*
 * Walks src/test/resources for .arc files and parses each one. Each model that parses without a
 * fatal error is pretty-printed, and the printed text is parsed again under the same file name.
 * The second AST must be deepEquals to the first. Models that do not parse are skipped, but at
 * least one model has to pass through.
 */
package mc.umlp.arcd.prettyprint;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mc.ErrorDelegator;
import mc.ast.PrettyPrinter;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;

import org.junit.Test;

/**
 * Prints every model under src/test/resources that parses and parses the text again.
 */
public class ArchitectureDiagramConcretePrettyPrinterTest {

  @Test
  public void printedModelsParseToEqualAsts() throws Exception {
    List<Path> models;
    // try-with-resources closes the directory stream that Files.walk opens.
    try (Stream<Path> files = Files.walk(Paths.get("src/test/resources"))) {
      // Sorting gives a fixed order, so failures come up in the same order on every run.
      models = files.filter(f -> f.toString().endsWith(".arc")).sorted()
          .collect(Collectors.toList());
    }
    int printed = 0;
    for (Path model : models) {
      ArchitectureDiagramRoot first = parse(null, model.toString());
      // Models that do not parse are skipped, not failed.
      if (first.hasFatalError() || first.getAst() == null) {
        continue;
      }
      String text = new PrettyPrinter(first.getConcretePrettyPrinters()).prettyPrint(first.getAst());
      ArchitectureDiagramRoot second = parse(text, model.toString());
      // The message names the model and shows the printed text.
      assertTrue(model + ":\n" + text, second.getAst() != null
          && !second.hasFatalError() && first.getAst().deepEquals(second.getAst()));
      printed++;
    }
    // Without this check, a folder where no model parses would pass.
    assertTrue(printed > 0);
  }

  /** Parses the file, or the given text under the file's name. */
  private ArchitectureDiagramRoot parse(String text, String file) throws Exception {
    ArchitectureDiagramRootFactory factory =
        new ArchitectureDiagramRootFactory(null, new ErrorDelegator(), "UTF-8");
    // With null text the file is read from disk; otherwise the text is parsed under the file's
    // name.
    ArchitectureDiagramRoot root = text == null ? factory.create(file)
        : factory.create(new StringReader(text), file);
    new ArchitectureDiagramParsingWorkflow().run(root);
    return root;
  }
}
