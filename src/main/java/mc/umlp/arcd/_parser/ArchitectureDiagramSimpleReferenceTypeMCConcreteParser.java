/*
 * Parses a simple reference type into an ASTSimpleReferenceType through the simplereferencetype
 * rule of ArchitectureDiagramParser. It gets lexer and parser from one of three paths:
 * createSimpleParser over a file, createSimpleParser over a Reader, or the named constructor
 * followed by create with an existing MonticoreParser. create builds the pair from that parser's
 * lexer and parser state. parse is the only consumer of the pair, and it switches between the
 * plain and the _eof rule by the parser target.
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
import mc.types._ast.ASTSimpleReferenceType;

public class ArchitectureDiagramSimpleReferenceTypeMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramSimpleReferenceType
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramSimpleReferenceTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramSimpleReferenceTypeMCConcreteParser p = new ArchitectureDiagramSimpleReferenceTypeMCConcreteParser("default");
    // FileNotFoundException from FileReader leaves the factory without returning a parser.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // p.lexer is passed in as the token source, so the lexer is created first.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramSimpleReferenceTypeMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramSimpleReferenceTypeMCConcreteParser p = new ArchitectureDiagramSimpleReferenceTypeMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // "Reader" stands in for a file name, so lexer and parser both report that label.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramSimpleReferenceTypeMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTSimpleReferenceType parse() throws RecognitionException, TokenStreamException {
    // The cast requires the parser field to hold an ArchitectureDiagramParser.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).simplereferencetype();
    else
      return ((ArchitectureDiagramParser) parser).simplereferencetype_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // Runs only while either field is unset, so an already wired instance keeps its own lexer and
    // parser.
    if (lexer == null || parser == null) {
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both parts are linked back to p, the parser whose state they were built from.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
}
