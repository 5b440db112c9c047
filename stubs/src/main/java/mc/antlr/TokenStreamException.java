// Stand-in for the parser runtime's lexer error (outside code).
package mc.antlr;

/**
 * The characters of the input do not form a token, or the input cannot be read.
 */
public class TokenStreamException extends Exception {

  public TokenStreamException(String message) {
    super(message);
  }

  @Override
  public String toString() {
    return getMessage();
  }
}
