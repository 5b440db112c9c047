/*
 * Defines a tiny embedded language with its own lexer, parser, AST node, symbol table entry, entry
 * creator and transformation, and runs one model through parsing, the symbol table and a
 * transformation pass. The statement "on x;" inside "implementation tiny Behave" has to become an
 * ASTTinyOn node, an entry named after the implementation, and a call of the transformation.
 * Registration order matters: the entry creator goes to the injector's manager before the language
 * component is created. The tiny parser goes on the root's parser before the parsing workflow
 * runs.
 */
package mc.umlp.arcd.ets.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;
import interfaces2.workflows.SymtabWorkflow;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.ErrorDelegator;
import mc.antlr.CharScanner;
import mc.antlr.LLkParser;
import mc.antlr.LexerSharedInputState;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.InheritanceVisitor;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd.InjectorProvider;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._tool.ArchitectureDiagramParsingWorkflow;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;
import mc.umlp.arcd._tool.ArchitectureDiagramRootFactory;
import mc.umlp.arcd.ets.ArcdLanguageComponentCreator;
import mc.umlp.arcd.ets.entries.AComponentImplementationEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.resolvers.AbstractArcdResolverClient;
import mc.umlp.arcd.ets.transform.TransformationVisitor;
import mc.umlp.arcd.ets.transform.transformators.IComponentImplementationTransformation;
import mc.umlp.arcd.ets.transform.transformators.ITransformator;
import mc.umlp.arcd.ets.transform.transformators.TransformatorWithSymtab;
import mc.umlp.arcd.ets.visitors.AbstractArcdSymtabVisitor;

import org.junit.Test;

/**
 * An implementation element in a tiny embedded language, registered as a caller would:
 * its parser on the root's parser, its entry creator with the injector's creator manager before
 * the language component is made, and its transformation on a transformation visitor.
 */
public class EmbeddedImplementationTest {

  /**
   * Shared by the entry, its resolver and the transformation, so that resolving with this kind
   * finds the entry the creator made.
   */
  private static final String KIND = "TinyBehaviour";

  /** The tiny language's behaviour: "on" Name ";". */
  static class ASTTinyOn extends ASTCNode {
    String port;

    /**
     * Copies the port name first; then the inherited deepClone(result) fills in the rest of the
     * node, and its result is cast back.
     */
    @Override
    public ASTTinyOn deepClone() {
      ASTTinyOn result = new ASTTinyOn();
      result.port = port;
      return (ASTTinyOn) deepClone(result);
    }
  }

  /**
   * Token type of names; the lexer gives every letter run this type, keywords included.
   */
  static final int NAME = 4;

  static final int SEMI = 5;

  /** Names, ';' and any other single character. */
  static class TinyLexer extends CharScanner {
    TinyLexer(LexerSharedInputState state) {
      super(state);
    }

    @Override
    public Token nextToken() throws TokenStreamException {
      // Whitespace is skipped before each token, so "on   x ;" gives the same tokens as "on x;".
      while (Character.isWhitespace(LA(1))) {
        consume();
      }
      int c = LA(1);
      if (c == EOF_CHAR) {
        return startToken(Token.EOF_TYPE);
      }
      // The token is opened as NAME, but its final type is set by endToken below.
      Token start = startToken(NAME);
      // A character that is not a letter forms a token of one character: ';' gets SEMI, and any
      // other character gets its own character code as type, so '{' gives 123.
      if (!Character.isLetter(c)) {
        consume();
        return endToken(start, c == ';' ? SEMI : c, null);
      }
      // A name is one letter followed by any letters or digits, so "on x;" gives NAME "on", NAME
      // "x", SEMI.
      while (Character.isLetterOrDigit(LA(1))) {
        consume();
      }
      return endToken(start, NAME, null);
    }
  }

  static class TinyParser extends LLkParser {
    TinyParser(ParserSharedInputState state) {
      super(state);
    }

    ASTTinyOn on() throws RecognitionException, TokenStreamException {
      // "on" comes as a NAME token, so it is checked by its text, not by its type.
      if (!"on".equals(LT(1).getText())) {
        throw error("'on'");
      }
      consume();
      ASTTinyOn on = new ASTTinyOn();
      // match consumes a token of the given type or fails with the expected text; here it gives
      // the port name.
      on.port = match(NAME, "a port name").getText();
      match(SEMI, "';'");
      return on;
    }
  }

  static class TinyMCConcreteParser extends MCConcreteParser {
    TinyMCConcreteParser() {
      super("tiny");
    }

