package mc.umlp.arcd._tool;

import de.monticore.lang.common.printer.CommonValuesConcretePrettyPrinter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import mc.DSLRootFactory;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.MCAssociation;
import mc.grammar.MonticoreParser;
import mc.literals.prettyprint.LiteralsConcretePrettyPrinter;
import mc.types.prettyprint.TypesConcretePrettyPrinter;
import mc.umlp.arcd._ast.ArchitectureDiagramAssociationCreator;
import mc.umlp.arcd._ast.ArchitectureDiagramNodeFactory;
import mc.umlp.arcd._parser.ArchitectureDiagramMCCompilationUnitMCConcreteParser;
import mc.umlp.arcd.prettyprint.ArchitectureDiagramConcretePrettyPrinter;
import mc.umlp.common.prettyprint.CommonConcretePrettyPrinter;

/**
 * equivalent to generated class DDRootFactory
 *
 */
public class ArchitectureDiagramRootFactory extends DSLRootFactory<ArchitectureDiagramRoot> {
    /**
     * @see mc.DSLRootFactory#DSLRootFactory(mc.IModelInfrastructureProvider, mc.IErrorDelegator,
     * String)
     */
    public ArchitectureDiagramRootFactory(IModelInfrastructureProvider infrastructureprovider,
            IErrorDelegator errorHandler, String encoding) {
        super(infrastructureprovider, errorHandler, encoding);
        // The grammar's associations are merged into the inherited assocmap. A null result adds
        // nothing.
        Map<String, MCAssociation> map = ArchitectureDiagramAssociationCreator.create();
        if (map != null) {
            assocmap.putAll(map);
        }
    }

    /**
     * @see mc.IRootFactory#create(java.lang.String)
     */
    @Override
    public ArchitectureDiagramRoot create(String filename) throws FileNotFoundException,
            RecognitionException, TokenStreamException, IOException {
        // A null filename is a caller error and throws. A missing file is only reported, and null
        // is returned, so callers must check for null.
        if (filename == null) {
            throw new IllegalArgumentException("0xA0339 64 filename must not be null!");
        }
        File f = new File(filename);
        if (!f.exists()) {
            this.errorHandler.addError("0xA0340 64 File " + filename + " not found!");
            return null;
        }

        // A null reader tells setupParser to open the file itself.
        return setupRoot(null, filename);
    }

    /**
     * @see mc.IRootFactory#create(java.io.Reader, java.lang.String)
     */
    @Override
    public ArchitectureDiagramRoot create(Reader reader, String filename)
            throws RecognitionException, TokenStreamException, IOException {
        // Only the reader is required here. The filename may be null and is passed through
        // unchanged.
        if (reader == null)
            throw new IllegalArgumentException("0xA0341 64 reader must not be null!");
        return setupRoot(reader, filename);
    }

    /**
     * create root through the use of all parts of a DSL
     * 
     * @param reader the Reader contains the content of the file that will be parsed
     * @param filename the fileName of the root to parsing
     * @return root from the given parts
     */
    protected ArchitectureDiagramRoot setupRoot(Reader reader, String filename) {
        ArchitectureDiagramRoot root = new ArchitectureDiagramRoot();
        root.setModelInfrastructureProvider(provider);
        root.setErrorDelegator(errorHandler);
        // setupParser returns null after an I/O or encoding error, which has already been
        // reported. The root is still built and returned, with a null parser, as a fatal one.
        root.setParser(setupParser(reader, filename));
        root.setFatalError(root.getParser() == null);

        root.setFilename(filename);
        // The workflow calls initNodeFactories before parsing, so this initializer must be
        // registered before the workflow runs.
        root.addNodeFactoryInitializer("mc.umlp.arcd.ArchitectureDiagram",
                ArchitectureDiagramNodeFactory.getInitializer());
        // Printers for this language and for the other grammars' printers it registers. All are
        // added before endCreate completes the root.
        root.addConcretePrettyPrinter(new ArchitectureDiagramConcretePrettyPrinter());

        root.addConcretePrettyPrinter(new CommonValuesConcretePrettyPrinter());
        root.addConcretePrettyPrinter(new LiteralsConcretePrettyPrinter());
        root.addConcretePrettyPrinter(new TypesConcretePrettyPrinter());
        root.addConcretePrettyPrinter(new CommonConcretePrettyPrinter());
        endCreate(root);
        return root;
    }

    /**
     * create parser and setup of the given DSL
     * 
     * @param reader the Reader contains the content of the file that will be parsed
     * @param filename the fileName of the root to parsing
     * @return MonticoreParser
     */
    protected MonticoreParser setupParser(Reader reader, String filename) {
        MonticoreParser overallparser = null;

        try {
            if (reader == null) {
                // Only the create(String) path reaches here with a null reader, and that path has
                // already rejected a null filename.
                assert (filename != null) : "0xA0342 64 filename was null. change constructor-behaviour!";
                try (FileInputStream fis = new FileInputStream(filename)) {
                    // The charset comes from the encoding passed to the constructor. An unknown
                    // name ends in the UnsupportedEncodingException branch.
                    InputStreamReader inputReader = new InputStreamReader(fis, encoding);
                    reader = setContent(inputReader);
                    // inputReader is closed right after setContent, so the parser reads only the
                    // Reader that setContent returned.
                    inputReader.close();
                }
            }
            else {
                reader = setContent(reader);
            }
            overallparser = new MonticoreParser(filename, reader, errorHandler);
            overallparser
                    .addMCConcreteParser(new ArchitectureDiagramMCCompilationUnitMCConcreteParser(
                            "arcd"));

            // The start parser name must equal the "arcd" name registered just above, or the start
            // rule is not found.
            overallparser.setStartParser("arcd");

        }
        catch (FileNotFoundException notFound) {
            // Each failure is reported through the error handler and then falls through to return
            // null. The parser may also be null if a failure happens after it was created.
            this.errorHandler.addError("0xA0343 64 File " + filename + " not found!");
        }
        catch (UnsupportedEncodingException e) {
            this.errorHandler.addError("0xA0344 64 Error with encoding! " + e.getMessage());
        }
        catch (IOException e) {
            this.errorHandler.addError("0xA0345 64 Error by closing a Reader! " + e.getMessage());
        }

        return overallparser;
    }

    /**
     * This variant builds on an existing parser under the given name, with the same "arcd" start
     * rule. The errorHandler and encoding parameters are not used.
     */
    protected static MonticoreParser setupParserInternal(MonticoreParser parser, String name,
            IErrorDelegator errorHandler, String encoding) {
        MonticoreParser overallparser = new MonticoreParser(parser, name);
        overallparser.addMCConcreteParser(new ArchitectureDiagramMCCompilationUnitMCConcreteParser(
                "arcd"));
        overallparser.setStartParser("arcd");

        return overallparser;
    }

}
