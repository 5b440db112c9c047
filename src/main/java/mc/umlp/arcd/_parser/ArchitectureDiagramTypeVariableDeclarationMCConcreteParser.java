/*
 * Builds an ASTTypeVariableDeclaration from architecture diagram input. A standalone instance
 * comes from createSimpleParser over a file or Reader, which creates the lexer and then the parser
 * on top of it. An embedded use goes through create, which takes lexer and parser state from a
 * supplied MonticoreParser. parse calls the typevariabledeclaration rule, or its _eof form when
 * the target is not NORMAL.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramTypeVariableDeclarationMCConcreteParser
    extends mc.grammar.MCConcreteParser {
  
  /**
   * Throws FileNotFoundException when the path cannot be opened; otherwise lexer and parser both
   * report the path as filename.
   */
  public static ArchitectureDiagramTypeVariableDeclarationMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramTypeVariableDeclarationMCConcreteParser p = new ArchitectureDiagramTypeVariableDeclarationMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * The supplied Reader feeds the lexer directly, and Reader is recorded as the name and filename.
   */
  public static ArchitectureDiagramTypeVariableDeclarationMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramTypeVariableDeclarationMCConcreteParser p = new ArchitectureDiagramTypeVariableDeclarationMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramTypeVariableDeclarationMCConcreteParser(
      String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // An instance with only one of lexer or parser set is fully rebuilt here; one with both set is
    // not touched.
    if (lexer == null || parser == null) {
      this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
      this.parser = new ArchitectureDiagramParser(p.getParserState());
      this.lexer.setFilename(p.getFilename());
      this.parser.setFilename(p.getFilename());
      this.lexer.setMCParser(p);
      this.parser.setMCParser(p);
    }
  }
  
  @Override
  public mc.types._ast.ASTTypeVariableDeclaration parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // NORMAL runs the plain rule; other targets run the _eof rule.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).typevariabledeclaration();
    }
    else {
      return ((ArchitectureDiagramParser) parser)
          .typevariabledeclaration_eof();
    }
  }
  
}
