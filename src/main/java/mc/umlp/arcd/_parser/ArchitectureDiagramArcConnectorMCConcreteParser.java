/*
 * Exposes the connector rule of the diagram grammar as a standalone parse entry point. It receives
 * its lexer and parser from a static factory over a file or a reader, or from create, which builds
 * them from an enclosing MonticoreParser's lexer and parser state. parse invokes the connector
 * rule, or its _eof variant when the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcConnector;

public class ArchitectureDiagramArcConnectorMCConcreteParser extends MCConcreteParser {
  
  /**
   * A buffered FileReader opens the file, so a missing file raises FileNotFoundException. The
   * parser is named "default", while the lexer and the parser both keep the actual filename.
   */
  public static ArchitectureDiagramArcConnectorMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcConnectorMCConcreteParser concreteParser = new ArchitectureDiagramArcConnectorMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // Constructing the parser over this lexer makes it read the tokens that lexer produces.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Mirrors the file factory over a supplied reader; the literal "Reader" is both the parser name
   * and the recorded filename.
   */
  public static ArchitectureDiagramArcConnectorMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcConnectorMCConcreteParser concreteParser = new ArchitectureDiagramArcConnectorMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcConnectorMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Does nothing once both the lexer and the parser are set, so a factory-built instance or an
    // earlier create keeps its pair.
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
  public ASTArcConnector parse() throws RecognitionException, TokenStreamException {
    ASTArcConnector ret;
    // Requires the parser to be set by a factory or by create. NORMAL runs the plain connector
    // rule, and any other target runs the _eof rule.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arcconnector();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arcconnector_eof();
    }
    return ret;
  }
  
}
