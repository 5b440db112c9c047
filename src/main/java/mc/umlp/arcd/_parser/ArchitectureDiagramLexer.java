/*
 * Turns a character stream into the tokens the parser reads. Each call to nextToken first skips
 * white space and comments, then chooses by the next character. Identifiers become keyword tokens
 * when their text is in the keyword table; numbers, quoted strings and characters are read next,
 * and then symbols, matched longest first. Any other character throws an error, and the end of
 * input yields an EOF token.
 */
package mc.umlp.arcd._parser;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Lexer of the architecture diagram language: hands out the tokens of
 * {@link ArchitectureDiagramParserTokenTypes} with their start line and column, and skips white
 * space and both kinds of comments.
 */
public class ArchitectureDiagramLexer extends CharScanner implements
    ArchitectureDiagramParserTokenTypes {

  /** The token ".", which the token types lack. */
  static final int DOT = 4;

  /** The token "..", as in cardinalities. */
  static final int DOTDOT = 5;

  /** The token "...", as in completeness. */
  static final int ELLIPSIS = 21;

  private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();

  static {
    // The two arrays are paired by index, so a keyword and its token type must sit at the same
    // position. Adding a word to one array without the other shifts every later pairing.
    String[] words = {"import", "super", "port", "new", "connect", "extends", "component",
        "implementation", "package", "void", "null", "version", "true", "false", "boolean",
        "byte", "short", "int", "long", "char", "float", "double", "public", "private",
        "protected", "final", "abstract", "local", "derived", "readonly", "static", "in", "out"};
    int[] types = {LITERAL_import, LITERAL_super, LITERAL_port, LITERAL_new, LITERAL_connect,
        LITERAL_extends, LITERAL_component, LITERAL_implementation, LITERAL_package,
        LITERAL_void, LITERAL_null, LITERAL_version, LITERAL_true, LITERAL_false,
        LITERAL_boolean, LITERAL_byte, LITERAL_short, LITERAL_int, LITERAL_long, LITERAL_char,
        LITERAL_float, LITERAL_double, LITERAL_public, LITERAL_private, LITERAL_protected,
        LITERAL_final, LITERAL_abstract, LITERAL_local, LITERAL_derived, LITERAL_readonly,
        LITERAL_static, LITERAL_in, LITERAL_out};
    for (int i = 0; i < words.length; i++) {
      KEYWORDS.put(words[i], types[i]);
    }
  }

  /** Symbols, longest first, with their token types. */
  private static final String[] SYMBOLS = {">>>", "...", ">>", "<<", "->", "..", "(", ")", "[",
      "]", "{", "}", "*", ";", "-", "<", ",", ">", "?", "&", "=", "+", "#", "/", ":", "."};

  /**
   * SYMBOL_TYPES[i] is the type of SYMBOLS[i]. Order matters: ">>>" is tried before ">>" and ">",
   * "..." before ".." and ".", and "->" before "-", so the longest symbol at the position wins.
   */
  private static final int[] SYMBOL_TYPES = {GTGTGT, ELLIPSIS, GTGT, LTLT, MINUSGT, DOTDOT,
      LPAREN, RPAREN, LBRACK, RBRACK, LCURLY, RCURLY, STAR, SEMI, MINUS, LT, COMMA, GT,
      QUESTION, AND, EQUALS, PLUS, HASH, SLASH, COLON, DOT};

  public ArchitectureDiagramLexer(Reader reader) {
    this(new LexerSharedInputState(reader));
  }

  public ArchitectureDiagramLexer(LexerSharedInputState state) {
    super(state);
  }

  @Override
  public Token nextToken() throws TokenStreamException {
    skipWhiteSpaceAndComments();
    int c = LA(1);
    if (c == EOF_CHAR) {
      return startToken(EOF);
    }
    if (Character.isJavaIdentifierStart(c)) {
      Token t = startToken(Name);
      while (LA(1) != EOF_CHAR && Character.isJavaIdentifierPart(LA(1))) {
        consume();
      }
      t = endToken(t, Name, null);
      Integer keyword = KEYWORDS.get(t.getText());
      // endToken is called again with the keyword's type and the same text. So "port" comes out as
      // LITERAL_port, while "ports" stays a Name.
      return keyword == null ? t : endToken(t, keyword, t.getText());
    }
    if (c >= '0' && c <= '9') {
      return number();
    }
    if (c == '"' || c == '\'') {
      return quoted(c);
    }
    for (int i = 0; i < SYMBOLS.length; i++) {
      if (lookingAt(SYMBOLS[i])) {
        Token t = startToken(SYMBOL_TYPES[i]);
        for (int k = 0; k < SYMBOLS[i].length(); k++) {
          consume();
        }
        return endToken(t, SYMBOL_TYPES[i], null);
      }
    }
    throw error("unexpected character '" + (char) c + "'");
  }

  private void skipWhiteSpaceAndComments() throws TokenStreamException {
    while (true) {
      if (LA(1) != EOF_CHAR && Character.isWhitespace(LA(1))) {
        consume();
      }
      else if (lookingAt("//")) {
        // A line comment stops before the '\n'; the next pass of the loop consumes it as white
        // space.
        while (LA(1) != EOF_CHAR && LA(1) != '\n') {
          consume();
        }
      }
      else if (lookingAt("/*")) {
        consume();
        consume();
        while (!lookingAt("*/")) {
          if (LA(1) == EOF_CHAR) {
            throw error("comment not closed");
          }
          consume();
        }
        consume();
        consume();
      }
      else {
        return;
      }
    }
  }

  /** Num_Int (decimal or hex), Num_Long (l), Num_Float (f) or Num_Double (d, fraction or exponent). */
  private Token number() throws TokenStreamException {
    Token t = startToken(Num_Int);
    int type = Num_Int;
    if (LA(1) == '0' && (LA(2) == 'x' || LA(2) == 'X')) {
      consume();
      consume();
      while (Character.digit(LA(1), 16) >= 0) {
        consume();
      }
    }
    else {
      digits();
      // A '.' counts as a fraction only when a digit follows it. So "1..5" lexes as Num_Int 1,
      // "..", Num_Int 5, as a cardinality needs, while "1.5" is a Num_Double.
      if (LA(1) == '.' && Character.isDigit(LA(2))) {
        type = Num_Double;
        consume();
        digits();
      }
      if (LA(1) == 'e' || LA(1) == 'E') {
        type = Num_Double;
        consume();
        if (LA(1) == '+' || LA(1) == '-') {
          consume();
        }
        digits();
      }
      if ("fFdD".indexOf(LA(1)) >= 0) {
        type = (LA(1) == 'f' || LA(1) == 'F') ? Num_Float : Num_Double;
        consume();
      }
    }
    // Only an int may take the long suffix: "7L" gives Num_Long. "1.5L" gives a Num_Double and
    // leaves "L" to start the next token, a Name.
    if (type == Num_Int && (LA(1) == 'l' || LA(1) == 'L')) {
      type = Num_Long;
      consume();
    }
    return endToken(t, type, null);
  }

  private void digits() throws TokenStreamException {
    while (LA(1) >= '0' && LA(1) <= '9') {
      consume();
    }
  }

  /** A String or a Char, quotes and escapes kept in the text. */
  private Token quoted(int quote) throws TokenStreamException {
    Token t = startToken(quote == '"' ? String : Char);
    consume();
    while (LA(1) != quote) {
      if (LA(1) == EOF_CHAR || LA(1) == '\n') {
        throw error((quote == '"' ? "string" : "character") + " not closed");
      }
      // A backslash takes the next character with it, so an escaped quote does not end the token.
      if (LA(1) == '\\') {
        consume();
      }
      consume();
    }
    consume();
    return endToken(t, t.getType(), null);
  }

  /**
   * Compares without consuming; LA(i + 1) looks i characters past the current one.
   */
  private boolean lookingAt(String s) throws TokenStreamException {
    for (int i = 0; i < s.length(); i++) {
      if (LA(i + 1) != s.charAt(i)) {
        return false;
      }
    }
    return true;
  }
}
