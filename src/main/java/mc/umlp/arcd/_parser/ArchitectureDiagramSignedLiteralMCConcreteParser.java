/*
 * Parses one signed literal of any kind into an ASTSignedLiteral through the
 * ArchitectureDiagramParser rule signedliteral. A createSimpleParser factory wires a lexer over a
 * file or a Reader and a parser over that lexer. Alternatively, create takes an existing
 * MonticoreParser and builds both from its lexer and parser state. Set-up must come before parse,
 * which chooses between the rule and its _eof variant from the parser target.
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
import mc.literals._ast.ASTSignedLiteral;

public class ArchitectureDiagramSignedLiteralMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSignedLiteral
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSignedLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSignedLiteralMCConcreteParser p = new ArchitectureDiagramSignedLiteralMCConcreteParser("default");
    // FileReader throws FileNotFoundException when the file cannot be opened, and the factory
    // passes it on.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // Built on the lexer just assigned, so that assignment must stay first.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSignedLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSignedLiteralMCConcreteParser p = new ArchitectureDiagramSignedLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // "Reader" replaces the missing file name in both lexer and parser.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSignedLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSignedLiteral parse() throws RecognitionException, TokenStreamException {
    // Parser.NORMAL selects signedliteral; any other target selects signedliteral_eof.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).signedliteral();
    else
      return ((ArchitectureDiagramParser) parser).signedliteral_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // Guarded by the null check, so create only fills unset fields and never replaces a working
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
