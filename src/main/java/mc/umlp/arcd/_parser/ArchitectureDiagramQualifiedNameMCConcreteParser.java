/*
 * Runs just the qualifiedname rule of ArchitectureDiagramParser and hands back an
 * ASTQualifiedName. A createSimpleParser factory or create must set the lexer and parser fields
 * first, since parse casts and uses the parser field.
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
import mc.types._ast.ASTQualifiedName;

public class ArchitectureDiagramQualifiedNameMCConcreteParser extends MCConcreteParser {

	public static ArchitectureDiagramQualifiedNameMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramQualifiedNameMCConcreteParser p = new ArchitectureDiagramQualifiedNameMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		// The parser is built on the lexer assigned just before, so that order must stay.
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Reads from the caller's reader and uses "Reader" as both the instance name and the file name
	 * given to lexer and parser.
	 */
	public static ArchitectureDiagramQualifiedNameMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramQualifiedNameMCConcreteParser p = new ArchitectureDiagramQualifiedNameMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramQualifiedNameMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Rebuilds both lexer and parser when either is null, from p's lexer state and parser state,
	 * and copies p's file name. When both exist the call does nothing.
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
	public ASTQualifiedName parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTQualifiedName ret;

			// Only the NORMAL target uses qualifiedname; any other target uses qualifiedname_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).qualifiedname();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).qualifiedname_eof();
}
			return ret;
	}
}
