/*
 * Parses a floating point type from architecture diagram input into an ASTPrimitiveType. A factory
 * wires a fresh lexer to a fresh parser, or create borrows the state of a running MonticoreParser.
 * One of these must fill the lexer and parser fields before parse runs.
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

public class ArchitectureDiagramFloatingPointTypeMCConcreteParser extends MCConcreteParser {
  
  /**
   * The lexer is built first because the parser reads from it; a missing file throws before any
   * field is set.
   */
  public static ArchitectureDiagramFloatingPointTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramFloatingPointTypeMCConcreteParser p = new ArchitectureDiagramFloatingPointTypeMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramFloatingPointTypeMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramFloatingPointTypeMCConcreteParser p = new ArchitectureDiagramFloatingPointTypeMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramFloatingPointTypeMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // Only fills empty fields, so an instance built by a factory keeps its own lexer and parser.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTPrimitiveType parse() throws RecognitionException, TokenStreamException{               
    ASTPrimitiveType ret;
    // The NORMAL target calls floatingpointtype and any other target calls floatingpointtype_eof;
    // the cast relies on parser having been set by a factory or by create.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).floatingpointtype();
    else      
      ret = ((ArchitectureDiagramParser)parser).floatingpointtype_eof();
    return ret;
  }
  
}
