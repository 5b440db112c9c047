/*
 * Parses a signed float literal through ArchitectureDiagramParser's signedfloatliteral rules and
 * returns the ASTSignedFloatLiteral. A createSimpleParser factory or create must set the lexer and
 * parser fields before parse, which casts the parser field.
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
import mc.literals._ast.ASTSignedFloatLiteral;

public class ArchitectureDiagramSignedFloatLiteralMCConcreteParser extends MCConcreteParser {

	/**
	 * The file is opened right here, so an unreadable path fails with FileNotFoundException. Lexer
	 * and parser take the path as their file name.
	 */
	public static ArchitectureDiagramSignedFloatLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramSignedFloatLiteralMCConcreteParser p = new ArchitectureDiagramSignedFloatLiteralMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Parses the caller's reader, naming the instance and both file names "Reader".
	 */
	public static ArchitectureDiagramSignedFloatLiteralMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramSignedFloatLiteralMCConcreteParser p = new ArchitectureDiagramSignedFloatLiteralMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramSignedFloatLiteralMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Skipped when lexer and parser both exist. If either is null, both are rebuilt on p's lexer
	 * and parser state and linked to p.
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
	public ASTSignedFloatLiteral parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTSignedFloatLiteral ret;

			// NORMAL targets get signedfloatliteral, and all others get signedfloatliteral_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).signedfloatliteral();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).signedfloatliteral_eof();
}
			return ret;
	}
}
