/*
 * Reads a char literal from architecture-diagram input and returns it as an ASTCharLiteral. Its
 * state is the inherited lexer and parser pair. A static createSimpleParser sets both from a file
 * or a Reader, while create derives them from another MonticoreParser; parse then dispatches on
 * the parser target.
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
import mc.literals._ast.ASTCharLiteral;

public class ArchitectureDiagramCharLiteralMCConcreteParser extends MCConcreteParser {
  public static ArchitectureDiagramCharLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException{
    ArchitectureDiagramCharLiteralMCConcreteParser p=new ArchitectureDiagramCharLiteralMCConcreteParser("default");
    // FileReader throws FileNotFoundException here if the file cannot be opened, before any
    // instance is returned. BufferedReader wraps the file reader for the lexer.
    p.lexer= new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramCharLiteralMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramCharLiteralMCConcreteParser p=new ArchitectureDiagramCharLiteralMCConcreteParser("Reader");
    p.lexer= new ArchitectureDiagramLexer(reader);
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public ArchitectureDiagramCharLiteralMCConcreteParser(String name){
    super(name);
  }

  /**
   * Joins this parser to p: the lexer and parser are rebuilt from p's lexer and parser states,
   * given p's filename and handed p. This happens only when one of them is still null.
   */
  public void create(MonticoreParser p){
    if (lexer==null || parser==null) {
      this.lexer= new ArchitectureDiagramLexer(p.getLexerState());
      this.parser= new ArchitectureDiagramParser(p.getParserState());
        this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  /**
   * Errors from charliteral or charliteral_eof propagate unchanged as RecognitionException or
   * TokenStreamException.
   */
  public ASTCharLiteral parse() throws RecognitionException, TokenStreamException {
    ASTCharLiteral ret;
    if(getParserTarget().equals(Parser.NORMAL)){
    ret=((ArchitectureDiagramParser) parser).charliteral();
    }
    else{
      ret = ((ArchitectureDiagramParser) parser).charliteral_eof();
    }
    return ret;
  }
}
