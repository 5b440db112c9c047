/*
 * Parses a single record value with ArchitectureDiagramParser's recordvalue rules and returns the
 * ASTRecordValue. The lexer and parser fields are filled by a createSimpleParser factory or by
 * create, and parse reads the parser field, so one of them has to run first.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTRecordValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramRecordValueMCConcreteParser extends MCConcreteParser {

	/**
	 * The file is opened right away, so an unreadable path throws FileNotFoundException before any
	 * parsing. "default" names the instance.
	 */
	public static ArchitectureDiagramRecordValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramRecordValueMCConcreteParser p = new ArchitectureDiagramRecordValueMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	public static ArchitectureDiagramRecordValueMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramRecordValueMCConcreteParser p = new ArchitectureDiagramRecordValueMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramRecordValueMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * The guard means a second call keeps the existing lexer and parser. A null in either one
	 * replaces both with objects built on p's lexer and parser state.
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
	public ASTRecordValue parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTRecordValue ret;

			// Picks recordvalue for the NORMAL target and recordvalue_eof for every other target.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).recordvalue();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).recordvalue_eof();
}
			return ret;
	}
}
