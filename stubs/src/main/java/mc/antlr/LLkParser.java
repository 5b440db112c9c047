// Stand-in for the parser runtime's parser base (outside code).
package mc.antlr;

import mc.grammar.MonticoreParser;

/**
 * Base of a hand-written recursive-descent parser: looks ahead any number of tokens, consumes and
 * matches them, and builds the syntax errors.
 */
public abstract class LLkParser {

  protected final ParserSharedInputState inputState;

  protected String filename;

  protected MonticoreParser mcParser;

  public LLkParser(ParserSharedInputState inputState) {
    this.inputState = inputState;
  }

  /** A parser reading its own state of the given lexer's tokens. */
  public LLkParser(CharScanner lexer) {
    this(new ParserSharedInputState());
    inputState.setInput(lexer);
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  /** The i-th token ahead (1 is the next). */
  protected Token LT(int i) throws TokenStreamException {
    return inputState.LT(i);
  }

  /** The type of the i-th token ahead. */
  protected int LA(int i) throws TokenStreamException {
    return LT(i).getType();
  }

  protected void consume() throws TokenStreamException {
    inputState.consume();
  }

  /** Puts t in place of the next token (a lexer token split by the parser). */
  protected void replaceLT1(Token t) throws TokenStreamException {
    inputState.replaceFirst(t);
  }

  /** Consumes the next token if it has the given type, else fails naming what was expected. */
  protected Token match(int type, String expected) throws RecognitionException,
      TokenStreamException {
    Token t = LT(1);
    if (t.getType() != type) {
      throw error(expected);
    }
    consume();
    return t;
  }

  /** A syntax error at the next token. */
  protected RecognitionException error(String expected) throws TokenStreamException {
    Token t = LT(1);
    String found = t.getType() == Token.EOF_TYPE ? "end of input" : "'" + t.getText() + "'";
    return new RecognitionException(filename, t.getLine(), t.getColumn(), expected, found);
  }
}
