/*
 * Parses text as one method value of the ArchitectureDiagram grammar and returns an
 * ASTMethodValue. The lexer and parser come either from a createSimpleParser factory or, through
 * create, from an enclosing MonticoreParser's state. parse needs one of these to have set them
 * first.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTMethodValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramMethodValueMCConcreteParser extends MCConcreteParser {

	/**
	 * FileReader throws FileNotFoundException for a file that cannot be opened, before anything is
	 * built. The lexer is made first because the parser takes its tokens from it.
	 */
	public static ArchitectureDiagramMethodValueMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramMethodValueMCConcreteParser p = new ArchitectureDiagramMethodValueMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * The literal "Reader" serves as both the parser name and the file name of lexer and parser.
	 */
	public static ArchitectureDiagramMethodValueMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramMethodValueMCConcreteParser p = new ArchitectureDiagramMethodValueMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramMethodValueMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Does nothing once both exist, so repeated calls keep the first pair. A new pair is built
	 * from p's lexer and parser state and linked back to p.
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
	 * Under the NORMAL target the plain rule runs, otherwise its _eof variant. Parse errors
	 * propagate as the declared exceptions.
	 */
	public ASTMethodValue parse() throws RecognitionException,
			TokenStreamException {
		ASTMethodValue ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).methodvalue();
		else
			ret = ((ArchitectureDiagramParser) this.parser).methodvalue_eof();
		return ret;
	}

}
