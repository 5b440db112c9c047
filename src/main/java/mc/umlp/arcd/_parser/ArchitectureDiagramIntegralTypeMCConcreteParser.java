/*
 * Parses an integral type from architecture diagram input into an ASTPrimitiveType. An instance
 * gets its lexer and parser from a factory that opens a file or wraps a Reader, or from create,
 * which copies state out of an enclosing MonticoreParser. parse uses whichever pair was installed.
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
import mc.types._ast.ASTPrimitiveType;

public class ArchitectureDiagramIntegralTypeMCConcreteParser extends MCConcreteParser {
  
  /**
   * FileReader throws FileNotFoundException for a missing file, so no half-built instance is
   * returned.
   */
  public static ArchitectureDiagramIntegralTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramIntegralTypeMCConcreteParser p = new ArchitectureDiagramIntegralTypeMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramIntegralTypeMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramIntegralTypeMCConcreteParser p = new ArchitectureDiagramIntegralTypeMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramIntegralTypeMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Only the create path links the lexer and parser back to p; instances built by a factory
      // are never linked.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTPrimitiveType parse() throws RecognitionException, TokenStreamException{               
    ASTPrimitiveType ret;
    // Chooses integraltype for the NORMAL target and integraltype_eof for every other target.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).integraltype();
    else      
      ret = ((ArchitectureDiagramParser)parser).integraltype_eof();
    return ret;
  }
  
}
