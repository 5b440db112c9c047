package mc.umlp.arcd.ets.factories;

import com.google.common.collect.Sets;

import interfaces2.SymbolTable;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.IQualifierClient;
import interfaces2.workflows.Storage;

import java.util.List;
import java.util.Set;

import mc.ast.ASTNode;
import mc.umlp.arcd.ets.entries.AComponentImplementationEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.visitors.AbstractArcdSymtabVisitor;

/**
 * this is a base class for implementors of IComponentCreator. It handles most
 * of the plugin interface to the ETS part of the general part of the framework.
 * It does not depend and does not contain code that is specific to ARCD but
 * rather helps to create implementations that handle stuff specific to ARCD.
 * 
 *
 * @param <T>
 *            the node type this creator is responsible for
 */
public abstract class AComponentImplementationEntryCreator<T extends ASTNode> implements IComponentImplementationEntryCreator {

	/**
	 * Node class this creator handles; isResponsibleFor tests instances, so subclasses of T match
	 * too.
	 */
	private final Class<T> checker;
	protected final Set<String> managedEntryKinds = Sets.newHashSet();
	/**
	 * Each deserializer's kind is also recorded in entryKinds by addDeserializer.
	 */
	private final Set<STEntryDeserializer> deserializers = Sets.newHashSet();

	protected final Set<IQualifierClient> qualifiers = Sets.newHashSet();
	protected final Set<IResolverClient> resolvers = Sets.newHashSet();
	protected final Set<String> entryKinds = Sets.newHashSet();

	/**
	 * Pass the class of T itself so the cast in create holds.
	 */
	public AComponentImplementationEntryCreator(final Class<T> checker) {
		this.checker = checker;
	}

	@Override
	public void create(final ASTNode n, final AbstractArcdSymtabVisitor visitor) {
		if (isResponsibleFor(n)) {
			final Storage storage = visitor.getStorage();
			// Without an enclosing entry on the stack nothing is created and the node is silently
			// skipped.
			if (!storage.getEntryStack().isEmpty()) {
				// The top of the stack must be a ComponentEntry, or this cast throws
				// ClassCastException.
				final ComponentEntry current = (ComponentEntry) storage.getEntryStack().peek();
				// Cast holds because isResponsibleFor checked the node against checker.
				AComponentImplementationEntry createdEntry = doCreate((T) n, current, visitor);
				// Null from doCreate means no entry; then nothing is registered.
				if (createdEntry != null) {
					// Registers the entry in the component, every exported table and the Storage,
					// in that order.
					current.addImplementation(createdEntry);
					final List<SymbolTable> tables = visitor.getAllExportedTables(n);
					for (SymbolTable t : tables) {
						t.addEntry(createdEntry);
					}
					storage.addEntry(createdEntry, visitor.getNameSpaceFor(n), n.get_SourcePositionStart());
				}
			}
		}
	}

	/**
	 * this is THE method to be implemented by subclasses and does the real
	 * work. The Storage has an entry for the parent component on top of
	 * the stack.
	 * 
	 * @param node
	 *            The node to parse
	 * @param parent
	 *            The parent Component if present, never null
	 * @param visitor
	 *            This is a core infrastructure component. It is also present in
	 *            the base class of the generated visitors.
	 * @return The entry or null;
	 */
	protected abstract AComponentImplementationEntry doCreate(T node, ComponentEntry parent, AbstractArcdSymtabVisitor visitor);

	/**
	 * @return serializers, will never be null
	 */
	@Override
	public Set<STEntryDeserializer> getDeserializers() {
		return this.deserializers;
	}

	/**
	 * adds a deserializer to the set of serializers and records the serialized
	 * entry kind.
	 * 
	 * @param d
	 *            a deserializer, must not be null!
	 */
	public void addDeserializer(final STEntryDeserializer d) {
		this.deserializers.add(d);
		this.entryKinds.add(d.getKind());
	}

	@Override
	public Set<IQualifierClient> getQualifiers() {
		return qualifiers;
	}

	@Override
	public Set<IResolverClient> getResolvers() {
		return resolvers;
	}

	@Override
	public boolean isResponsibleFor(final ASTNode node) {
		return checker.isInstance(node);
	}

	@Override
	public Set<String> getImplementationEntryKinds() {
		return this.entryKinds;
	}

}
