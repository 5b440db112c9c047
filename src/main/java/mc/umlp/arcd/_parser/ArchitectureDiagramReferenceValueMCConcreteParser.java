/*
 * Parses one reference value through ArchitectureDiagramParser and returns the ASTReferenceValue.
 * parse uses the parser field, so a createSimpleParser factory or create must set lexer and parser
 * before it is called.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTReferenceValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramReferenceValueMCConcreteParser extends MCConcreteParser {

	/**
	 * Opens the file with FileReader at once and throws FileNotFoundException if it cannot be
	 * opened. Lexer and parser are labelled with the given file name, and the instance with
	 * "default".
	 */
	public static ArchitectureDiagramReferenceValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramReferenceValueMCConcreteParser p = new ArchitectureDiagramReferenceValueMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Works on an already open reader, and uses the label "Reader" where the file variant would
	 * use the path.
	 */
	public static ArchitectureDiagramReferenceValueMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramReferenceValueMCConcreteParser p = new ArchitectureDiagramReferenceValueMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramReferenceValueMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Does nothing if both lexer and parser are set. Otherwise both are made anew from p's lexer
	 * and parser state.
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
	public ASTReferenceValue parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTReferenceValue ret;

			// referencevalue runs for the NORMAL target, and referencevalue_eof for any other.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).referencevalue();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).referencevalue_eof();
}
			return ret;
	}
}
