/*
 * Exposes the component body rule of the diagram grammar as its own parse entry point. An instance
 * gets its lexer and parser either from a static factory, which builds them over a file or a
 * reader, or from create, which builds them from an enclosing MonticoreParser's lexer and parser
 * state. parse then runs the body rule, or its _eof variant when the parser target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentBody;

public class ArchitectureDiagramArcComponentBodyMCConcreteParser extends MCConcreteParser {
  
  /**
   * Opens the file through a buffered FileReader, so a missing file raises FileNotFoundException.
   * The parser is named "default", while both the lexer and the parser record the real filename.
   */
  public static ArchitectureDiagramArcComponentBodyMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcComponentBodyMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentBodyMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // The parser is built on this lexer so that it consumes the tokens this lexer produces.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Wiring is the same as the file factory, over the caller's reader; the literal "Reader" is used
   * as both the parser name and the recorded filename.
   */
  public static ArchitectureDiagramArcComponentBodyMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcComponentBodyMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentBodyMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcComponentBodyMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Builds only when the lexer or the parser is missing, so a factory-made instance, or one
    // already created, keeps its own pair.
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
  public ASTArcComponentBody parse() throws RecognitionException, TokenStreamException {
    ASTArcComponentBody ret;
    // Requires the parser to be set by a factory or by create. NORMAL runs the plain rule, and any
    // other target runs the _eof rule.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arccomponentbody();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arccomponentbody_eof();
    }
    return ret;
  }
  
}
