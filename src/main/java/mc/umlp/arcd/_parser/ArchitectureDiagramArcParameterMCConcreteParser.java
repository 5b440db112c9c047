/*
 * Parses architecture diagram text into an ASTArcParameter by pairing an ArchitectureDiagramLexer
 * with an ArchitectureDiagramParser. The lexer and parser are set up in one of two ways: the
 * static createSimpleParser factories build both from a file or a Reader, and create builds them
 * from the states of an existing MonticoreParser. parse then runs the arc parameter rule on the
 * parser that was set up, so one of these two paths has to run first.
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
import mc.umlp.arcd._ast.ASTArcParameter;

public class ArchitectureDiagramArcParameterMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramArcParameterMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * Opens the path with a FileReader, so a missing or unreadable file fails here with
     * FileNotFoundException. The instance is named "default", but the lexer and parser are given
     * the real filename.
     */
    public static ArchitectureDiagramArcParameterMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramArcParameterMCConcreteParser p = new ArchitectureDiagramArcParameterMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramArcParameterMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramArcParameterMCConcreteParser p = new ArchitectureDiagramArcParameterMCConcreteParser("Reader");
        p.lexer = new ArchitectureDiagramLexer(reader);
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        return p;
    }
    
    public void create(MonticoreParser p)
    {
        // Builds nothing when both are already set, so calling create after a factory keeps the
        // factory's pair. If only one of the two is null, both are replaced.
        if(this.lexer == null || this.parser == null)
        {
            this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
            this.parser = new ArchitectureDiagramParser(p.getParserState());
            this.lexer.setFilename(p.getFilename());
            this.parser.setFilename(p.getFilename());
            this.lexer.setMCParser(p);
            this.parser.setMCParser(p);
        }
    }
    
    @Override
    public ASTArcParameter parse() throws RecognitionException, TokenStreamException
    {
        ASTArcParameter ret;
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).arcparameter();
        else
            ret = ((ArchitectureDiagramParser) parser).arcparameter_eof();
        return ret;
    }
}
