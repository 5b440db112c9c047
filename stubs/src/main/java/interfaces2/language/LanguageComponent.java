// Stand-in for the symbol-table framework's description of a language (outside code).
package interfaces2.language;

import interfaces2.loaders.IQualifiedEntryCreator;
import interfaces2.loaders.QualifiedEntryFactory;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;
import interfaces2.workflows.IQualifierClient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mc.ast.ASTNode;
import mc.ets.serialization.STEntryDescriptionParserExtender;

/**
 * What the framework knows of a language: the classes of its scope nodes, how to get a fresh
 * symbol-table visitor, its resolver clients, deserializers, interface parser
 * extenders and creators of entries from qualified names.
 */
public class LanguageComponent {

  private final List<Class<?>> scopeNodeClasses = new ArrayList<Class<?>>();

  private Supplier<? extends ConcreteASTAndNameSpaceVisitor> symtabVisitor;

  private final List<IResolverClient> resolverClients = new ArrayList<IResolverClient>();

  private final List<STEntryDeserializer> deserializers = new ArrayList<STEntryDeserializer>();

  private final List<STEntryDescriptionParserExtender> parserExtenders =
      new ArrayList<STEntryDescriptionParserExtender>();

  private final QualifiedEntryFactory qualifiedEntryFactory = new QualifiedEntryFactory();

  /** Nodes of this class (or a subclass) open a name space of their own. */
  public void addScopeNodeClass(Class<?> c) {
    scopeNodeClasses.add(c);
  }

  public boolean isScopeNode(ASTNode node) {
    for (Class<?> c : scopeNodeClasses) {
      if (c.isInstance(node)) {
        return true;
      }
    }
    return false;
  }

  /** The supplier gives a fresh visitor for every symbol-table run. */
  public void setSymtabVisitor(Supplier<? extends ConcreteASTAndNameSpaceVisitor> symtabVisitor) {
    this.symtabVisitor = symtabVisitor;
  }

  public ConcreteASTAndNameSpaceVisitor createSymtabVisitor() {
    return symtabVisitor.get();
  }

  public void addResolverClient(IResolverClient client) {
    resolverClients.add(client);
  }

  public List<IResolverClient> getResolverClients() {
    return resolverClients;
  }

  /** The deserializer gets this language's factory of entries from qualified names. */
  public void addDeserializer(STEntryDeserializer deserializer) {
    deserializer.setQualifiedEntryFactory(qualifiedEntryFactory);
    deserializers.add(deserializer);
  }

  public List<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  /** The qualifier run of this stand-in calls no client (see {@link IQualifierClient}). */
  public void addQualifierClient(IQualifierClient client) {
  }

  public void addParserExtender(STEntryDescriptionParserExtender extender) {
    parserExtenders.add(extender);
  }

  public List<STEntryDescriptionParserExtender> getParserExtenders() {
    return parserExtenders;
  }

  public void addQualifiedEntryCreator(IQualifiedEntryCreator creator) {
    qualifiedEntryFactory.addCreator(creator);
  }
}
