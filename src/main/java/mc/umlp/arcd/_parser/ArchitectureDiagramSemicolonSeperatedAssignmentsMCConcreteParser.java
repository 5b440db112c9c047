/*
 * Runs the semicolonseperatedassignments rule of ArchitectureDiagramParser and returns the
 * ASTSemicolonSeperatedAssignments. Lexer and parser are set either by a createSimpleParser
 * factory, which reads a file or Reader on its own, or by create, which builds them on an outer
 * MonticoreParser's state. parse must come after one of these.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTSemicolonSeperatedAssignments;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser extends MCConcreteParser {

	/**
	 * FileReader opens the file immediately, so a missing file raises FileNotFoundException here.
	 * Only lexer and parser carry the file name; the instance is named "default".
	 */
	public static ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser p = new ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Same wiring on the caller's reader, with "Reader" as both name and file name.
	 */
	public static ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser p = new ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramSemicolonSeperatedAssignmentsMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Does nothing if both lexer and parser exist. A null in either makes both be rebuilt from p's
	 * states, with p's file name.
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
	public ASTSemicolonSeperatedAssignments parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTSemicolonSeperatedAssignments ret;

			// NORMAL runs semicolonseperatedassignments; other targets run
			// semicolonseperatedassignments_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).semicolonseperatedassignments();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).semicolonseperatedassignments_eof();
}
			return ret;
	}
}
