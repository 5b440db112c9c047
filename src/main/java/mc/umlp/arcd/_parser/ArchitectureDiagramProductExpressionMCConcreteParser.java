/*
 * Parses text as a product expression of the ArchitectureDiagram grammar and returns an
 * ASTProductExpression. Either a createSimpleParser factory sets up its own lexer and parser over
 * a file or reader, or create builds them from an enclosing MonticoreParser's lexer and parser
 * state. parse must come after one of these.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTProductExpression;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramProductExpressionMCConcreteParser extends MCConcreteParser {

	/**
	 * If the file cannot be opened, FileReader throws FileNotFoundException. The lexer is created
	 * before the parser because the parser reads tokens from it.
	 */
	public static ArchitectureDiagramProductExpressionMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		ArchitectureDiagramProductExpressionMCConcreteParser p = new ArchitectureDiagramProductExpressionMCConcreteParser(
				"default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(
				new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Works on the caller's reader and uses the literal "Reader" wherever a name or file name is
	 * needed.
	 */
	public static ArchitectureDiagramProductExpressionMCConcreteParser createSimpleParser(
			Reader reader) {
		ArchitectureDiagramProductExpressionMCConcreteParser p = new ArchitectureDiagramProductExpressionMCConcreteParser(
				"Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramProductExpressionMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * The null check makes this idempotent once both parts exist. New parts are built from p's
	 * lexer and parser state, carry p's file name and refer back to p.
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
	 * With the NORMAL target the productexpression rule runs, otherwise productexpression_eof.
	 * Recognition and token stream failures are thrown to the caller.
	 */
	public ASTProductExpression parse() throws RecognitionException,
			TokenStreamException {
		ASTProductExpression ret = null;
		if (getParserTarget().equals(Parser.NORMAL))
			ret = ((ArchitectureDiagramParser) this.parser).productexpression();
		else
			ret = ((ArchitectureDiagramParser) this.parser)
					.productexpression_eof();
		return ret;
	}

}
