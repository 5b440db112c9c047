/*
 * Produces an ASTCompleteness from architecture-diagram input. The class declares no fields and
 * works through the inherited lexer and parser, which a createSimpleParser factory or create sets.
 * parse then calls a completeness method of that parser, choosing it by the parser target.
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
import mc.umlp.common._ast.ASTCompleteness;

public class ArchitectureDiagramCompletenessMCConcreteParser extends MCConcreteParser {
  public static ArchitectureDiagramCompletenessMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException{
    // Named "default" whatever the file is; only the lexer and the parser see the real filename.
    ArchitectureDiagramCompletenessMCConcreteParser p=new ArchitectureDiagramCompletenessMCConcreteParser("default");
    p.lexer= new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static ArchitectureDiagramCompletenessMCConcreteParser createSimpleParser(Reader reader) {
    ArchitectureDiagramCompletenessMCConcreteParser p=new ArchitectureDiagramCompletenessMCConcreteParser("Reader");
    p.lexer= new ArchitectureDiagramLexer(reader);
    p.parser= new ArchitectureDiagramParser(p.lexer);
      p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  /**
   * The name is passed straight to MCConcreteParser; the factories pass "default" or "Reader".
   */
  public ArchitectureDiagramCompletenessMCConcreteParser(String name){
    super(name);
  }

  public void create(MonticoreParser p){
    // The null check makes create do nothing for instances built by createSimpleParser. Otherwise
    // both parts are replaced, even if only one was missing.
    if (lexer==null || parser==null) {
      this.lexer= new ArchitectureDiagramLexer(p.getLexerState());
      this.parser= new ArchitectureDiagramParser(p.getParserState());
        this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }

  public ASTCompleteness parse() throws RecognitionException, TokenStreamException {
    ASTCompleteness ret;
    // NORMAL calls completeness; any other target calls completeness_eof.
    if(getParserTarget().equals(Parser.NORMAL)){
    ret=((ArchitectureDiagramParser) parser).completeness();
    }
    else{
      ret = ((ArchitectureDiagramParser) parser).completeness_eof();
    }
    return ret;
  }
}
