// Stand-in for the language workbench runtime's root of one model (outside code).
package mc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ConcretePrettyPrinter;
import mc.ast.MCAssociation;
import mc.ast.SourcePosition;
import mc.grammar.MonticoreParser;

/**
 * Everything the tool chain knows of one model: its file, parser, AST, name, error handler and
 * the printers and node factories of its language.
 */
public class DSLRoot<A> {

  private A ast;

  private MonticoreParser parser;

  private boolean fatalError;

  private String filename;

  private String name;

  private String content;

  private IModelInfrastructureProvider modelInfrastructureProvider;

  private interfaces2.helper.SymbolTableInterface symbolTable;

  private IRootErrorDelegator errorDelegator;

  private final Map<String, NodeFactoryInitializer<?>> nodeFactoryInitializers =
      new LinkedHashMap<String, NodeFactoryInitializer<?>>();

  private final List<ConcretePrettyPrinter> prettyPrinters = new ArrayList<ConcretePrettyPrinter>();

  private final Collection<MCAssociation> associations = new ArrayList<MCAssociation>();

  public A getAst() {
    return ast;
  }

  public void setAst(A ast) {
    this.ast = ast;
  }

  public MonticoreParser getParser() {
    return parser;
  }

  public void setParser(MonticoreParser parser) {
    this.parser = parser;
  }

  public boolean hasFatalError() {
    return fatalError;
  }

  public void setFatalError(boolean fatalError) {
    this.fatalError = fatalError;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The model's text as the root factory read it. */
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /** The folder output goes to, as the host's model infrastructure gives it; null if none. */
  public java.io.File getOutputDir() {
    return modelInfrastructureProvider == null ? null : modelInfrastructureProvider.getOutputDir();
  }

  /** The symbol table built for this root; null until a symbol-table run built it. */
  public interfaces2.helper.SymbolTableInterface getSymbolTable() {
    return symbolTable;
  }

  public void setSymbolTable(interfaces2.helper.SymbolTableInterface symbolTable) {
    this.symbolTable = symbolTable;
  }

  public IModelInfrastructureProvider getModelInfrastructureProvider() {
    return modelInfrastructureProvider;
  }

  public void setModelInfrastructureProvider(IModelInfrastructureProvider provider) {
    this.modelInfrastructureProvider = provider;
  }

  public IRootErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  /** Binds the handler to this root: reports without a resource name this root's file. */
  public void setErrorDelegator(final IErrorDelegator handler) {
    this.errorDelegator = new IRootErrorDelegator() {

      public void addReport(ProblemReport report) {
        handler.addReport(report);
      }

      public void addError(String message) {
        addError(message, filename, null);
      }

      public void addError(String message, String resource, SourcePosition position) {
        handler.addError(message, resource, position);
      }

      public void addWarning(String message, IErrorCode code) {
        addReport(new ProblemReport(ProblemReport.Type.WARNING, message, filename, null));
      }

      public void addInfo(String message, String resource, InfosMontiCoreRE code) {
        handler.addInfo(message, resource, code);
      }

      public void addErrorToCurrentResource(String message) {
        addError(message, filename, null);
      }

      public void addErrorToCurrentResource(String message, IErrorCode code,
          SourcePosition position) {
        addError("[" + code + "] " + message, filename, position);
      }

      public void addWarningToCurrentResource(String message, IErrorCode code,
          SourcePosition position) {
        addReport(new ProblemReport(ProblemReport.Type.WARNING, "[" + code + "] " + message,
            filename, position));
      }

      public void addInfoToCurrentResource(String message) {
        addInfo(message, filename, null);
      }
    };
  }

  public void addNodeFactoryInitializer(String language, NodeFactoryInitializer<?> initializer) {
    nodeFactoryInitializers.put(language, initializer);
  }

  /** Before parsing: every language of this root takes the node factory its initializer holds. */
  public void initNodeFactories() {
    for (NodeFactoryInitializer<?> initializer : nodeFactoryInitializers.values()) {
      initializer.getFactory().initFactory();
    }
  }

  public void addConcretePrettyPrinter(ConcretePrettyPrinter printer) {
    prettyPrinters.add(printer);
  }

  public List<ConcretePrettyPrinter> getConcretePrettyPrinters() {
    return prettyPrinters;
  }

  public Collection<MCAssociation> getAssociations() {
    return associations;
  }
}
