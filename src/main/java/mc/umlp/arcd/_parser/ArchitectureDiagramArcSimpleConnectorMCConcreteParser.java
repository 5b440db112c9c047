/*
 * Parses an arc simple connector into an ASTArcSimpleConnector. It chains an
 * ArchitectureDiagramLexer into an ArchitectureDiagramParser, either through a factory reading a
 * file or Reader, or through create, which reuses the lexer and parser state of an enclosing
 * MonticoreParser. parse chooses between the rule and its _eof form.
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
import mc.umlp.arcd._ast.ASTArcSimpleConnector;

public class ArchitectureDiagramArcSimpleConnectorMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramArcSimpleConnectorMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * Builds the lexer over a BufferedReader on the file and hands that lexer to the parser, so
     * the tokens flow from one to the other. The filename is set on both only after both exist.
     */
    public static ArchitectureDiagramArcSimpleConnectorMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramArcSimpleConnectorMCConcreteParser p = new ArchitectureDiagramArcSimpleConnectorMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramArcSimpleConnectorMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramArcSimpleConnectorMCConcreteParser p = new ArchitectureDiagramArcSimpleConnectorMCConcreteParser("Reader");
        p.lexer = new ArchitectureDiagramLexer(reader);
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        return p;
    }
    
    public void create(MonticoreParser p)
    {
        if(this.lexer == null || this.parser == null)
        {
            // Both the lexer and the parser take p's filename, so positions they report refer to
            // the host's input.
            this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
            this.parser = new ArchitectureDiagramParser(p.getParserState());
            this.lexer.setFilename(p.getFilename());
            this.parser.setFilename(p.getFilename());
            this.lexer.setMCParser(p);
            this.parser.setMCParser(p);
        }
    }
    
    /**
     * Cast to ArchitectureDiagramParser to reach the arcsimpleconnector rule. getParserTarget
     * equal to Parser.NORMAL picks the plain rule; any other value picks arcsimpleconnector_eof.
     */
    @Override
    public ASTArcSimpleConnector parse() throws RecognitionException, TokenStreamException
    {
        ASTArcSimpleConnector ret;
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).arcsimpleconnector();
        else
            ret = ((ArchitectureDiagramParser) parser).arcsimpleconnector_eof();
        return ret;
    }
}
