/*
 * Turns architecture diagram input into an ASTValue. A self-standing instance is made by a
 * createSimpleParser factory from a filename or Reader. create, by contrast, fills in lexer and
 * parser from an existing MonticoreParser's states and filename. parse needs lexer and parser set,
 * then calls value or value_eof.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramValueMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * A failure to open the file surfaces as FileNotFoundException from FileReader. The path becomes
   * the filename of lexer and parser, and default becomes the instance name.
   */
  public static ArchitectureDiagramValueMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramValueMCConcreteParser p = new ArchitectureDiagramValueMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Here the text Reader serves as both instance name and filename.
   */
  public static ArchitectureDiagramValueMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramValueMCConcreteParser p = new ArchitectureDiagramValueMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramValueMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Does nothing once both fields are set; otherwise each new one is linked back to p via
    // setMCParser.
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
  public de.monticore.lang.common._ast.ASTValue parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // Only an exact NORMAL target uses value.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).value();
    }
    else {
      return ((ArchitectureDiagramParser) parser).value_eof();
    }
  }
  
}
