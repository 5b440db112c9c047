/*
 * Parses an array constructor value into the common-language ASTArrayConstructorValue, using the
 * architecture diagram lexer and parser. The factories create a fresh ArchitectureDiagramLexer and
 * an ArchitectureDiagramParser bound to it from a file path or a Reader. create instead derives
 * both from a host MonticoreParser's stored states, but only when one is missing. parse applies
 * the arrayconstructorvalue rule, or its _eof form, to the prepared parser.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramArrayConstructorValueMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramArrayConstructorValueMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * The FileReader opened here fails with FileNotFoundException for a bad path. The path is also
     * given to lexer and parser as their filename.
     */
    public static ArchitectureDiagramArrayConstructorValueMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramArrayConstructorValueMCConcreteParser p = new ArchitectureDiagramArrayConstructorValueMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramArrayConstructorValueMCConcreteParser createSimpleParser(Reader reader)
    {
        // A Reader carries no filename, so "Reader" is used both as the instance name and as the
        // filename on lexer and parser.
        ArchitectureDiagramArrayConstructorValueMCConcreteParser p = new ArchitectureDiagramArrayConstructorValueMCConcreteParser("Reader");
        p.lexer = new ArchitectureDiagramLexer(reader);
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        return p;
    }
    
    public void create(MonticoreParser p)
    {
        // Skips setup entirely when both are present, so a factory-built instance is left
        // unchanged.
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
    public ASTArrayConstructorValue parse() throws RecognitionException, TokenStreamException
    {
        ASTArrayConstructorValue ret;
        // A NORMAL target uses arrayconstructorvalue, and any other target uses
        // arrayconstructorvalue_eof.
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).arrayconstructorvalue();
        else
            ret = ((ArchitectureDiagramParser) parser).arrayconstructorvalue_eof();
        return ret;
    }
}
