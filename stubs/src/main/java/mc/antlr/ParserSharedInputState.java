// Stand-in for the parser runtime's shared token input (outside code).
package mc.antlr;

import java.util.ArrayList;
import java.util.List;

/**
 * The tokens one or more parsers read: the lexer they come from and those looked at but not yet
 * consumed. Parsers created on the same state continue where the other stopped.
 */
public class ParserSharedInputState {

  private CharScanner input;

  private final List<Token> lookahead = new ArrayList<Token>();

  public CharScanner getInput() {
    return input;
  }

  /**
   * Reads tokens from the given lexer from now on. Tokens looked at but not consumed go back to
   * the character input, so that the new lexer reads them anew.
   */
  public void setInput(CharScanner lexer) {
    if (!lookahead.isEmpty()) {
      input.getInputState().rewind(lookahead.get(0));
      lookahead.clear();
    }
    input = lexer;
  }

  Token LT(int i) throws TokenStreamException {
    while (lookahead.size() < i) {
      lookahead.add(input.nextToken());
    }
    return lookahead.get(i - 1);
  }

  void consume() throws TokenStreamException {
    LT(1);
    lookahead.remove(0);
  }

  void replaceFirst(Token t) throws TokenStreamException {
    LT(1);
    lookahead.set(0, t);
  }
}
