// Stand-in for the language workbench runtime's parser of one grammar rule (outside code).
package mc.grammar;

import mc.antlr.CharScanner;
import mc.antlr.LLkParser;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Parses one rule of a language, alone on its own input or registered on a {@link MonticoreParser}
 * and reading the input shared there.
 */
public abstract class MCConcreteParser {

  /** NORMAL parses the rule only; EOF also requires the end of the input after it. */
  public enum Parser {
    NORMAL, EOF
  }

  protected CharScanner lexer;

  protected LLkParser parser;

  private final String name;

  private Parser parserTarget = Parser.NORMAL;

  public MCConcreteParser(String name) {
    this.name = name;
  }

  /** The name under which a {@link MonticoreParser} finds this parser. */
  public String getName() {
    return name;
  }

  public Parser getParserTarget() {
    return parserTarget;
  }

  public void setParserTarget(Parser parserTarget) {
    this.parserTarget = parserTarget;
  }

  /** Creates lexer and parser on the shared input of p, unless both are set already. */
  public abstract void create(MonticoreParser p);

  public abstract ASTNode parse() throws RecognitionException, TokenStreamException;
}
