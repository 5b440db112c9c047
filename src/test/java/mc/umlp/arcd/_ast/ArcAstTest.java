/*
 * Tests the architecture-diagram AST without the parser: the node factories assemble a component
 * tree, and the tests check what the AST's own query methods return. Ports, subcomponents,
 * connectors and inner components all go into one body element list, and each getter is expected
 * to pick out its own kind in insertion order. The tests also check the main-parent links, the
 * printed forms, and that a deep clone is equal to the original yet independent of it. The three
 * private helpers build ports, primitive types and qualified names.
 */
package mc.umlp.arcd._ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import mc.common._ast.ASTMCImportStatementList;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd._parser.ArchitectureDiagramParserTokenTypes;

/**
 * Builds {@code package a; component C<T>[int n] { port in Integer i, out Integer o;
 * component Sub s; connect i -> s.x; component Inner { } }} with the node factories and queries
 * it through the AST's own code.
 */
public class ArcAstTest {

  /**
   * Every assertion comes after the whole tree, compilation unit included, has been assembled.
   */
  @Test
  public void buildQueryAndCloneComponent() {
    ASTArcComponentBody body = ArchitectureDiagramNodeFactory.createASTArcComponentBody();
    ASTArcInterface ports = ArchitectureDiagramNodeFactory.createASTArcInterface();
    ASTArcPort in = port(true, "i");
    ASTArcPort out = port(false, "o");
    // The order of adding fixes the order that getPorts is expected to return at the first
    // assertion.
    ports.getPorts().add(in);
    ports.getPorts().add(out);
    body.getArcElement().add(ports);

    ASTArcSubComponent sub = ArchitectureDiagramNodeFactory.createASTArcSubComponent();
    // A reference type is given as a list of name parts; here it has the single part "Sub".
    sub.setType(TypesNodeFactory.createASTSimpleReferenceType(Arrays.asList("Sub")));
    ASTArcSubComponentInstance s = ArchitectureDiagramNodeFactory.createASTArcSubComponentInstance();
    s.setName("s");
    // The instance sits under its subcomponent, and getReference is expected to lead back to that
    // subcomponent.
    sub.getInstances().add(s);
    body.getArcElement().add(sub);

    ASTArcConnector con = ArchitectureDiagramNodeFactory.createASTArcConnector();
    con.setSource(name("i"));
    // A target is a qualified name, here the two parts s and x, printed as s.x.
    con.getTargets().add(name("s", "x"));
    body.getArcElement().add(con);

    ASTArcComponent inner = ArchitectureDiagramNodeFactory.createASTArcComponent();
    inner.setName("Inner");
    inner.setHead(ArchitectureDiagramNodeFactory.createASTArcComponentHead());
    inner.setBody(ArchitectureDiagramNodeFactory.createASTArcComponentBody());
    body.getArcElement().add(inner);

    ASTArcComponentHead head = ArchitectureDiagramNodeFactory.createASTArcComponentHead();
    // These type parameters make up the "<T>" in the component's printed form.
    ASTTypeParameters generics = new ASTTypeParameters();
    ASTTypeVariableDeclaration t = new ASTTypeVariableDeclaration();
    t.setName("T");
    generics.getTypeVariableDeclarations().add(t);
    head.setGenericTypeParameters(generics);
    ASTArcParameter n = ArchitectureDiagramNodeFactory.createASTArcParameter();
    n.setName("n");
    // The token constant of the int keyword is what prints as "int" in "[int n]".
    n.setType(primitive(ArchitectureDiagramParserTokenTypes.LITERAL_int));
    head.getParameters().add(n);

    ASTArcComponent c = ArchitectureDiagramNodeFactory.createASTArcComponent();
    c.setName("C");
    c.setHead(head);
    c.setBody(body);
    // The package parts ["a"] become the prefix of the qualified names printed below.
    ASTMCCompilationUnit unit = ArchitectureDiagramNodeFactory.createASTMCCompilationUnit(
        new ASTMCImportStatementList(), Collections.singletonList("a"), c, null);

    assertEquals(Arrays.asList(in, out), c.getPorts());
    assertEquals(Arrays.asList(s), c.getSubComponentInstances());
    assertEquals(Arrays.asList(con), c.getConnectors());
    assertEquals(Arrays.asList(inner), c.getInnerComponents());
    // Asserted for a body that holds a subcomponent instance, a connector and an inner component.
    assertTrue(c.isDecomposed());
    // Each node's main parent is the enclosing component c, even where the node sits under an
    // interface or a subcomponent node.
    assertSame(c, in.getMainParent());
    assertSame(c, s.getMainParent());
    assertSame(sub, s.getReference());
    assertSame(c, con.getMainParent());
    assertSame(c, inner.getMainParent());
    // Only the name, generic parameters and head parameters are printed; nothing from the body
    // appears.
    assertEquals("C<T>[int n]", c.toString());
    // Package, outer component and inner component are joined with dots, giving a.C.Inner.
    assertEquals("a.C.Inner", inner.printQualifiedName());

    ASTMCCompilationUnit clone = unit.deepClone();
    assertTrue(clone.deepEquals(unit));
    // The cloned component's parent is the cloned unit, not the original unit.
    assertSame(clone, clone.getType().get_Parent());
    // Renaming the clone's first port makes the trees differ while the original port keeps "i", so
    // the clone does not share port nodes.
    clone.getType().getPorts().get(0).setName("j");
    assertFalse(clone.deepEquals(unit));
    assertEquals("i", in.getName());
  }

