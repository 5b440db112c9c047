/*
 * Produces an ASTTypeArguments from architecture diagram input. An instance gets its lexer and
 * parser from a createSimpleParser factory, which reads a file or Reader. Otherwise it gets them
 * from create, which uses another MonticoreParser's lexer and parser state. parse needs one of
 * these done first and picks the typearguments rule form by parser target.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramTypeArgumentsMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * Order matters: the parser constructor needs the lexer, and filenames are set after both exist.
   */
  public static ArchitectureDiagramTypeArgumentsMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramTypeArgumentsMCConcreteParser p = new ArchitectureDiagramTypeArgumentsMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The name and the filename are both the fixed text Reader, since a Reader carries no path.
   */
  public static ArchitectureDiagramTypeArgumentsMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramTypeArgumentsMCConcreteParser p = new ArchitectureDiagramTypeArgumentsMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramTypeArgumentsMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // If a factory already set lexer and parser, this does nothing. Otherwise new ones take p's
    // state, p's filename and a reference to p.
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
  public mc.types._ast.ASTTypeArguments parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // NORMAL calls typearguments; any other target calls typearguments_eof.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).typearguments();
    }
    else {
      return ((ArchitectureDiagramParser) parser).typearguments_eof();
    }
  }
  
}
