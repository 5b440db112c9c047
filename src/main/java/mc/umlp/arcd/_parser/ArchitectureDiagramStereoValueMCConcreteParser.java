/*
 * Parses a stereotype value into an ASTStereoValue through the stereovalue rule of
 * ArchitectureDiagramParser. A createSimpleParser factory either opens a named file through a
 * BufferedReader or uses a given Reader, then builds a lexer and a parser fed by that lexer. An
 * instance made with the plain constructor instead needs create to build both from an existing
 * MonticoreParser's lexer and parser state. parse must follow one of these paths and calls
 * stereovalue or stereovalue_eof depending on the parser target.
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
import mc.umlp.common._ast.ASTStereoValue;

public class ArchitectureDiagramStereoValueMCConcreteParser extends MCConcreteParser {

  /**
   * Constructs a simple parser of the grammar ArchitectureDiagramStereoValue
   *
   * @throws FileNotFoundException
   */
  public static ArchitectureDiagramStereoValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramStereoValueMCConcreteParser p = new ArchitectureDiagramStereoValueMCConcreteParser("default");
    // When the file cannot be opened, FileReader throws FileNotFoundException and the factory
    // passes it on.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // Needs the lexer from the line above as its input.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramStereoValueMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramStereoValueMCConcreteParser p = new ArchitectureDiagramStereoValueMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // The label "Reader" takes the place of a file name in both lexer and parser.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * Constructor
   */
  public ArchitectureDiagramStereoValueMCConcreteParser(String name) {
    super(name);
  }

  /**
   * @see mc.grammar.MCConcreteParser#parse()
   */
  @Override
  public ASTStereoValue parse() throws RecognitionException, TokenStreamException {
    // Any target other than Parser.NORMAL leads to stereovalue_eof.
    if (this.getParserTarget().equals(Parser.NORMAL))
      return ((ArchitectureDiagramParser) parser).stereovalue();
    else
      return ((ArchitectureDiagramParser) parser).stereovalue_eof();
  }

  /**
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser p) {
    // A set lexer or parser blocks the rebuild, so create has no effect on an instance made by a
    // factory.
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
