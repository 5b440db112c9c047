/*
 * Parses a float literal from architecture-diagram input into an ASTFloatLiteral. Either
 * createSimpleParser factory builds a fresh lexer and parser, or create derives them from another
 * MonticoreParser's state. parse then casts the stored parser and calls one of its float literal
 * methods, chosen by the parser target.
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
import mc.literals._ast.ASTFloatLiteral;

public class ArchitectureDiagramFloatLiteralMCConcreteParser extends MCConcreteParser {
  public static ArchitectureDiagramFloatLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException{
    ArchitectureDiagramFloatLiteralMCConcreteParser p=new ArchitectureDiagramFloatLiteralMCConcreteParser("default");
    p.lexer= new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  /**
   * This factory needs no file, so it declares no checked exception. The literal "Reader" serves
   * as the instance name and as the filename.
   */
  public static ArchitectureDiagramFloatLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramFloatLiteralMCConcreteParser p=new ArchitectureDiagramFloatLiteralMCConcreteParser("Reader");
    p.lexer= new ArchitectureDiagramLexer(reader);
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public ArchitectureDiagramFloatLiteralMCConcreteParser(String name){
    super(name);
  }

  public void create(MonticoreParser p){
    // Both parts are replaced if either is null, taking p's state, p's filename and a link to p.
    if (lexer==null || parser==null) {
      this.lexer= new ArchitectureDiagramLexer(p.getLexerState());
      this.parser= new ArchitectureDiagramParser(p.getParserState());
        this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  public ASTFloatLiteral parse() throws RecognitionException, TokenStreamException {
    ASTFloatLiteral ret;
    // NORMAL picks floatliteral; every other target picks floatliteral_eof.
    if(getParserTarget().equals(Parser.NORMAL)){
    ret=((ArchitectureDiagramParser) parser).floatliteral();
    }
    else{
      ret = ((ArchitectureDiagramParser) parser).floatliteral_eof();
    }
    return ret;
  }
}
