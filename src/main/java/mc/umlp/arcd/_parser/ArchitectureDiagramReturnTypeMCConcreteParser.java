/*
 * Runs the returntype rule of ArchitectureDiagramParser and returns an ASTReturnType. One of the
 * createSimpleParser factories or create has to fill the lexer and parser fields before parse,
 * which casts the parser field.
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
import mc.types._ast.ASTReturnType;

public class ArchitectureDiagramReturnTypeMCConcreteParser extends MCConcreteParser {

	/**
	 * Opens the file at once, so a bad path fails with FileNotFoundException. The lexer is created
	 * before the parser because the parser is built on it.
	 */
	public static ArchitectureDiagramReturnTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramReturnTypeMCConcreteParser p = new ArchitectureDiagramReturnTypeMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * The Reader factory uses "Reader" as both the instance name and the file name.
	 */
	public static ArchitectureDiagramReturnTypeMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramReturnTypeMCConcreteParser p = new ArchitectureDiagramReturnTypeMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramReturnTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Leaves existing lexer and parser alone. If either is null, both are replaced by new ones
	 * built on p's lexer state and parser state.
	 */
	public void create(MonticoreParser p) {

	// Erzeuge nun Unter-Parser, wenn diese noch nicht erzeugt wurden!
	if (this.lexer == null || this.parser == null) {

		// Nun ist die Instanz der Lexer- und der Parser-Klasse erzeugen
		this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
		this.parser = new ArchitectureDiagramParser(p.getParserState());
		this.lexer.setFilename(p.getFilename());
		this.parser.setFilename(p.getFilename());
		this.lexer.setMCParser(p);
		this.parser.setMCParser(p);
	}

}
	@Override
	public ASTReturnType parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTReturnType ret;

			// Uses returntype for the NORMAL target and returntype_eof for all other targets.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).returntype();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).returntype_eof();
}
			return ret;
	}
}
