/*
 * Exposes the component head rule of the diagram grammar as a standalone entry point. The lexer
 * and parser come either from a static factory over a file or a reader, or from create, which
 * builds them from an enclosing MonticoreParser's lexer and parser state. parse runs the head
 * rule, or its _eof variant when the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arcd._ast.ASTArcComponentHead;

public class ArchitectureDiagramArcComponentHeadMCConcreteParser extends MCConcreteParser {
  
  /**
   * The file is read through a buffered FileReader, and a missing path throws
   * FileNotFoundException. The parser name is "default", but the lexer and parser both carry the
   * actual filename.
   */
  public static ArchitectureDiagramArcComponentHeadMCConcreteParser createSimpleParser(String filename) 
    throws java.io.FileNotFoundException 
  {
    ArchitectureDiagramArcComponentHeadMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentHeadMCConcreteParser("default");
    concreteParser.lexer = new ArchitectureDiagramLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    // Building the parser over this lexer makes it read that lexer's tokens.
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename(filename);
    concreteParser.parser.setFilename(filename);

    return concreteParser;
  }

  /**
   * Mirrors the file factory over an existing reader; "Reader" serves as both the parser name and
   * the recorded filename.
   */
  public static ArchitectureDiagramArcComponentHeadMCConcreteParser createSimpleParser(java.io.Reader reader) {
    ArchitectureDiagramArcComponentHeadMCConcreteParser concreteParser = new ArchitectureDiagramArcComponentHeadMCConcreteParser("Reader");
    concreteParser.lexer = new ArchitectureDiagramLexer(reader);
    concreteParser.parser = new ArchitectureDiagramParser(concreteParser.lexer);
    // set filename 
    concreteParser.lexer.setFilename("Reader");
    concreteParser.parser.setFilename("Reader");

    return concreteParser;
  }
    
  public ArchitectureDiagramArcComponentHeadMCConcreteParser(String name) {
    super(name);
  }

  /*
   * @see mc.grammar.MCConcreteParser#create(mc.grammar.MonticoreParser)
   */
  public void create(MonticoreParser monticoreParser) {
    // Skipped when both the lexer and the parser already exist, so calling it again, or after a
    // factory, leaves the current pair in place.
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
  public ASTArcComponentHead parse() throws RecognitionException, TokenStreamException {
    ASTArcComponentHead ret;
    // The parser must already be set by a factory or by create. A NORMAL target parses the plain
    // head rule; every other target uses the _eof rule.
    if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((ArchitectureDiagramParser) parser).arccomponenthead();
    }
    else {
      ret = ((ArchitectureDiagramParser) parser).arccomponenthead_eof();
    }
    return ret;
  }
  
}
