/*
 * Parses text as a single modifier of the ArchitectureDiagram grammar and yields an ASTModifier. A
 * factory sets up a standalone lexer and parser, or create borrows the state of an enclosing
 * MonticoreParser. parse relies on one of these having run.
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
import mc.umlp.common._ast.ASTModifier;

public class ArchitectureDiagramModifierMCConcreteParser extends MCConcreteParser {

	/**
	 * The file is opened here, so a bad path fails with FileNotFoundException. The lexer must
	 * exist before the parser that reads from it.
	 */
	public static ArchitectureDiagramModifierMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramModifierMCConcreteParser p = new ArchitectureDiagramModifierMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Wraps the given reader unchanged and labels lexer and parser with the file name "Reader".
	 */
	public static ArchitectureDiagramModifierMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramModifierMCConcreteParser p = new ArchitectureDiagramModifierMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramModifierMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Guarded by the null check, so a parser that already has both parts is left untouched.
	 * Otherwise both are rebuilt from p's states and given p's file name.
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
	 * Picks the modifier rule for the NORMAL target and modifier_eof for any other target.
	 * Exceptions from the rule reach the caller.
	 */
	public ASTModifier parse() throws RecognitionException,
			TokenStreamException {
		ASTModifier ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).modifier();
		else
			ret = ((ArchitectureDiagramParser) this.parser).modifier_eof();
		return ret;
	}

}
