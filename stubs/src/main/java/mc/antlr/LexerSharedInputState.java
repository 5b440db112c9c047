// Stand-in for the parser runtime's shared character input (outside code).
package mc.antlr;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.Reader;

/**
 * The characters of one input and the position reached in it; lexers created on the same state
 * continue where the other stopped.
 */
public class LexerSharedInputState {

  private Reader reader;

  private String text;

  int offset;

  int line = 1;

  int column = 1;

  public LexerSharedInputState(Reader reader) {
    this.reader = reader;
  }

  /** The whole input, read at the first use. */
  String text() throws TokenStreamException {
    if (text == null) {
      try {
        text = CharStreams.toString(reader);
      }
      catch (IOException e) {
        throw new TokenStreamException("cannot read input: " + e.getMessage());
      }
      reader = null;
    }
    return text;
  }

  /** Goes back to the start of the given token, so that it is read again. */
  void rewind(Token t) {
    offset = t.getOffset();
    line = t.getLine();
    column = t.getColumn();
  }
}
