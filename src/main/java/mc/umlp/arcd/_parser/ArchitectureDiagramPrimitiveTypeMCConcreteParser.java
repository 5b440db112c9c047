/*
 * Parses text as a primitive type of the ArchitectureDiagram grammar and returns an
 * ASTPrimitiveType. A factory connects a new lexer and parser to a file or reader, or create joins
 * them to an existing MonticoreParser. parse depends on one of these having run.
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
import mc.types._ast.ASTPrimitiveType;

public class ArchitectureDiagramPrimitiveTypeMCConcreteParser extends MCConcreteParser {

	/**
	 * An unopenable file makes FileReader throw FileNotFoundException. The lexer has to exist
	 * before the parser that is fed from it.
	 */
	public static ArchitectureDiagramPrimitiveTypeMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramPrimitiveTypeMCConcreteParser p = new ArchitectureDiagramPrimitiveTypeMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Takes the reader as given and sets "Reader" as the parser name and both file names.
	 */
	public static ArchitectureDiagramPrimitiveTypeMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramPrimitiveTypeMCConcreteParser p = new ArchitectureDiagramPrimitiveTypeMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramPrimitiveTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Once lexer and parser are both present, calling again changes nothing. The first build
	 * copies p's states and file name and links to p.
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
	 * The primitivetype rule serves the NORMAL target, and primitivetype_eof serves the rest.
	 * Errors during parsing propagate to the caller.
	 */
	public ASTPrimitiveType parse() throws RecognitionException,
			TokenStreamException {
		ASTPrimitiveType ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).primitivetype();
		else
			ret = ((ArchitectureDiagramParser) this.parser).primitivetype_eof();
		return ret;
	}

}
