/*
 * Parses an import statement from architecture diagram input into an ASTMCImportStatement. The two
 * factories build a lexer first, then a parser that reads from it, and name the instance after the
 * source. create instead takes lexer state, parser state, file name and a back-link from a
 * MonticoreParser, and parse needs the fields set by one of these.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.common._ast.ASTMCImportStatement;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramMCImportStatementMCConcreteParser extends MCConcreteParser {
  
  public static ArchitectureDiagramMCImportStatementMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
    // The instance name is "default" here, and the given file name is passed to lexer and parser.
    ArchitectureDiagramMCImportStatementMCConcreteParser p = new ArchitectureDiagramMCImportStatementMCConcreteParser("default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  public static ArchitectureDiagramMCImportStatementMCConcreteParser createSimpleParser(Reader reader){
    ArchitectureDiagramMCImportStatementMCConcreteParser p = new ArchitectureDiagramMCImportStatementMCConcreteParser("Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramMCImportStatementMCConcreteParser(String name){
    super(name);
  }
  
  public void create(MonticoreParser p){
    // Skips all work when lexer and parser are already set, as they are after a factory call.
    if(lexer == null || parser == null){
      lexer = new ArchitectureDiagramLexer(p.getLexerState());
      parser = new ArchitectureDiagramParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTMCImportStatement parse() throws RecognitionException, TokenStreamException{               
    ASTMCImportStatement ret;
    // mcimportstatement handles the NORMAL target and mcimportstatement_eof every other one; the
    // cast holds for parsers installed by this class.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL))
      ret = ((ArchitectureDiagramParser)parser).mcimportstatement();
    else      
      ret = ((ArchitectureDiagramParser)parser).mcimportstatement_eof();
    return ret;
  }
  
}
