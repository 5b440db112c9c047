/*
 * Reads a signed long literal and returns it as an ASTSignedLongLiteral, delegating to the rules
 * of ArchitectureDiagramParser. The static createSimpleParser factories produce a ready instance
 * from a file name or a Reader. The public constructor leaves lexer and parser for create to build
 * from another MonticoreParser's lexer and parser state. parse casts the shared parser field and
 * calls signedlongliteral or signedlongliteral_eof depending on the parser target.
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
import mc.literals._ast.ASTSignedLongLiteral;

public class ArchitectureDiagramSignedLongLiteralMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSignedLongLiteral
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSignedLongLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSignedLongLiteralMCConcreteParser p = new ArchitectureDiagramSignedLongLiteralMCConcreteParser("default");
    // A missing or unreadable file raises FileNotFoundException here, before any parser exists.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // The parser reads its tokens from p.lexer, so the lexer line above must run first.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSignedLongLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSignedLongLiteralMCConcreteParser p = new ArchitectureDiagramSignedLongLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // No file name exists for a Reader, so "Reader" is the name both parts report.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSignedLongLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSignedLongLiteral parse() throws RecognitionException, TokenStreamException {
    // Without a prior factory or create call, parser is unset and this call fails.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).signedlongliteral();
    else
      return ((ArchitectureDiagramParser) parser).signedlongliteral_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // If either field is already set nothing is rebuilt, which also leaves the earlier filename
    // and MonticoreParser link in place.
    if (lexer == null || parser == null) {
      // Lexer and parser come from p's separate lexer and parser states, not from each other.
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
}
