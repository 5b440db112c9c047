/*
 * Yields the common-language ASTAssignment from architecture diagram input. An
 * ArchitectureDiagramLexer supplies tokens to an ArchitectureDiagramParser; the pair is built
 * either by a createSimpleParser factory from a file or Reader, or by create from a host
 * MonticoreParser's saved lexer and parser states. parse runs the assignment rule on it.
 */
package mc.umlp.arcd._parser;

import de.monticore.lang.common._ast.ASTAssignment;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class ArchitectureDiagramAssignmentMCConcreteParser extends MCConcreteParser
{
    public ArchitectureDiagramAssignmentMCConcreteParser(String name)
    {
        super(name);
    }
    
    /**
     * The instance name stays "default" whatever file is read, while the lexer and parser receive
     * the actual path as their filename.
     */
    public static ArchitectureDiagramAssignmentMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
    {
        ArchitectureDiagramAssignmentMCConcreteParser p = new ArchitectureDiagramAssignmentMCConcreteParser("default");
        p.lexer = new ArchitectureDiagramLexer(new BufferedReader(new FileReader(filename)));
        p.parser = new ArchitectureDiagramParser(p.lexer);
        p.lexer.setFilename(filename);
        p.parser.setFilename(filename);
        return p;
    }
    
    public static ArchitectureDiagramAssignmentMCConcreteParser createSimpleParser(Reader reader)
    {
        ArchitectureDiagramAssignmentMCConcreteParser p = new ArchitectureDiagramAssignmentMCConcreteParser("Reader");
        // The parser is constructed over this lexer, so the lexer has to exist before the parser
        // is built.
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
            // Separate lexer and parser states from p seed the new objects, instead of one object
            // being built over the other.
            this.lexer = new ArchitectureDiagramLexer(p.getLexerState());
            this.parser = new ArchitectureDiagramParser(p.getParserState());
            this.lexer.setFilename(p.getFilename());
            this.parser.setFilename(p.getFilename());
            this.lexer.setMCParser(p);
            this.parser.setMCParser(p);
        }
    }
    
    @Override
    public ASTAssignment parse() throws RecognitionException, TokenStreamException
    {
        ASTAssignment ret;
        // Runs assignment for a NORMAL target and assignment_eof for any other target.
        if(this.getParserTarget().equals(Parser.NORMAL))
                ret = ((ArchitectureDiagramParser) parser).assignment();
        else
            ret = ((ArchitectureDiagramParser) parser).assignment_eof();
        return ret;
    }
}
