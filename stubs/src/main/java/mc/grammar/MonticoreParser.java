// Stand-in for the language workbench runtime's parser of a whole model (outside code).
package mc.grammar;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.IErrorDelegator;
import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Holds one input and the concrete parsers registered on it by name; they all read that input,
 * so one of them can hand a part of it to another (an embedded language).
 */
public class MonticoreParser {

  private final String filename;

  private final LexerSharedInputState lexerState;

  private final ParserSharedInputState parserState;

  private final Map<String, MCConcreteParser> parsers = new HashMap<String, MCConcreteParser>();

  private String startParser;

  private boolean errors;

  public MonticoreParser(String filename, Reader reader, IErrorDelegator errorDelegator) {
    this.filename = filename;
    this.lexerState = new LexerSharedInputState(reader);
    this.parserState = new ParserSharedInputState();
  }

  /** A parser reading the input of another one from where that one stands. */
  public MonticoreParser(MonticoreParser outer, String name) {
    this.filename = outer.filename;
    this.lexerState = outer.lexerState;
    this.parserState = outer.parserState;
  }

  public String getFilename() {
    return filename;
  }

  public LexerSharedInputState getLexerState() {
    return lexerState;
  }

  public ParserSharedInputState getParserState() {
    return parserState;
  }

  public void addMCConcreteParser(MCConcreteParser parser) {
    parsers.put(parser.getName(), parser);
  }

  /** The concrete parser registered under the given name, or null. */
  public MCConcreteParser getMCConcreteParser(String name) {
    return parsers.get(name);
  }

  public void setStartParser(String name) {
    this.startParser = name;
  }

  /** True after a parse ended with a syntax or token error. */
  public boolean hasErrors() {
    return errors;
  }

  /** Parses the whole input with the start parser; errors are recorded and thrown on. */
  public ASTNode parse() throws RecognitionException, TokenStreamException {
    MCConcreteParser start = parsers.get(startParser);
    start.setParserTarget(MCConcreteParser.Parser.EOF);
    try {
      return parse(start);
    }
    catch (RecognitionException | TokenStreamException e) {
      errors = true;
      throw e;
    }
  }

  /**
   * Lets the given concrete parser read the shared input from the current position on with its
   * own lexer, then hands the rest back to the lexer that read before.
   */
  public ASTNode parse(MCConcreteParser concrete) throws RecognitionException,
      TokenStreamException {
    concrete.create(this);
    CharScanner before = parserState.getInput();
    parserState.setInput(concrete.lexer);
    try {
      return concrete.parse();
    }
    finally {
      parserState.setInput(before);
    }
  }
}
