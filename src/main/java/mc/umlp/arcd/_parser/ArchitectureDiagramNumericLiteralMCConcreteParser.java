/*
 * Parses text as a numeric literal of the ArchitectureDiagram grammar and hands back an
 * ASTNumericLiteral. A factory wires a fresh lexer and parser to a file or reader, or create
 * attaches them to a running MonticoreParser. Either step must precede parse.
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
import mc.literals._ast.ASTNumericLiteral;

public class ArchitectureDiagramNumericLiteralMCConcreteParser extends MCConcreteParser {

	/**
	 * Opening the file can throw FileNotFoundException. The lexer is built before the parser
	 * because the parser pulls tokens from it.
	 */
	public static ArchitectureDiagramNumericLiteralMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramNumericLiteralMCConcreteParser p = new ArchitectureDiagramNumericLiteralMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Reads from the caller's reader and records "Reader" as name and file name.
	 */
	public static ArchitectureDiagramNumericLiteralMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramNumericLiteralMCConcreteParser p = new ArchitectureDiagramNumericLiteralMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramNumericLiteralMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * If both parts are already set, the call is a no-op. Otherwise it builds them from p's lexer
	 * and parser state, copies p's file name and links them to p.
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
	 * ret is always assigned by one branch: numericliteral for the NORMAL target,
	 * numericliteral_eof for others. Errors propagate.
	 */
	public ASTNumericLiteral parse() throws RecognitionException,
			TokenStreamException {
		ASTNumericLiteral ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).numericliteral();
		else
			ret = ((ArchitectureDiagramParser) this.parser)
					.numericliteral_eof();
		return ret;
	}

}
