/*
 * Parses text with the grammar's numeric type rule and returns the result as an ASTPrimitiveType.
 * The lexer and parser come from a createSimpleParser factory or from create, which reuses an
 * enclosing MonticoreParser's state. parse needs them set beforehand.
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

public class ArchitectureDiagramNumericTypeMCConcreteParser extends MCConcreteParser {

	/**
	 * A file that cannot be opened raises FileNotFoundException from FileReader. The lexer is
	 * built first, since the parser consumes its tokens.
	 */
	public static ArchitectureDiagramNumericTypeMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramNumericTypeMCConcreteParser p = new ArchitectureDiagramNumericTypeMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Uses the supplied reader as the source and names it "Reader" for lexer and parser.
	 */
	public static ArchitectureDiagramNumericTypeMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramNumericTypeMCConcreteParser p = new ArchitectureDiagramNumericTypeMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramNumericTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Leaves an existing lexer and parser pair alone. Otherwise it builds a pair from p's states,
	 * sets p's file name on both and links both to p.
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
	 * The NORMAL target selects numerictype, and every other target selects numerictype_eof.
	 * Thrown parse errors pass straight through.
	 */
	public ASTPrimitiveType parse() throws RecognitionException,
			TokenStreamException {
		ASTPrimitiveType ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).numerictype();
		else
			ret = ((ArchitectureDiagramParser) this.parser).numerictype_eof();
		return ret;
	}

}
