/*
 * Reads a stereotype and returns an ASTStereotype, using the stereotype rule of
 * ArchitectureDiagramParser. The createSimpleParser factories set up a lexer over a file or a
 * Reader and a parser that draws tokens from it, and both are tagged with a filename. create
 * instead builds the pair from an existing MonticoreParser's lexer and parser state and ties both
 * to that parser. parse uses the parser target to choose stereotype or stereotype_eof and relies
 * on the set-up having run.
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
import mc.umlp.common._ast.ASTStereotype;

public class ArchitectureDiagramStereotypeMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramStereotype
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramStereotypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramStereotypeMCConcreteParser p = new ArchitectureDiagramStereotypeMCConcreteParser("default");
    // FileNotFoundException is raised here for a file that cannot be opened.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // Built on p.lexer, which makes the order of these two assignments fixed.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramStereotypeMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramStereotypeMCConcreteParser p = new ArchitectureDiagramStereotypeMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // For a Reader source, "Reader" is the filename shown by both parts.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramStereotypeMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTStereotype parse() throws RecognitionException, TokenStreamException {
    // Parser.NORMAL runs stereotype; every other target runs stereotype_eof.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).stereotype();
    else
      return ((ArchitectureDiagramParser) parser).stereotype_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // Only fills in missing parts; calling create again leaves an existing lexer and parser
    // untouched.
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
