// Stand-in for the parser runtime's lexer base (outside code).
package mc.antlr;

import mc.grammar.MonticoreParser;

/**
 * Base of a hand-written lexer: reads characters from the shared input, keeps line and column,
 * and hands out one token at a time.
 */
public abstract class CharScanner {

  /** What {@link #LA(int)} gives at the end of the input. */
  protected static final int EOF_CHAR = -1;

  private final LexerSharedInputState inputState;

  protected String filename;

  protected MonticoreParser mcParser;

  public CharScanner(LexerSharedInputState inputState) {
    this.inputState = inputState;
  }

  public LexerSharedInputState getInputState() {
    return inputState;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  /** The next token; at the end of the input a token of type Token.EOF_TYPE, again and again. */
  public abstract Token nextToken() throws TokenStreamException;

  /** The i-th character ahead (1 is the next), or EOF_CHAR. */
  protected int LA(int i) throws TokenStreamException {
    String text = inputState.text();
    int at = inputState.offset + i - 1;
    return at < text.length() ? text.charAt(at) : EOF_CHAR;
  }

  /** Goes past the next character. */
  protected void consume() throws TokenStreamException {
    if (LA(1) == '\n') {
      inputState.line++;
      inputState.column = 1;
    }
    else {
      inputState.column++;
    }
    inputState.offset++;
  }

  /** A token of the given type from here on: call before consuming its characters. */
  protected Token startToken(int type) {
    return new Token(type, null, inputState.line, inputState.column, inputState.offset);
  }

  /** The started token with the text consumed since, or the given text if not null. */
  protected Token endToken(Token start, int type, String text) throws TokenStreamException {
    if (text == null) {
      text = inputState.text().substring(start.getOffset(), inputState.offset);
    }
    return new Token(type, text, start.getLine(), start.getColumn(), start.getOffset());
  }

  /** An error at the current position. */
  protected TokenStreamException error(String message) {
    return new TokenStreamException(filename + ":" + inputState.line + ":" + inputState.column
        + ": " + message);
  }
}
