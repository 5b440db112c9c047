/*
 * Parses a literal value from architecture diagram input into an ASTLiteralValue. Standalone
 * instances come from the createSimpleParser overloads, which build the lexer before the parser
 * that reads it. Embedded instances come from create, which reuses a MonticoreParser's lexer and
 * parser state, and parse dispatches on the inherited parser target.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTLiteralValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramLiteralValueMCConcreteParser extends MCConcreteParser {
  
  /**
   * The instance is named "default", while the actual file name goes to lexer and parser.
   */
  public static ArchitectureDiagramLiteralValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramLiteralValueMCConcreteParser p = new ArchitectureDiagramLiteralValueMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramLiteralValueMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramLiteralValueMCConcreteParser p = new ArchitectureDiagramLiteralValueMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramLiteralValueMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both the lexer and the parser are linked back to p after their file names are set.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTLiteralValue parse() throws RecognitionException, TokenStreamException{               
    ASTLiteralValue ret;
    // The NORMAL target runs literalvalue; every other target runs literalvalue_eof.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).literalvalue();
    else      
      ret = ((ArchitectureDiagramParser)parser).literalvalue_eof();
    return ret;
  }
  
}
