package mc.umlp.arcd.ets.factories;

import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.IQualifierClient;

import java.util.Set;

import mc.ast.ASTNode;
import mc.umlp.arcd.ets.visitors.AbstractArcdSymtabVisitor;

/**
 * Interface for components that put any kind of entry into the symboltable, the
 * top entry of which MUST be a ComponentEntry, that is an ASTNode which occurs
 * in a component implementation.
 * 
 *
 */
public interface IComponentImplementationEntryCreator {

	/**
	 * creates an entry under programmer control for node n and puts it into its
	 * proper place in the SymbolTable. This place is the current nameSpace in
	 * the SelfPtr and the Storage in the Arcd-Visitor base class. Any kind of
	 * entries can be touched, but entry_stack can only be pushed. It will be
	 * poped by the caller.
	 * 
	 * @param n
	 *            node to create an entry for,
	 * @param visitor
	 *            The visitor that maintains state and storages.
	 */
	void create(ASTNode n, AbstractArcdSymtabVisitor visitor);

	/**
	 * Decides whether create handles the node; the manager only forwards nodes for which this is
	 * true.
	 */
	boolean isResponsibleFor(ASTNode node);

	Set<STEntryDeserializer> getDeserializers();

	Set<IResolverClient> getResolvers();

	Set<IQualifierClient> getQualifiers();

	/**
	 * Entry kinds this creator adds, merged into the parser extender's kinds when a language is
	 * instrumented.
	 */
	Set<String> getImplementationEntryKinds();
}
