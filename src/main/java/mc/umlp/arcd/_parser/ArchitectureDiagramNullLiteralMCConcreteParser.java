/*
 * Parses text as a null literal of the ArchitectureDiagram grammar and returns an ASTNullLiteral.
 * Setup comes from a createSimpleParser factory reading a file or reader, or from create joining
 * an existing MonticoreParser. parse must follow one of these.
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
import mc.literals._ast.ASTNullLiteral;

public class ArchitectureDiagramNullLiteralMCConcreteParser extends MCConcreteParser {

	/**
	 * Throws FileNotFoundException when FileReader cannot open the file. The parser is given the
	 * lexer as its token source, so the lexer comes first.
	 */
	public static ArchitectureDiagramNullLiteralMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramNullLiteralMCConcreteParser p = new ArchitectureDiagramNullLiteralMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Builds on the given reader and uses "Reader" as the name shown for this source.
	 */
	public static ArchitectureDiagramNullLiteralMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramNullLiteralMCConcreteParser p = new ArchitectureDiagramNullLiteralMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramNullLiteralMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Runs only while lexer or parser is null, so a later call keeps the existing pair. The new
	 * parts take p's lexer and parser state and point back to p.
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
	 * Calls nullliteral under the NORMAL target and nullliteral_eof otherwise. Recognition and
	 * token stream errors are not caught here.
	 */
	public ASTNullLiteral parse() throws RecognitionException,
			TokenStreamException {
		ASTNullLiteral ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).nullliteral();
		else
			ret = ((ArchitectureDiagramParser) this.parser).nullliteral_eof();
		return ret;
	}

}
