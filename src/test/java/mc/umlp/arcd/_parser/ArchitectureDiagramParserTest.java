/*
 * Tests the rule parsers of the architecture-diagram grammar, each created on a StringReader for a
 * single rule and returning that rule's node. The fragments are chosen where one construct could
 * be read as another: an inner component against a subcomponent, a named against an unnamed port,
 * and closing type-argument brackets that run together. The remaining tests pin the exact text of
 * syntax errors, which gives the reader name, line and column, what was expected and what was
 * found.
 */
package mc.umlp.arcd._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTVariableValue;
import mc.antlr.RecognitionException;
import mc.grammar.MCConcreteParser;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLiteral;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.common._ast.ASTStereotype;

import org.junit.Test;

/**
 * Parses fragments with the rule parsers, the branches where one construct could be
 * taken for another, and the parser's own error messages.
 */
public class ArchitectureDiagramParserTest {

  private static StringReader in(String text) {
    return new StringReader(text);
  }

  /**
   * The EOF target makes parsing fail on input left after the element. The cast is needed because
   * parse returns the general node type.
   */
  private static ASTArcElement element(String text) throws Exception {
    MCConcreteParser p = ArchitectureDiagramArcElementMCConcreteParser.createSimpleParser(in(text));
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    return (ASTArcElement) p.parse();
  }

  /** The message of the syntax error that parsing the element throws. */
  private static String elementError(String text) throws Exception {
    try {
      element(text);
    }
    catch (RecognitionException e) {
      return e.toString();
    }
    fail("no syntax error in " + text);
    // Never reached, since fail throws; the compiler still requires a return.
    return null;
  }

  @Test
  public void parsesPort() throws Exception {
    ASTArcPort port = ArchitectureDiagramArcPortMCConcreteParser.createSimpleParser(
        in("<<s>> out java.util.List<T> o")).parse();
    assertEquals("s", port.getStereotype().getValues().get(0).getName());
    assertTrue(port.isOutgoing());
    assertFalse(port.isIncoming());
    // The qualified, generic type is printed back exactly as written.
    assertEquals("java.util.List<T>", port.printType());
    assertEquals("o", port.getName());
    assertEquals("1:1", port.get_SourcePositionStart().toString());
  }

  @Test
  public void nestedTypeArgumentsCloseTogether() throws Exception {
    // The three closing brackets ">>>" must close three type-argument lists; printing gives back
    // the input unchanged.
    assertEquals("Map<String, List<Set<T>>>", TypesPrinter.printType(
        ArchitectureDiagramTypeMCConcreteParser.createSimpleParser(
            in("Map<String, List<Set<T>>>")).parse()));
    assertEquals("Outer<List<T>>.Inner<? extends T>[]", TypesPrinter.printType(
        ArchitectureDiagramTypeMCConcreteParser.createSimpleParser(
            in("Outer<List<T>>.Inner<? extends T>[]")).parse()));
  }

  @Test
  public void parsesValueExpression() throws Exception {
    // The tree is a sum whose left operand is the product size * 2 and whose one right operand is
    // MINUS. The second minus belongs to the signed literal -1, which the last assertion checks.
    ASTSumExpression sum = (ASTSumExpression) ArchitectureDiagramCVExpressionMCConcreteParser
        .createSimpleParser(in("size * 2 - -1")).parse();
    assertEquals("size",
        ((ASTVariableValue) sum.getLeftOp().getLeftOp().getValue()).getValue());
    assertTrue(sum.getLeftOp().getRightOps().get(0).isSTAR());
    assertTrue(sum.getRightOps().get(0).isMINUS());
    ASTSignedLiteral one = ((ASTLiteralValue) sum.getRightOps().get(0).getExpression()
        .getLeftOp().getValue()).getValue();
    assertTrue(((ASTSignedIntLiteral) one).isNegative());
  }

  @Test
  public void parsesStereotype() throws Exception {
    ASTStereotype s = ArchitectureDiagramStereotypeMCConcreteParser.createSimpleParser(
        in("<<a, b=\"v\">>")).parse();
    assertEquals("a", s.getValues().get(0).getName());
    // A value without "=" has a null source; a value with one keeps its quotes in the source.
    assertNull(s.getValues().get(0).getSource());
    assertEquals("b", s.getValues().get(1).getName());
    assertEquals("\"v\"", s.getValues().get(1).getSource());
  }

  @Test
  public void endOfInputTargetRejectsTrailingInput() throws Exception {
    // Without a target the parse stops after the port, so the trailing " x" is ignored.
    ArchitectureDiagramArcPortMCConcreteParser p = ArchitectureDiagramArcPortMCConcreteParser
        .createSimpleParser(in("in Integer i x"));
    assertEquals("i", p.parse().getName());
    p = ArchitectureDiagramArcPortMCConcreteParser.createSimpleParser(in("in Integer i x"));
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    try {
      p.parse();
      fail();
    }
    catch (RecognitionException e) {
      // Column 14 is where x stands in "in Integer i x".
      assertEquals("Reader:1:14: expected end of input, found 'x'", e.toString());
    }
  }

  @Test
  public void innerComponentOrSubcomponent() throws Exception {
    // Braces make an inner component, whose trailing name is its instance name.
    ASTArcComponent inner = (ASTArcComponent) element("<<s>> component Inner<T>[int n] inner { }");
    assertEquals("inner", inner.getInstanceName());
    // A semicolon-terminated declaration is a subcomponent; its instance carries the two bracketed
    // connectors.
    ASTArcSubComponent sub = (ASTArcSubComponent) element(
        "component Sub<T>(new X(1)) s [a -> b.c; d -> e];");
    assertEquals(1, sub.getInstances().size());
    assertEquals(2, sub.getInstances().get(0).getConnectors().size());
    // With no instance name the subcomponent has no instances at all.
    sub = (ASTArcSubComponent) element("<<s>> component Sub;");
    assertTrue(sub.getInstances().isEmpty());
  }

  @Test
  public void namedOrUnnamedPort() throws Exception {
    ASTArcInterface ports = (ASTArcInterface) element("port in Integer i, out a.b.C, in int[];");
    assertEquals("i", ports.getPorts().get(0).getName());
    // After "out", a.b.C is taken whole as the type, so the port has no name; the same holds for
    // "in int[]".
    assertNull(ports.getPorts().get(1).getName());
    assertEquals("a.b.C", ports.getPorts().get(1).printType());
    assertNull(ports.getPorts().get(2).getName());
  }

  @Test
  public void syntaxErrorsNameWhatWasExpected() throws Exception {
    // Column 7 is where "ports" begins after the six characters of "<<s>> ".
    assertEquals("Reader:1:7: expected 'port', 'component', 'connect' or 'implementation', "
        + "found 'ports'", elementError("<<s>> ports in Integer i;"));
    // The single '>' closes only List<V>, so Map's closing bracket is missing when m is reached at
    // column 24.
    assertEquals("Reader:1:24: expected '>', found 'm'", elementError("port in Map<K, List<V> m;"));
    // Column 16 lies just past the 15 characters of the input.
    assertEquals("Reader:1:16: expected ';', found end of input", elementError("component Sub s"));
    // Column 28 is the x inside the braces.
    assertEquals("Reader:1:28: expected the behaviour of a language registered for 'automaton', "
        + "found 'x'", elementError("implementation automaton { x }"));
  }
}
