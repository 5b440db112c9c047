/*
 * Parses an integer literal from architecture diagram input into an ASTIntLiteral. Both
 * createSimpleParser overloads pair a new lexer with a parser that reads its tokens. create
 * instead rebuilds the two from the lexer and parser state of a MonticoreParser, and parse needs
 * those fields set.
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
import mc.literals._ast.ASTIntLiteral;

public class ArchitectureDiagramIntLiteralMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramIntLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    ArchitectureDiagramIntLiteralMCConcreteParser p = new ArchitectureDiagramIntLiteralMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * With no file behind the reader, the literal "Reader" is used both as the instance name and as
   * the file name on lexer and parser.
   */
  public static ArchitectureDiagramIntLiteralMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramIntLiteralMCConcreteParser p = new ArchitectureDiagramIntLiteralMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramIntLiteralMCConcreteParser(String name){
    super(name);
  }
  
  /**
   * Does nothing when lexer and parser are both set; otherwise both are replaced, even if one of
   * them was already there.
   */
  public void create(MonticoreParser p){
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTIntLiteral parse() throws RecognitionException, TokenStreamException{               
    ASTIntLiteral ret;
    // Any target other than NORMAL selects intliteral_eof instead of intliteral.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).intliteral();
    else      
      ret = ((ArchitectureDiagramParser)parser).intliteral_eof();
    return ret;
  }
  
}
