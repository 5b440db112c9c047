/*
 * Exposes the component implementation rule of the diagram grammar as a separate parse entry
 * point. It is set up either by a static factory that creates its own lexer and parser over a file
 * or a reader, or by create, which derives them from an enclosing MonticoreParser's lexer and
 * parser state. parse calls the implementation rule, or its _eof variant when the parser target is
 * anything other than NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;

public class ArchitectureDiagramArcComponentImplementationMCConcreteParser extends MCConcreteParser {
  
  /**
   * The named file is opened through a buffered FileReader, so an absent file throws
   * FileNotFoundException. The parser is named "default", while both the lexer and the parser keep
   * the real filename.
   */
  public static ArchitectureDiagramArcComponentImplementationMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcComponentImplementationMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentImplementationMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // The parser is tied to this lexer so that it reads the tokens the lexer emits.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Same setup as the file factory, over a reader the caller supplies; "Reader" is used as both
   * the parser name and the recorded filename.
   */
  public static ArchitectureDiagramArcComponentImplementationMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcComponentImplementationMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentImplementationMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcComponentImplementationMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Acts only if the lexer or the parser is still null, so an instance already set up by a
    // factory or an earlier create is not rebuilt.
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
  public ASTArcComponentImplementation parse() throws RecognitionException, TokenStreamException {
    ASTArcComponentImplementation ret;
    // Needs the parser set beforehand by a factory or by create. With the NORMAL target the plain
    // rule runs; otherwise the _eof rule runs.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arccomponentimplementation();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arccomponentimplementation_eof();
    }
    return ret;
  }
  
}
