/*
 * Parses a sum expression into an ASTSumExpression through the sumexpression rule of
 * ArchitectureDiagramParser. A createSimpleParser factory creates the lexer over a file or a
 * Reader and then the parser on top of that lexer. The other path is the public constructor
 * followed by create, which takes an existing MonticoreParser and builds both from its lexer and
 * parser state. parse expects one of these set-ups and calls sumexpression or sumexpression_eof
 * according to the parser target.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTSumExpression;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramSumExpressionMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSumExpression
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSumExpressionMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSumExpressionMCConcreteParser p = new ArchitectureDiagramSumExpressionMCConcreteParser("default");
    // FileReader throws FileNotFoundException for a missing file, and the factory declares it.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // Constructed from p.lexer, which the line above has just assigned.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSumExpressionMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSumExpressionMCConcreteParser p = new ArchitectureDiagramSumExpressionMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // A Reader brings no file name, so both parts are labelled "Reader".
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSumExpressionMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSumExpression parse() throws RecognitionException, TokenStreamException {
    // Parser.NORMAL picks sumexpression; any other target value picks sumexpression_eof.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).sumexpression();
    else
      return ((ArchitectureDiagramParser) parser).sumexpression_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // The null check keeps create from replacing a lexer or parser that is already set.
    if (lexer == null || parser == null) {
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Linking both parts to p ties them to the parser whose state they share.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
}
