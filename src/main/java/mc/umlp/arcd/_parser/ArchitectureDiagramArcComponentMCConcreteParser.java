/*
 * Exposes the top-level component rule of the diagram grammar as a parse entry point. The lexer
 * and parser are built by a static factory over a file or a reader, or by create from an enclosing
 * MonticoreParser's lexer and parser state. parse then applies the component rule, or its _eof
 * variant when the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponent;

public class ArchitectureDiagramArcComponentMCConcreteParser extends MCConcreteParser {
  
  /**
   * Opens the file with a buffered FileReader, which throws FileNotFoundException for a missing
   * path. The parser name is "default", and the lexer and the parser both store the real filename.
   */
  public static ArchitectureDiagramArcComponentMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcComponentMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // The parser is constructed over this lexer so that it consumes that lexer's tokens.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Same wiring as the file factory over a caller's reader, with "Reader" as both the parser name
   * and the recorded filename.
   */
  public static ArchitectureDiagramArcComponentMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcComponentMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcComponentMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Creates a lexer and parser only when one of them is missing, so an existing pair from a
    // factory or an earlier call is kept.
    if (lexer == null || parser == null) {
      lexer = new ArchitectureDiagramLexer(monticoreParser.getLexerState());
      parser = new ArchitectureDiagramParser(monticoreParser.getParserState());
      // set filename 
      lexer.setFilename(monticoreParser.getFilename());
      parser.setFilename(monticoreParser.getFilename());
      // set MonticoreParser
      lexer.setMCParser(monticoreParser);
      parser.setMCParser(monticoreParser);
    }
  }

  /*
   * @see mc.grammar.MCConcreteParser#parse()
   */
  public ASTArcComponent parse() throws RecognitionException, TokenStreamException {
    ASTArcComponent ret;
    // The parser must be set by a factory or by create first. NORMAL selects the plain component
    // rule; any other target selects the _eof rule.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arccomponent();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arccomponent_eof();
    }
    return ret;
  }
  
}
