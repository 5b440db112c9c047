/*
 * Parses a void type from architecture-diagram text by giving the generic concrete parser a
 * dedicated lexer and parser. These are set up either by a static factory from a file or reader,
 * or by the constructor followed by create using an existing MonticoreParser's states. parse then
 * runs one of two grammar rules, chosen by the parser target.
 */
package mc.umlp.arcd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTVoidType;

/**
 * Override methods of MCConcreteParser to set the lexer and the parser
 * to their specific classes that this parser extends over.
 * 
 */
public class ArchitectureDiagramVoidTypeMCConcreteParser   extends MCConcreteParser  
{
	
	/**
	 * Throws FileNotFoundException if the file cannot be opened; the instance is named "default",
	 * and the path is set on both lexer and parser.
	 */
	public static ArchitectureDiagramVoidTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramVoidTypeMCConcreteParser p = new ArchitectureDiagramVoidTypeMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer( new BufferedReader( new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}
	/**
	 * With no file behind the reader, "Reader" is used as both the instance name and the filename.
	 */
	public static ArchitectureDiagramVoidTypeMCConcreteParser createSimpleParser(Reader r) {
		ArchitectureDiagramVoidTypeMCConcreteParser p = new ArchitectureDiagramVoidTypeMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer( r);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
  public ArchitectureDiagramVoidTypeMCConcreteParser(String name) {
  	super(name);
  }
	
  /**
   * Builds lexer and parser only if either is still null, so an instance from a factory keeps its
   * own; otherwise both continue from the given parser's states and filename and are linked back
   * to it.
   */
  public  void create(MonticoreParser p) {
  	if (lexer == null || parser == null) {
  		lexer = new ArchitectureDiagramLexer(p.getLexerState());
  		parser = new ArchitectureDiagramParser(p.getParserState());
  		lexer.setFilename(p.getFilename());
  		parser.setFilename(p.getFilename());
  		lexer.setMCParser(p);
  		parser.setMCParser(p);
  	}
  }  
  
  
	@Override
	public ASTVoidType parse() throws  RecognitionException, TokenStreamException 
		{
			ASTVoidType ret;
			// The NORMAL target calls voidtype; any other target calls voidtype_eof.
			if (getParserTarget().equals(Parser.NORMAL)) {
		          ret = ( (ArchitectureDiagramParser) parser).voidtype();
			}
			else {
		          ret = ( (ArchitectureDiagramParser) parser).voidtype_eof();
			}
			return  ret;
		}
}
