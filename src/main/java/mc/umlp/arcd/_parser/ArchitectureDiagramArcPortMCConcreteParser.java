/*
 * Turns architecture diagram text into an ASTArcPort. A factory wires a new
 * ArchitectureDiagramLexer to an ArchitectureDiagramParser that reads from it, or create borrows
 * lexer and parser state from a host MonticoreParser. parse then dispatches to the arc port rule.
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
import mc.umlp.arcd._ast.ASTArcPort;

public class ArchitectureDiagramArcPortMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramArcPortMCConcreteParser(String name)
    {
        super(name);
    }
    
    public static ArchitectureDiagramArcPortMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramArcPortMCConcreteParser p = new ArchitectureDiagramArcPortMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramArcPortMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramArcPortMCConcreteParser p = new ArchitectureDiagramArcPortMCConcreteParser("Reader");
        // A caller-supplied Reader has no path, so the label "Reader" serves as the instance name
        // and as the filename given to both lexer and parser.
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
            // Unlike the factories, the lexer and parser here are built from two separate states
            // taken from p, not chained to each other, and both report to p through setMCParser.
            this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
            this.parser = new ArchitectureDiagramParser(p.getParserState());
            this.lexer.setFilename(p.getFilename());
            this.parser.setFilename(p.getFilename());
            this.lexer.setMCParser(p);
            this.parser.setMCParser(p);
        }
    }
    
    @Override
    public ASTArcPort parse() throws RecognitionException, TokenStreamException
    {
        ASTArcPort ret;
        // Only the NORMAL target runs plain arcport. Every other target runs the arcport_eof
        // variant.
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).arcport();
        else
            ret = ((ArchitectureDiagramParser) parser).arcport_eof();
        return ret;
    }
}
