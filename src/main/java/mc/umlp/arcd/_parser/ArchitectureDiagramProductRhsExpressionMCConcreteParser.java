/*
 * Runs only the product rhs expression rule of ArchitectureDiagramParser and returns its
 * ASTProductRhsExpression. Lexer and parser come either from a createSimpleParser factory or from
 * create, which builds them on an outer MonticoreParser's state, and parse needs one of these to
 * run first.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTProductRhsExpression;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramProductRhsExpressionMCConcreteParser extends MCConcreteParser {

	/**
	 * FileReader opens the file here, so a missing file fails with FileNotFoundException. The
	 * instance is named "default", but lexer and parser get the real file name.
	 */
	public static ArchitectureDiagramProductRhsExpressionMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException {
		ArchitectureDiagramProductRhsExpressionMCConcreteParser p = new ArchitectureDiagramProductRhsExpressionMCConcreteParser("default");
		p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	public static ArchitectureDiagramProductRhsExpressionMCConcreteParser createSimpleParser(Reader reader) {
		ArchitectureDiagramProductRhsExpressionMCConcreteParser p = new ArchitectureDiagramProductRhsExpressionMCConcreteParser("Reader");
		p.lexer = new ArchitectureDiagramLexer(reader);
		p.parser = new ArchitectureDiagramParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	public ArchitectureDiagramProductRhsExpressionMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Nothing changes when both already exist. If either is null, both are rebuilt from p's lexer
	 * and parser state and take p's file name.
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
	public ASTProductRhsExpression parse()
			throws RecognitionException,
					 TokenStreamException {

			ASTProductRhsExpression ret;

			// The NORMAL target calls productrhsexpression; every other target calls
			// productrhsexpression_eof.
			if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
				ret = ((ArchitectureDiagramParser) this.parser).productrhsexpression();
			} else {
				ret = ((ArchitectureDiagramParser) this.parser).productrhsexpression_eof();
}
			return ret;
	}
}
