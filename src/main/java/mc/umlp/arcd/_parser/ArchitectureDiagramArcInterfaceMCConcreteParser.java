/*
 * Exposes the interface rule of the diagram grammar as its own parse entry point. It is wired
 * either by a static factory that builds a lexer and parser over a file or a reader, or by create,
 * which builds them from an enclosing MonticoreParser's lexer and parser state. parse runs the
 * interface rule, or its _eof variant when the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcInterface;

public class ArchitectureDiagramArcInterfaceMCConcreteParser extends MCConcreteParser {
  
  /**
   * Opens the named file through a buffered FileReader, so a missing file throws
   * FileNotFoundException. The parser is called "default", but the lexer and the parser both store
   * the real filename.
   */
  public static ArchitectureDiagramArcInterfaceMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcInterfaceMCConcreteParser concreteParser = new ArchitectureDiagramArcInterfaceMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // The parser is created over this lexer so that it consumes that lexer's tokens.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Same as the file factory but over a supplied reader; "Reader" serves as both the parser name
   * and the recorded filename.
   */
  public static ArchitectureDiagramArcInterfaceMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcInterfaceMCConcreteParser concreteParser = new ArchitectureDiagramArcInterfaceMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcInterfaceMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Skipped once both the lexer and the parser exist, so a factory-made or already created
    // instance keeps its pair.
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
  public ASTArcInterface parse() throws RecognitionException, TokenStreamException {
    ASTArcInterface ret;
    // Needs the parser set by a factory or by create first. NORMAL runs the plain interface rule;
    // otherwise the _eof rule runs.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arcinterface();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arcinterface_eof();
    }
    return ret;
  }
  
}
