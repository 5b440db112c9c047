/*
 * Yields an ASTTypeParameters from architecture diagram text. createSimpleParser prepares a
 * self-contained lexer and parser pair from a file path or Reader. create instead prepares them
 * from the lexer and parser state of an existing MonticoreParser, linking each back to it. parse
 * requires that one of these ran, then calls typeparameters or typeparameters_eof.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramTypeParametersMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * Wraps the FileReader in a BufferedReader before it reaches the lexer; lexer and parser get the
   * same filename.
   */
  public static ArchitectureDiagramTypeParametersMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramTypeParametersMCConcreteParser p = new ArchitectureDiagramTypeParametersMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * For a Reader source, the fixed label Reader names both the instance and the input.
   */
  public static ArchitectureDiagramTypeParametersMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramTypeParametersMCConcreteParser p = new ArchitectureDiagramTypeParametersMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramTypeParametersMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Leaves the fields untouched unless lexer or parser is missing.
    if (lexer == null || parser == null) {
      this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
      this.parser = new ArchitectureDiagramParser(p.getParserState());
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }
  
  @Override
  public mc.types._ast.ASTTypeParameters parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // The _eof entry is chosen for every target except NORMAL.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).typeparameters();
    }
    else {
      return ((ArchitectureDiagramParser) parser).typeparameters_eof();
    }
  }
  
}
