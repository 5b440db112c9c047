/*
 * Computes size metrics for the single component declared in a model and appends them as one
 * semicolon-separated row to a statistics file in the output directory. run resolves the
 * component's symbol table entry through a SymbolTableInterface built from the DSL root and copies
 * port, connector, subcomponent, inner definition and import counts into a ComponentStats record.
 * It then walks the supercomponent chain, counts code and comment lines of the raw model text, and
 * takes nesting depth from the recursive calculateDepth. ComponentStats builds both the header and
 * the data row from its own fields by reflection.
 */
package mc.umlp.arcd.analysis;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.loaders.InterfaceLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For statistics of models. Counts different metrics for a single component.
 */
public class CountModelElementsWorkflow<T extends DSLRoot<? extends ASTMCCompilationUnit>> extends
        DSLWorkflow<T> {
    
    /**
     * File name resolved against the DSL root's output directory; each run appends its row to this
     * same file.
     */
    public static final String COMPONENT_STATISTIC_RESULTS = "ComponentStatistics.txt";

    /**
     * Placed after every header name and every value, so each line also ends with a separator
     * before the newline.
     */
    public static final String SEPARATOR = ";";
    
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    /**
     * Metrics of one component; its package-private fields double as the column list, so declaring
     * another such field adds a column to the file.
     */
    class ComponentStats {
        final String name;
        
        public ComponentStats(final String name) {
            super();
            this.name = name;
        }
        
        int inPorts = 0;
        int outPorts = 0;
        int connectors = 0 ;
        int subcomponents = 0;
        int innerCompDefinitions = 0;
        /**
         * Number of supercomponent steps above the component, e.g. C extends B extends A gives 2.
         */
        int inheritanceLevel = 0;
        int imports = 0;
        /**
         * Non-blank lines that do not start like a comment line; see the line loop in run.
         */
        int loc = 0;
        int commentlines = 0;
        int depth = 0;
        
        @Override
        public String toString() {
            
            final StringBuilder sb = new StringBuilder();
            // get class declared fields, not inherited
            for (final Field f : this.getClass().getDeclaredFields()) {
                // Keeps only fields whose modifiers are exactly final or none: name (final) and
                // the int counters (none) pass, while a private, public or static field would be
                // skipped, so new metrics must stay package-private to appear in the output.
                if ((f.getModifiers() == Modifier.FINAL)
                        || (f.getModifiers() == 0)) {
                    try {
                        // we know only simple fields exist here
                        final Object value = f.get(this);
                        // Field.get boxes the int counters, so toString yields their decimal
                        // value.
                        sb.append(value.toString());
                        sb.append(SEPARATOR);
                    } catch (final IllegalArgumentException e) {
                        CountModelElementsWorkflow.this.logger.error(e.getMessage(), e);
                    } catch (final IllegalAccessException e) {
                        CountModelElementsWorkflow.this.logger.error(e.getMessage(), e);
                    }
                }
            }
            sb.append("\n");
            return sb.toString();
        }
        
        /**
         * Uses the same modifier filter as toString, so each column name lines up with a value in
         * the data row.
         */
        public String getHeader() {
            final StringBuilder sb = new StringBuilder();
            // get class declared fields, not inherited
            for (final Field f : this.getClass().getDeclaredFields()) {
                if ((f.getModifiers() == Modifier.FINAL)
                        || (f.getModifiers() == 0)) {
                    sb.append(f.getName());
                    sb.append(SEPARATOR);
                }

            }
            
            sb.append("\n");
            return sb.toString();
        }
        
    };
    
    /**
     * Constructor.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public CountModelElementsWorkflow(final Class<? extends T> responsibleClass) {
        // The raw cast lets the wildcard-typed class be passed to the DSLWorkflow constructor.
        super((Class) responsibleClass);
    }
    
    @Override
    public void run(final T dslroot) {
        
        final SymbolTableInterface symtab = new SymbolTableInterface(dslroot);
        
        // The compilation unit's type is the component; its name is resolved as kind
        // ArcdComponent.
        final ASTArcComponent compNode = dslroot.getAst().getType();
        final ComponentEntry component = (ComponentEntry) symtab.resolve(compNode.getName(), "ArcdComponent", compNode);
        
        final ComponentStats stats = new ComponentStats(component.getName());
        stats.inPorts = component.getIncomingPorts().size();
        stats.outPorts = component.getOutgoingPorts().size();
        stats.connectors = component.getConnectors().size();
        stats.subcomponents = component.getSubComponents().size();
        stats.innerCompDefinitions = component.getInnerComponents().size();
        stats.imports = dslroot.getAst().getImportStatements().size();
        
        // number of supercomponents
        ComponentEntry parentComp = component;
        // Each step moves one level up; an entry not fully loaded is loaded first so its own
        // supercomponent can be read next. A load failure is reported, but the level is still
        // counted and the walk continues.
        while (parentComp.getSuperComponent().isPresent()) {
            parentComp = parentComp.getSuperComponent().get().getComponentType();
            if (parentComp.getEntryState() != STEntryState.FULL) {
                try {
                    parentComp.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
                }
                catch (final EntryLoadingErrorException e) {
                    final String msg = "Failed to load supercomponent " + parentComp.getName();
                    dslroot.getErrorDelegator().addErrorToCurrentResource(msg);
                    logger.error(msg, e);
                }
            }
            
            stats.inheritanceLevel++;
        }
        
        final String content = dslroot.getContent();
        
        // drop blank lines before counting
        final String adjusted = content.replaceAll("(?m)^[ \t]*\r?\n", "");
        final String[] lines = adjusted.split("\r\n|\r|\n");
        for (final String line : lines) {
            
            final String trim = line.trim();
            if (trim.startsWith("*") || trim.startsWith("//")) {
                stats.commentlines++;
            }
            else {
                stats.loc++;
            }
            
        }
        stats.depth = calculateDepth(component, symtab);

        try {
            final File outputFile = new File(dslroot.getOutputDir(), CountModelElementsWorkflow.COMPONENT_STATISTIC_RESULTS);
            // The header is written only when the file is new; later runs add data rows under it.
            if (!outputFile.exists()) {
                FileUtils.write(outputFile, stats.getHeader(), true);
            }
            FileUtils.write(outputFile, stats.toString(), true);
            
            dslroot.getErrorDelegator().addInfoToCurrentResource(
                    "Successfully written stats to file " + outputFile);
        
        }
        catch (final IOException e) {
            // An I/O failure is reported to the error delegator and logged, and run returns
            // normally.
            final String msg = "Failed to write component stats for " + component.getName();
            dslroot.getErrorDelegator().addErrorToCurrentResource(msg + ". " + e.getMessage());
            logger.error(msg, e);
        }
        
    }

    /**
     * Depth is measured as 1 + maximum depth of subcomponents. A component
     * without subcomponents has depth 0.
     */
    private int calculateDepth(final ComponentEntry component, final SymbolTableInterface symtab) {
        
        ComponentEntry loaded = component;
        // An entry not fully loaded, or showing no subcomponents, is replaced by the first entry
        // InterfaceLoader exports under its name, so subcomponents of components known only by
        // reference become visible.
        if (loaded.getEntryState() != STEntryState.FULL || loaded.getSubComponents().isEmpty()) {
            final Set<ISTEntry> comps = InterfaceLoader.loadExported(symtab.getModelloader(), loaded.getName(), "ST_KIND_PROTECTED", 
                    symtab.getDeserializers(), "ArcdComponent");

            loaded = (ComponentEntry) comps.iterator().next();
        }
        
        // One for any subcomponent plus the largest child depth: if A holds B and B holds C with
        // none, C gives 0, B gives 1 + 0 = 1, A gives 1 + 1 = 2.
        int depth = 0;
        if (!loaded.getSubComponents().isEmpty()) {
            depth++;
        }
        int max = 0;
        
        for (final ComponentReferenceEntry sc : loaded.getSubComponents()) {
            max = Math.max(max, calculateDepth(sc.getComponentType(), symtab));
        }
        
        depth += max;
        
        return depth;
    }
    
}
