// Stand-in for the symbol-table framework's single context condition (outside code).
package interfaces2.coco;

import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.util.Collection;
import java.util.Map;

import mc.IErrorCode;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

/**
 * One context condition. The check run hands it the resolver, the model loader, the deserializers,
 * the name spaces of the AST and the error handler of the checked root; its reports carry its error
 * code and its level.
 */
public abstract class ContextCondition extends AbstractContextCondition {

  protected Resolver resolver;

  private IModelloader loader;

  private Collection<STEntryDeserializer> deserializers;

  private Map<ASTNode, NameSpace> nameSpaces;

  private IRootErrorDelegator delegator;

  public ContextCondition(String description) {
    super(description);
  }

  /** The code every report of this condition carries. */
  public abstract IErrorCode getErrorCode();

  /** Reports a breach at pos as a warning or, for any other level, an error. */
  public void addReport(String message, SourcePosition pos) {
    if (getLevel() == ProblemReport.Type.WARNING) {
      delegator.addWarningToCurrentResource(message, getErrorCode(), pos);
    }
    else {
      delegator.addErrorToCurrentResource(message, getErrorCode(), pos);
    }
  }

  /** The name space of node or of its nearest ancestor that has one; null if none has. */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return NameSpace.nearest(nameSpaces, node);
  }

  public Resolver getResolver() {
    return resolver;
  }

  public IModelloader getLoader() {
    return loader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  /** Called by the check run before the AST is walked. */
  public void setUp(Resolver resolver, IModelloader loader,
      Collection<STEntryDeserializer> deserializers, Map<ASTNode, NameSpace> nameSpaces,
      IRootErrorDelegator delegator) {
    this.resolver = resolver;
    this.loader = loader;
    this.deserializers = deserializers;
    this.nameSpaces = nameSpaces;
    this.delegator = delegator;
  }
}
