/*
 * Parses a signed double literal with ArchitectureDiagramParser and returns the
 * ASTSignedDoubleLiteral. The lexer and parser fields it relies on are filled by a
 * createSimpleParser factory or by create, so parse works only after one of them.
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
import mc.literals._ast.ASTSignedDoubleLiteral;

public class ArchitectureDiagramSignedDoubleLiteralMCConcreteParser extends MCConcreteParser {

	/**
	 * Opens the file at once, so a missing file throws FileNotFoundException before anything is
	 * built. The instance is named "default".
	 */
	public static ArchitectureDiagramSignedDoubleLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramSignedDoubleLiteralMCConcreteParser p = new ArchitectureDiagramSignedDoubleLiteralMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		// Depends on p.lexer being set just before.
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	public static ArchitectureDiagramSignedDoubleLiteralMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramSignedDoubleLiteralMCConcreteParser p = new ArchitectureDiagramSignedDoubleLiteralMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramSignedDoubleLiteralMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Only a null lexer or parser triggers building. Both are then created on p's lexer and parser
	 * state and get p's file name, so repeated calls keep the first pair.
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
	public ASTSignedDoubleLiteral parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTSignedDoubleLiteral ret;

			// The NORMAL target calls signeddoubleliteral, and any other target calls
			// signeddoubleliteral_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).signeddoubleliteral();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).signeddoubleliteral_eof();
}
			return ret;
	}
}
