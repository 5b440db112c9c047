/*
 * Turns input into an ASTSignedNumericLiteral by calling the signednumericliteral rule of
 * ArchitectureDiagramParser. Lexer and parser are held in fields inherited from MCConcreteParser.
 * A createSimpleParser factory fills them over a file or a Reader. Otherwise create fills them
 * from a MonticoreParser's lexer and parser state and links both back to it. parse reads the
 * parser target to decide whether to call the rule or its _eof variant, and it works only after
 * one of these set-up paths.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTSignedNumericLiteral;

public class ArchitectureDiagramSignedNumericLiteralMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSignedNumericLiteral
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSignedNumericLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSignedNumericLiteralMCConcreteParser p = new ArchitectureDiagramSignedNumericLiteralMCConcreteParser("default");
    // The file is read through a BufferedReader; an unopenable file ends the factory with
    // FileNotFoundException.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // Depends on the previous line, because the parser is constructed from p.lexer.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSignedNumericLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSignedNumericLiteralMCConcreteParser p = new ArchitectureDiagramSignedNumericLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    // Both filenames are set to "Reader", the same label used for the instance name.
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSignedNumericLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSignedNumericLiteral parse() throws RecognitionException, TokenStreamException {
    // With target Parser.NORMAL the plain rule runs; any other target runs
    // signednumericliteral_eof.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).signednumericliteral();
    else
      return ((ArchitectureDiagramParser) parser).signednumericliteral_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // Rebuilds nothing when either field is already set, so repeated create calls keep the first
    // pair.
    if (lexer == null || parser == null) {
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
}
