/*
 * Parses an ASTVariableValue from architecture diagram input. Its lexer and parser are set in one
 * of two ways. A createSimpleParser factory reads a file or Reader and chains a new parser to a
 * new lexer. Alternatively, create builds both from another MonticoreParser's lexer and parser
 * state. parse then dispatches on parser target.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramVariableValueMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * A file that cannot be opened ends the call with FileNotFoundException from FileReader.
   */
  public static ArchitectureDiagramVariableValueMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramVariableValueMCConcreteParser p = new ArchitectureDiagramVariableValueMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The Reader is given to the lexer without a BufferedReader wrapper, and both filenames are
   * Reader.
   */
  public static ArchitectureDiagramVariableValueMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramVariableValueMCConcreteParser p = new ArchitectureDiagramVariableValueMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramVariableValueMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Runs only when lexer or parser is null, taking the filename and the MCParser link from p.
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
  public de.monticore.lang.common._ast.ASTVariableValue parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // NORMAL calls variablevalue; any other target calls variablevalue_eof.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).variablevalue();
    }
    else {
      return ((ArchitectureDiagramParser) parser).variablevalue_eof();
    }
  }
  
}