    /**
     * Binds the tiny lexer and parser to the shared input states of the host parser, so they read
     * on from where the host stopped.
     */
    @Override
    public void create(MonticoreParser p) {
      lexer = new TinyLexer(p.getLexerState());
      parser = new TinyParser(p.getParserState());
    }

    @Override
    public ASTNode parse() throws RecognitionException, TokenStreamException {
      // Parses exactly one on-statement per embedding.
      return ((TinyParser) parser).on();
    }
  }

  static class TinyEntry extends AComponentImplementationEntry {
    @Override
    public String getKind() {
      return KIND;
    }

    @Override
    public String getLanguage() {
      return "TINY";
    }
  }

  /** Names the entry as the implementation element; resolves entries of its kind. */
  static class TinyEntryCreator extends AComponentImplementationEntryCreator<ASTTinyOn> {
    /**
     * The resolver added here answers for KIND, so SymbolTableInterface.resolve with that kind can
     * find TinyEntry objects.
     */
    TinyEntryCreator() {
      super(ASTTinyOn.class);
      resolvers.add(new AbstractArcdResolverClient() {
        @Override
        public String getResponsibleKind() {
          return KIND;
        }
      });
    }

    @Override
    protected AComponentImplementationEntry doCreate(ASTTinyOn node, ComponentEntry parent,
        AbstractArcdSymtabVisitor visitor) {
      TinyEntry entry = new TinyEntry();
      // The entry takes the name of the enclosing implementation, "Behave" in the test; a node
      // whose parent is not an implementation would throw ClassCastException.
      entry.setName(((ASTArcComponentImplementation) node.get_Parent()).getName());
      // Keeps the very AST node, which the test checks with assertSame.
      entry.setNode(node);
      return entry;
    }
  }

  /** Records what it is given for implementations of kind "tiny". */
  static class TinyTransformation extends TransformatorWithSymtab implements
      IComponentImplementationTransformation {
    /**
     * Gets three values per call: implementation name, entry, component name.
     */
    final List<Object> seen = new ArrayList<Object>();

    TinyTransformation() {
      super(null);
    }

    @Override
    public boolean isResponsibleFor(String kind) {
      // Answers only for "tiny", the word the model writes after "implementation".
      return kind.equals("tiny");
    }

    @Override
    public String getResponsibleKind() {
      return KIND;
    }

    @Override
    public void transform(ASTArcComponentImplementation node, AComponentImplementationEntry entry,
        ComponentEntry component) {
      seen.addAll(Arrays.asList(node.getName(), entry, component.getName()));
    }
  }

  @Test
  public void tinyBehaviourIsParsedEnteredAndTransformed() throws Exception {
    // Must come before create() on the next line, as the class comment notes, so the new language
    // component includes this creator.
    InjectorProvider.getInjector().getInstance(IComponentImplementationEntryCreatorManager.class)
        .addCreator(new TinyEntryCreator());
    LanguageComponent language = ArcdLanguageComponentCreator.create();
    ErrorDelegator errors = new ErrorDelegator();
    ArchitectureDiagramRoot root = new ArchitectureDiagramRootFactory(null, errors, "UTF-8").create(
        new StringReader("component C { port in Integer x; implementation tiny Behave { on x; } }"),
        null);
    // Added after the root is made and before the parsing workflow, which then parses the tiny
    // part.
    root.getParser().addMCConcreteParser(new TinyMCConcreteParser());
    new ArchitectureDiagramParsingWorkflow().run(root);
    // On failure, the message shows all reports.
    assertFalse(errors.getReports().toString(), errors.hasErrors());

    // Element 0 is the port declaration, so index 1 is the implementation.
    ASTArcComponentImplementation impl = (ASTArcComponentImplementation) root.getAst().getType()
        .getBody().getArcElement().get(1);
    assertEquals("x", ((ASTTinyOn) impl.getBehaviorEmbedding()).port);

    new SymtabWorkflow(language).run(root);
    AComponentImplementationEntry behave = (AComponentImplementationEntry) new SymbolTableInterface(
        root).resolve("Behave", KIND, root.getAst().getType());
    assertSame(impl.getBehaviorEmbedding(), behave.getNode());

    TinyTransformation trafo = new TinyTransformation();
    TransformationVisitor<ArchitectureDiagramRoot> visitor = new TransformationVisitor<>(root);
    // The visitor gets only this one transformation.
    visitor.configure(() -> Arrays.<ITransformator> asList(trafo));
    InheritanceVisitor.run(visitor, root.getAst());
    // One call, with "Behave", the resolved entry and "C", in that order.
    assertEquals(Arrays.asList("Behave", behave, "C"), trafo.seen);
  }
}
