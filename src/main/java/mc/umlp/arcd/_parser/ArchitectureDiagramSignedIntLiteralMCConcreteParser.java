/*
 * Parses one signed integer literal into an ASTSignedIntLiteral using the ArchitectureDiagramLexer
 * and ArchitectureDiagramParser. An instance gets its lexer and parser in one of two ways: a
 * createSimpleParser factory builds them over a file or a Reader, or create builds them from the
 * lexer and parser state of an existing MonticoreParser. parse then runs the matching rule,
 * picking the plain or the _eof form by the parser target, so one of the set-up paths must run
 * first.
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
import mc.literals._ast.ASTSignedIntLiteral;

public class ArchitectureDiagramSignedIntLiteralMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSignedIntLiteral
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSignedIntLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSignedIntLiteralMCConcreteParser p = new ArchitectureDiagramSignedIntLiteralMCConcreteParser("default");
    // The parser is built on p.lexer, so the lexer has to be assigned before the next line.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // Lexer and parser both get the file name, so either one can name the file.
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSignedIntLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSignedIntLiteralMCConcreteParser p = new ArchitectureDiagramSignedIntLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // A Reader has no file behind it, so the literal "Reader" is both the instance name and the
    // reported filename.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSignedIntLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSignedIntLiteral parse() throws RecognitionException, TokenStreamException {
    // parser must already be set and be an ArchitectureDiagramParser, or the cast fails; a null
    // parser makes the call throw.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).signedintliteral();
    else
      return ((ArchitectureDiagramParser) parser).signedintliteral_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // The pair is built only when either field is unset, so a later call keeps the existing lexer
    // and parser and ignores p.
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
