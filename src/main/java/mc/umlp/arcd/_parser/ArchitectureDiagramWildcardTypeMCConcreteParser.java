/*
 * Parses a wildcard type in the same way as the void-type parser, with the same pairing of lexer
 * and parser. An instance gets them from a static factory reading a file or reader, or from the
 * constructor followed by create, which reuses the states of a running MonticoreParser. parse
 * picks between the wildcardtype and wildcardtype_eof rules according to the parser target.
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
import mc.types._ast.ASTWildcardType;

/**
 * Override methods of MCConcreteParser to set the lexer and the parser
 * to their specific classes that this parser extends over.
 * 
 */
public class ArchitectureDiagramWildcardTypeMCConcreteParser   extends MCConcreteParser  
{
	
	/**
	 * Opening the file can throw FileNotFoundException; lexer and parser both carry the path,
	 * while the instance itself is named "default".
	 */
	public static ArchitectureDiagramWildcardTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramWildcardTypeMCConcreteParser p = new ArchitectureDiagramWildcardTypeMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer( new BufferedReader( new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}
	/**
	 * The caller supplies an open reader, and "Reader" stands in as both the instance name and the
	 * filename.
	 */
	public static ArchitectureDiagramWildcardTypeMCConcreteParser createSimpleParser(Reader r) {
		ArchitectureDiagramWildcardTypeMCConcreteParser p = new ArchitectureDiagramWildcardTypeMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer( r);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}
	
  public ArchitectureDiagramWildcardTypeMCConcreteParser(String name) {
  	super(name);
  }
	
  /**
   * Any lexer or parser already set by a factory is left as is, and create does nothing unless one
   * is null. Otherwise both new objects start from p's lexer and parser states, take its filename
   * and are linked back to p.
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
	public ASTWildcardType parse() throws  RecognitionException, TokenStreamException 
		{
			ASTWildcardType ret;
			// The NORMAL target selects wildcardtype; every other target selects wildcardtype_eof.
			if (getParserTarget().equals(Parser.NORMAL)) {
		          ret = ( (ArchitectureDiagramParser) parser).wildcardtype();
			}
			else {
		          ret = ( (ArchitectureDiagramParser) parser).wildcardtype_eof();
			}
			return  ret;
		}
}
