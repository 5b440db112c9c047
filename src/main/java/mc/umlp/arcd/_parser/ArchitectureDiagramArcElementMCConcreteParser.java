/*
 * Exposes the element rule of the diagram grammar as a separate entry point. The lexer and parser
 * come from a static factory over a file or a reader, or from create, which builds them from an
 * enclosing MonticoreParser's lexer and parser state. parse calls the element rule, or its _eof
 * variant when the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcElement;

public class ArchitectureDiagramArcElementMCConcreteParser extends MCConcreteParser {
  
  /**
   * The file is opened through a buffered FileReader, so an absent path throws
   * FileNotFoundException. The parser name is "default", while both the lexer and the parser
   * record the real filename.
   */
  public static ArchitectureDiagramArcElementMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcElementMCConcreteParser concreteParser = new ArchitectureDiagramArcElementMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // The parser is built on this lexer so that it reads the tokens the lexer emits.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Same wiring as the file factory over the caller's reader; "Reader" is used as the parser name
   * and as the recorded filename.
   */
  public static ArchitectureDiagramArcElementMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcElementMCConcreteParser concreteParser = new ArchitectureDiagramArcElementMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcElementMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Only builds when the lexer or the parser is null, so an existing pair from a factory or an
    // earlier call stays unchanged.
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
  public ASTArcElement parse() throws RecognitionException, TokenStreamException {
    ASTArcElement ret;
    // The parser must be set beforehand by a factory or by create. A NORMAL target parses the
    // plain element rule; every other target uses the _eof rule.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arcelement();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arcelement_eof();
    }
    return ret;
  }
  
}
