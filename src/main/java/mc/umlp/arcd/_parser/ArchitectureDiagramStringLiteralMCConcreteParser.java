/*
 * Parses a string literal into an ASTStringLiteral by delegating to the stringliteral rule of
 * ArchitectureDiagramParser. The lexer and parser come either from a createSimpleParser factory
 * over a file or a Reader, or from create, which rebuilds them from a MonticoreParser's lexer and
 * parser state and links both back to it. Once they are set, parse calls the plain rule or its
 * _eof form, as chosen by the parser target.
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
import mc.literals._ast.ASTStringLiteral;

public class ArchitectureDiagramStringLiteralMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramStringLiteral
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramStringLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramStringLiteralMCConcreteParser p = new ArchitectureDiagramStringLiteralMCConcreteParser("default");
    // A file that cannot be opened raises FileNotFoundException from FileReader.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // The parser is fed by p.lexer, so the lexer must be assigned on the line before.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramStringLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramStringLiteralMCConcreteParser p = new ArchitectureDiagramStringLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // "Reader" is used as the filename because a Reader has no file name of its own.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramStringLiteralMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTStringLiteral parse() throws RecognitionException, TokenStreamException {
    // Fails on the cast or the call unless a factory or create has set an
    // ArchitectureDiagramParser first.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).stringliteral();
    else
      return ((ArchitectureDiagramParser) parser).stringliteral_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // Nothing is rebuilt when either field is already set, so the first set-up wins.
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
