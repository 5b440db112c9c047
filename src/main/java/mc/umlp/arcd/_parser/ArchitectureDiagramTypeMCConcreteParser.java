/*
 * Parses an mc.types ASTType from architecture diagram input. Factories for a file or a Reader set
 * up an independent lexer and parser. create instead connects both to the state of a given
 * MonticoreParser. parse dispatches to type or type_eof according to the parser target.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramTypeMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * A file that cannot be opened raises FileNotFoundException from the FileReader. The instance
   * name is default, while the filename is the given path.
   */
  public static ArchitectureDiagramTypeMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramTypeMCConcreteParser p = new ArchitectureDiagramTypeMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The Reader is used directly, with Reader as both name and filename.
   */
  public static ArchitectureDiagramTypeMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramTypeMCConcreteParser p = new ArchitectureDiagramTypeMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramTypeMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Guarded so that an instance whose lexer and parser are both set is left unchanged.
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
  public mc.types._ast.ASTType parse() throws mc.antlr.RecognitionException,
      mc.antlr.TokenStreamException {
    
    // The value of getParserTarget decides between the two rule entries.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).type();
    }
    else {
      return ((ArchitectureDiagramParser) parser).type_eof();
    }
  }
  
}
