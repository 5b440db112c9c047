/*
 * Runs the referencetype rule of ArchitectureDiagramParser and returns an ASTReferenceType. Its
 * lexer and parser come from a createSimpleParser factory reading a file or Reader, or from
 * create, which takes them from an outer MonticoreParser's state.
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
import mc.types._ast.ASTReferenceType;

public class ArchitectureDiagramReferenceTypeMCConcreteParser extends MCConcreteParser {

	public static ArchitectureDiagramReferenceTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramReferenceTypeMCConcreteParser p = new ArchitectureDiagramReferenceTypeMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		// The parser is built on p.lexer, so the lexer has to be assigned before this.
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Takes text from the given reader and uses "Reader" as both the instance name and the file
	 * name.
	 */
	public static ArchitectureDiagramReferenceTypeMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramReferenceTypeMCConcreteParser p = new ArchitectureDiagramReferenceTypeMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramReferenceTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Both are rebuilt from p's states only when lexer or parser is null. They also take p's file
	 * name and are handed p through setMCParser.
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
	public ASTReferenceType parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTReferenceType ret;

			// NORMAL selects referencetype; any other target selects referencetype_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).referencetype();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).referencetype_eof();
}
			return ret;
	}
}
