/*
 * Parses architecture diagram input into an mc.types ASTTypeArgument. The file and Reader
 * factories each wire a new lexer to a new parser. create instead wires both to the lexer and
 * parser state of a given MonticoreParser. parse then runs the typeargument rule, or its _eof
 * form, on whichever parser was set.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramTypeArgumentMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * If the file cannot be opened, FileReader throws FileNotFoundException before anything is
   * returned.
   */
  public static ArchitectureDiagramTypeArgumentMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramTypeArgumentMCConcreteParser p = new ArchitectureDiagramTypeArgumentMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * Unlike the file factory, the Reader is handed to the lexer as is, and the label Reader is used
   * in place of a filename.
   */
  public static ArchitectureDiagramTypeArgumentMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramTypeArgumentMCConcreteParser p = new ArchitectureDiagramTypeArgumentMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramTypeArgumentMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Both are rebuilt only if either is null. p's filename and p itself are then passed to each,
    // so both report the same filename and link to the same parser.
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
  public mc.types._ast.ASTTypeArgument parse() throws mc.antlr.RecognitionException,
      mc.antlr.TokenStreamException {
    
    // Only the NORMAL target calls typeargument; every other target calls typeargument_eof.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).typeargument();
    }
    else {
      return ((ArchitectureDiagramParser) parser).typeargument_eof();
    }
  }
  
}
