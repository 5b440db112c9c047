/*
 * Parses an invariant from architecture diagram input into an ASTInvariant. The static factories
 * build a self-contained lexer and parser over a file or a Reader. create builds them from the
 * lexer and parser state of a MonticoreParser when they are missing, and parse must come after one
 * of these.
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
import mc.umlp.common._ast.ASTInvariant;

public class ArchitectureDiagramInvariantMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramInvariantMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramInvariantMCConcreteParser p = new ArchitectureDiagramInvariantMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // The parser is constructed over the lexer just made, so it takes its tokens from that lexer.
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramInvariantMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramInvariantMCConcreteParser p = new ArchitectureDiagramInvariantMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramInvariantMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // If either field is null both are rebuilt from p, so an instance already set up by a factory
    // is left untouched.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTInvariant parse() throws RecognitionException, TokenStreamException{               
    ASTInvariant ret;
    // NORMAL leads to invariant and any other target to invariant_eof.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).invariant();
    else      
      ret = ((ArchitectureDiagramParser)parser).invariant_eof();
    return ret;
  }
  
}
