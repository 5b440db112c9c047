/*
 * Parses the boolean type of the architecture diagram grammar and returns it as an
 * ASTPrimitiveType. It connects an ArchitectureDiagramLexer to an ArchitectureDiagramParser,
 * either through the file and Reader factories or through create, which uses the lexer and parser
 * states of an enclosing MonticoreParser. parse runs the booleantype rule, or its _eof form,
 * depending on the parser target.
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
import mc.types._ast.ASTPrimitiveType;

public class ArchitectureDiagramBooleanTypeMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramBooleanTypeMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * Failure to open the file surfaces as FileNotFoundException. On success, the real path is set
     * as the filename on the lexer and parser, and the instance is named "default".
     */
    public static ArchitectureDiagramBooleanTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramBooleanTypeMCConcreteParser p = new ArchitectureDiagramBooleanTypeMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramBooleanTypeMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramBooleanTypeMCConcreteParser p = new ArchitectureDiagramBooleanTypeMCConcreteParser("Reader");
        // The supplied Reader feeds the lexer unwrapped, and "Reader" labels the instance and the
        // filename.
        p.lexer = new ArchitectureDiagramLexer(reader);
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename("Reader");
        p.parser.setFilename("Reader");
        return p;
    }
    
    public void create(MonticoreParser p)
    {
        // Leaves an existing pair untouched; when either one is null, both are rebuilt.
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
    public ASTPrimitiveType parse() throws RecognitionException, TokenStreamException
    {
        ASTPrimitiveType ret;
        // NORMAL selects booleantype, and every other target selects booleantype_eof.
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).booleantype();
        else
            ret = ((ArchitectureDiagramParser) parser).booleantype_eof();
        return ret;
    }
}
