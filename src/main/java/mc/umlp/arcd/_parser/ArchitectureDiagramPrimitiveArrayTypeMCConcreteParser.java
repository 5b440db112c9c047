/*
 * Parses text with the grammar's primitive array type rule and returns the result as a general
 * ASTType. A createSimpleParser factory builds a standalone lexer and parser, or create takes them
 * from an enclosing MonticoreParser. One of these must run before parse.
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
import mc.types._ast.ASTType;

public class ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser extends MCConcreteParser {

	/**
	 * FileReader opens the file, so FileNotFoundException surfaces here. The lexer precedes the
	 * parser because the parser draws tokens from it.
	 */
	public static ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser p = new ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Parses straight from the given reader and labels the source "Reader" on lexer and parser.
	 */
	public static ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser p = new ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramPrimitiveArrayTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Both parts are rebuilt only when either is still null. They then take p's lexer and parser
	 * state and file name and are connected back to p.
	 */
	public void create(MonticoreParser p) {
		if (this.lexer == null || this.parser == null) {
			this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
			this.parser = new ArchitectureDiagramParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			this.lexer.setMCParser(p);
			this.parser.setMCParser(p);
		}
	}

	/**
	 * Uses primitivearraytype under the NORMAL target, otherwise primitivearraytype_eof. The
	 * declared exceptions come straight from the rule call.
	 */
	public ASTType parse() throws RecognitionException, TokenStreamException {
		ASTType ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser)
					.primitivearraytype();
		else
			ret = ((ArchitectureDiagramParser) this.parser)
					.primitivearraytype_eof();
		return ret;
	}

}
