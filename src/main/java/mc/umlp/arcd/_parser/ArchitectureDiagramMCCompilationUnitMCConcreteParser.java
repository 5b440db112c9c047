/*
 * Parses a compilation unit from architecture diagram input into an ASTMCCompilationUnit.
 * createSimpleParser wires a new lexer and parser over a file or a Reader. create derives both
 * from the state of a MonticoreParser and links them back to it, and parse needs one of these to
 * have run first.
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
import mc.umlp.arcd._ast.ASTMCCompilationUnit;

public class ArchitectureDiagramMCCompilationUnitMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramMCCompilationUnitMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramMCCompilationUnitMCConcreteParser p = new ArchitectureDiagramMCCompilationUnitMCConcreteParser("default");
    // A missing file throws FileNotFoundException here, before the lexer or parser exists.
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramMCCompilationUnitMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramMCCompilationUnitMCConcreteParser p = new ArchitectureDiagramMCCompilationUnitMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    // With no file behind the Reader, the text "Reader" is set as the file name on both.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramMCCompilationUnitMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // Both fields are rebuilt when either is null and left alone when both are set.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTMCCompilationUnit parse() throws RecognitionException, TokenStreamException{               
    ASTMCCompilationUnit ret;
    // Picks mccompilationunit for the NORMAL target and mccompilationunit_eof otherwise.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).mccompilationunit();
    else      
      ret = ((ArchitectureDiagramParser)parser).mccompilationunit_eof();
    return ret;
  }
  
}