  /**
   * A subcomponent without instance names is named after its type; a connector on an instance
   * belongs to the instance and, through its subcomponent, to the component.
   */
  @Test
  public void implicitNamesAndInstanceConnectors() {
    ASTArcSubComponent unnamed = ArchitectureDiagramNodeFactory.createASTArcSubComponent();
    // A three-part type name; the implicit name comes from its last part with the first letter
    // lowered, DoorControl giving doorControl.
    unnamed.setType(TypesNodeFactory.createASTSimpleReferenceType(
        Arrays.asList("a", "b", "DoorControl")));
    ASTArcSubComponent named = ArchitectureDiagramNodeFactory.createASTArcSubComponent();
    named.setType(TypesNodeFactory.createASTSimpleReferenceType(Arrays.asList("Sub")));
    ASTArcSubComponentInstance s = ArchitectureDiagramNodeFactory.createASTArcSubComponentInstance();
    s.setName("s");
    // This connector is attached to the instance, not to the component body.
    ASTArcSimpleConnector sc = ArchitectureDiagramNodeFactory.createASTArcSimpleConnector();
    sc.setSource(name("o"));
    sc.getTargets().add(name("b", "q"));
    sc.getTargets().add(name("r"));
    s.getConnectors().add(sc);
    named.getInstances().add(s);

    ASTArcComponent c = ArchitectureDiagramNodeFactory.createASTArcComponent();
    c.setBody(ArchitectureDiagramNodeFactory.createASTArcComponentBody());
    c.getBody().getArcElement().add(unnamed);
    c.getBody().getArcElement().add(named);

    assertFalse(unnamed.hasNames());
    assertEquals("doorControl", unnamed.printName());
    assertTrue(named.hasNames());
    // The expected list holds only the subcomponent without instance names.
    assertEquals(Arrays.asList(unnamed), c.getSubComponents());
    // The simple connector is found from the component even though it hangs under an instance.
    assertEquals(Arrays.asList(sc), c.getSimpleConnectors());
    assertSame(s, sc.getSubComponentInstance());
    assertSame(c, sc.getMainParent());
    assertSame(c, unnamed.getMainParent());
    // The printed form is source, arrow, then the targets joined by ", ".
    assertEquals("o -> b.q, r", sc.toString());
  }

  /**
   * Exactly one of incoming and outgoing is set, so each port has one direction; the type is
   * always Integer.
   */
  private static ASTArcPort port(boolean incoming, String name) {
    ASTArcPort p = ArchitectureDiagramNodeFactory.createASTArcPort();
    p.setIncoming(incoming);
    p.setOutgoing(!incoming);
    p.setName(name);
    p.setType(TypesNodeFactory.createASTSimpleReferenceType(Arrays.asList("Integer")));
    return p;
  }

  private static ASTPrimitiveType primitive(int token) {
    ASTPrimitiveType type = new ASTPrimitiveType();
    type.setPrimitive(token);
    return type;
  }

  /**
   * The varargs become the name's parts, so name("s", "x") stands for s.x.
   */
  private static ASTQualifiedName name(String... parts) {
    ASTQualifiedName q = new ASTQualifiedName();
    q.setParts(Arrays.asList(parts));
    return q;
  }
}
