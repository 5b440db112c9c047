/*
 * Parses a long literal from architecture diagram input into an ASTLongLiteral. A static factory
 * over a file or a Reader, or create working from a MonticoreParser's state, fills the lexer and
 * parser fields. parse then calls the matching rule on that parser.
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
import mc.literals._ast.ASTLongLiteral;

public class ArchitectureDiagramLongLiteralMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramLongLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramLongLiteralMCConcreteParser p = new ArchitectureDiagramLongLiteralMCConcreteParser("default");
    // The file reader is wrapped in a BufferedReader before the lexer sees it; a missing file
    // fails here with FileNotFoundException.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramLongLiteralMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramLongLiteralMCConcreteParser p = new ArchitectureDiagramLongLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramLongLiteralMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // A no-op when both fields are set, so calling create after a factory keeps the factory's
    // lexer and parser.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTLongLiteral parse() throws RecognitionException, TokenStreamException{               
    ASTLongLiteral ret;
    // longliteral serves the NORMAL target and longliteral_eof every other one.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).longliteral();
    else      
      ret = ((ArchitectureDiagramParser)parser).longliteral_eof();
    return ret;
  }
  
}
