/*
 * Parses a complex array type from architecture-diagram input and returns it as the general
 * ASTType rather than a narrower node. The lexer and parser are set up by a createSimpleParser
 * factory or by create. parse casts the stored parser to ArchitectureDiagramParser, which holds
 * for all three setup paths.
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
import mc.types._ast.ASTType;

public class ArchitectureDiagramComplexArrayTypeMCConcreteParser extends MCConcreteParser {
  public static ArchitectureDiagramComplexArrayTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException{
    ArchitectureDiagramComplexArrayTypeMCConcreteParser p=new ArchitectureDiagramComplexArrayTypeMCConcreteParser("default");
    p.lexer= new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    // The parser is constructed on p.lexer, so this step depends on the lexer assigned above.
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramComplexArrayTypeMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramComplexArrayTypeMCConcreteParser p=new ArchitectureDiagramComplexArrayTypeMCConcreteParser("Reader");
    p.lexer= new ArchitectureDiagramLexer(reader);
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public ArchitectureDiagramComplexArrayTypeMCConcreteParser(String name){
    super(name);
  }

  public void create(MonticoreParser p){
    // If either part is missing, both are rebuilt from p's lexer and parser state, with p's
    // filename and a link back to p.
    if (lexer==null || parser==null) {
      this.lexer= new ArchitectureDiagramLexer(p.getLexerState());
      this.parser= new ArchitectureDiagramParser(p.getParserState());
        this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  public ASTType parse() throws RecognitionException, TokenStreamException {
    ASTType ret;
    // Only NORMAL takes complexarraytype; all other targets take complexarraytype_eof.
    if(getParserTarget().equals(Parser.NORMAL)){
    ret=((ArchitectureDiagramParser) parser).complexarraytype();
    }
    else{
      ret = ((ArchitectureDiagramParser) parser).complexarraytype_eof();
    }
    return ret;
  }
}
