/*
 * Tests the root factory and the parsing workflow together on whole models. The factory makes a
 * root from a file path, or from a reader plus a file name that is used in report positions.
 * Running the workflow fills the root's AST and name, or records reports in the shared
 * ErrorDelegator. The remaining tests cover a model in a file of the wrong name, a syntax error, a
 * lexer error and a missing file.
 */
package mc.umlp.arcd._tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;

import mc.ErrorDelegator;
import mc.umlp.arcd._ast.ASTArcComponent;

import org.junit.Test;

/**
 * Parses whole models through the root factory and the parsing workflow, and the error
 * paths of both.
 */
public class ArchitectureDiagramParsingWorkflowTest {

  private static final String TOP = "src/test/resources/models/a/b/Top.arc";

  /**
   * JUnit makes a new test instance for each test, so every test starts with an empty delegator
   * and a fresh factory.
   */
  private final ErrorDelegator errors = new ErrorDelegator();

  private final ArchitectureDiagramRootFactory factory = new ArchitectureDiagramRootFactory(null,
      errors, "UTF-8");

  /**
   * The file name given here is used in every report and position for the parsed text.
   */
  private ArchitectureDiagramRoot parse(Reader reader, String filename) throws Exception {
    ArchitectureDiagramRoot root = factory.create(reader, filename);
    new ArchitectureDiagramParsingWorkflow().run(root);
    return root;
  }

  @Test
  public void parsesModelFile() throws Exception {
    ArchitectureDiagramRoot root = factory.create(TOP);
    new ArchitectureDiagramParsingWorkflow().run(root);
    // A successful parse leaves exactly one INFO report.
    assertEquals("[INFO " + TOP + ":0:0 parsed successfully!]", errors.getReports().toString());
    assertEquals("a.b.Top", root.getName());
    ASTArcComponent top = root.getAst().getType();
    assertEquals("Top<T extends Number>[int size, String label]", top.toString());
    assertEquals("[port in Integer data, port out List<List<T>> batches, port in Boolean boolean]",
        top.getPorts().toString());
    assertEquals(2, top.getSubComponentInstances().size());
    assertEquals("inner", top.getInnerComponents().get(0).getInstanceName());
    assertEquals("[data -> s1.x, inner.a]", top.getConnectors().toString());
    assertEquals("[y -> s2.x]", top.getSimpleConnectors().toString());
    assertEquals("16:5", top.getPorts().get(1).get_SourcePositionStart().toString());
  }

  @Test
  public void modelInWrongFileIsWarned() throws Exception {
    // Top's text is read under another file name; the model name still comes from its package and
    // component, and a warning names the expected file.
    ArchitectureDiagramRoot root = parse(new FileReader(TOP), "a/b/Other.arc");
    assertEquals("a.b.Top", root.getName());
    assertTrue(errors.getReports().get(0).toString().startsWith(
        "WARNING a/b/Other.arc:0:0 0xA0334 75 Model a.b.Top should be defined in a file named "
            + "a/b/Top.*"));
    assertEquals(2, errors.getReports().size());
  }

  @Test
  public void syntaxErrorIsFatal() throws Exception {
    ArchitectureDiagramRoot root = parse(new StringReader("package a.b;\ncomponent Top {\n"
        + "  port in Integer i\n  port out Integer o;\n}\n"), "a/b/Top.arc");
    assertEquals("[ERROR a/b/Top.arc:0:0 0xA0337 75 RecognitionException: a/b/Top.arc:4:3: "
        + "expected ';', found 'port']", errors.getReports().toString());
    assertTrue(root.hasFatalError());
    // A syntax error marks the root fatal and leaves it without an AST.
    assertNull(root.getAst());
  }

  @Test
  public void lexerErrorIsFatal() throws Exception {
    ArchitectureDiagramRoot root = parse(new StringReader("component Top {\n  /* open"),
        "Top.arc");
    assertEquals("[ERROR Top.arc:0:0 0xA0336 75 TokenStreamException: Top.arc:2:10: "
        + "comment not closed]", errors.getReports().toString());
    assertTrue(root.hasFatalError());
  }

  @Test
  public void missingFileIsReported() throws Exception {
    // For a missing file, create returns null and reports an ERROR whose file name prints as null.
    assertNull(factory.create("src/test/resources/models/a/b/Missing.arc"));
    assertEquals("[ERROR null:0:0 0xA0340 64 File src/test/resources/models/a/b/Missing.arc "
        + "not found!]", errors.getReports().toString());
  }
}
