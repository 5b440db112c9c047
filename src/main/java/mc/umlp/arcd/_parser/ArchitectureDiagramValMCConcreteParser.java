/*
 * Parses an ASTVal out of architecture diagram input. The factories give the instance its own
 * lexer and parser over a file or Reader. Alternatively, create uses the lexer and parser state of
 * an outer MonticoreParser and links both to it. After either, parse selects val or val_eof by
 * parser target.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramValMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * The parser is constructed from the lexer just made, so the lexer line must come first.
   */
  public static ArchitectureDiagramValMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramValMCConcreteParser p = new ArchitectureDiagramValMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * With only a Reader, the text Reader is used for name and filename alike.
   */
  public static ArchitectureDiagramValMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramValMCConcreteParser p = new ArchitectureDiagramValMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramValMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Skipped when both lexer and parser already exist.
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
  public de.monticore.lang.common._ast.ASTVal parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // Every target other than NORMAL ends in val_eof.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).val();
    }
    else {
      return ((ArchitectureDiagramParser) parser).val_eof();
    }
  }
  
}
