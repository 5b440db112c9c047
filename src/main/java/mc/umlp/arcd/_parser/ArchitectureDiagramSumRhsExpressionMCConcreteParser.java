/*
 * Parses architecture diagram input into an ASTSumRhsExpression. A createSimpleParser factory
 * builds a fresh lexer and parser over a file or a Reader. Alternatively, create builds them from
 * an existing MonticoreParser's state. One of these must run before parse, which calls the parser
 * directly.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class ArchitectureDiagramSumRhsExpressionMCConcreteParser extends
    mc.grammar.MCConcreteParser {
  
  /**
   * The lexer is made first because the parser takes it as its token source; both then carry the
   * given filename.
   */
  public static ArchitectureDiagramSumRhsExpressionMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    ArchitectureDiagramSumRhsExpressionMCConcreteParser p = new ArchitectureDiagramSumRhsExpressionMCConcreteParser(
        "default");
    p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(
        filename)));
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }
  
  /**
   * There is no path here, so the literal Reader is used as both name and filename. The reader
   * goes to the lexer without a BufferedReader wrapper.
   */
  public static ArchitectureDiagramSumRhsExpressionMCConcreteParser createSimpleParser(
      java.io.Reader reader) {
    ArchitectureDiagramSumRhsExpressionMCConcreteParser p = new ArchitectureDiagramSumRhsExpressionMCConcreteParser(
        "Reader");
    p.lexer = new ArchitectureDiagramLexer(reader);
    p.parser = new ArchitectureDiagramParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }
  
  public ArchitectureDiagramSumRhsExpressionMCConcreteParser(String name) {
    super(name);
  }
  
  public void create(mc.grammar.MonticoreParser p) {
    // Does nothing when both fields are already set, so a factory-built parser keeps its own
    // input.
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
  public de.monticore.lang.common._ast.ASTSumRhsExpression parse()
      throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
    
    // Targets other than NORMAL go to the _eof form of the rule.
    if (getParserTarget().equals(
        mc.grammar.MCConcreteParser.Parser.NORMAL)) {
      return ((ArchitectureDiagramParser) parser).sumrhsexpression();
    }
    else {
      return ((ArchitectureDiagramParser) parser).sumrhsexpression_eof();
    }
  }
  
}
