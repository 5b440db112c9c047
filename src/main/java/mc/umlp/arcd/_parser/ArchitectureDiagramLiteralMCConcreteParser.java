/*
 * Parses a literal from architecture diagram input into an ASTLiteral. A new lexer and parser come
 * from createSimpleParser, given a file name or an open Reader, or from create, which takes the
 * lexer state, parser state and file name of a running MonticoreParser. parse then reads one
 * literal.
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
import mc.literals._ast.ASTLiteral;

public class ArchitectureDiagramLiteralMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramLiteralMCConcreteParser p = new ArchitectureDiagramLiteralMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The caller keeps ownership of the reader; this instance is named "Reader" and the same text is
   * set as the file name.
   */
  public static ArchitectureDiagramLiteralMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramLiteralMCConcreteParser p = new ArchitectureDiagramLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramLiteralMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // Guards against replacing a lexer and parser that are both already in place.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTLiteral parse() throws RecognitionException, TokenStreamException{               
    ASTLiteral ret;
    // The cast assumes parser is an ArchitectureDiagramParser, which holds for instances set up by
    // the factories or by create.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).literal();
    else      
      ret = ((ArchitectureDiagramParser)parser).literal_eof();
    return ret;
  }
  
}
