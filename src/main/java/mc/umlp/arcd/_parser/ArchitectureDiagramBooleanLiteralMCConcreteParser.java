/*
 * Parses a boolean literal from architecture diagram text into an ASTBooleanLiteral from the
 * literals package. Each factory wires a new ArchitectureDiagramLexer into an
 * ArchitectureDiagramParser, reading from a file or a Reader. create instead rebuilds the pair
 * from a host MonticoreParser's lexer and parser states when either is unset. parse then applies
 * the boolean literal rule to whatever pair was prepared.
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
import mc.literals._ast.ASTBooleanLiteral;

public class ArchitectureDiagramBooleanLiteralMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramBooleanLiteralMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * The path is opened with a FileReader and wrapped in a BufferedReader for the lexer. An
     * unopenable file throws FileNotFoundException.
     */
    public static ArchitectureDiagramBooleanLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramBooleanLiteralMCConcreteParser p = new ArchitectureDiagramBooleanLiteralMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramBooleanLiteralMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramBooleanLiteralMCConcreteParser p = new ArchitectureDiagramBooleanLiteralMCConcreteParser("Reader");
        p.lexer = new ArchitectureDiagramLexer(reader);
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        return p;
    }
    
    public void create(MonticoreParser p)
    {
        // No-op when both the lexer and the parser already exist. If either is null, both are
        // recreated from p with p's filename.
        if(this.lexer == null || this.parser == null)
        {
            this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
            this.parser = new ArchitectureDiagramParser(p.getParserState());
            this.lexer.setFilename(p.getFilename());
            this.parser.setFilename(p.getFilename());
            // Registers p with the new lexer and parser as their MC parser.
            this.lexer.setMCParser(p);
            this.parser.setMCParser(p);
        }
    }
    
    @Override
    public ASTBooleanLiteral parse() throws RecognitionException, TokenStreamException
    {
        ASTBooleanLiteral ret;
        // Parser.NORMAL leads to booleanliteral; any other target leads to booleanliteral_eof.
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).booleanliteral();
        else
            ret = ((ArchitectureDiagramParser) parser).booleanliteral_eof();
        return ret;
    }
}
