/*
 * Fans calls out to a set of registered implementation-entry creators: a responsibility check
 * succeeds if any creator accepts the node, creation runs every accepting creator, and the
 * deserializer, resolver, qualifier and kind getters merge all creators' sets.
 */
package mc.umlp.arcd.ets.factories;

import com.google.common.collect.Sets;

import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.IQualifierClient;

import java.util.Set;

import mc.ast.ASTNode;
import mc.umlp.arcd.ets.visitors.AbstractArcdSymtabVisitor;

public class ComponentImplementationEntryCreatorManager implements IComponentImplementationEntryCreatorManager {
	/**
	 * Held in a HashSet, so creators run in no fixed order and registering an equal creator twice
	 * keeps one copy.
	 */
	private final Set<IComponentImplementationEntryCreator> creators = Sets.newHashSet();

	@Override
	public boolean isResponsibleFor(final ASTNode node) {

		// With no creators registered this stays false.
		boolean res = false;
		for (IComponentImplementationEntryCreator c : this.creators) {
			if (c.isResponsibleFor(node)) {
				res = true;
				break;
			}
		}

		return res;
	}

	@Override
	public void create(final ASTNode node, final AbstractArcdSymtabVisitor visitor) {
		// Every responsible creator runs, not only the first, so one node can yield several
		// entries.
		for (IComponentImplementationEntryCreator c : this.creators) {
			if (c.isResponsibleFor(node)) {
				c.create(node, visitor);
			}
		}
	}

	@Override
	public void addCreator(final IComponentImplementationEntryCreator creator) {
		this.creators.add(creator);
	}

	@Override
	public Set<STEntryDeserializer> getDeserializers() {
		// Each getter builds a fresh set per call, so callers may change it without touching the
		// creators' own sets.
		final Set<STEntryDeserializer> res = Sets.newHashSet();
		for (IComponentImplementationEntryCreator c : this.creators) {
			res.addAll(c.getDeserializers());
		}
		return res;
	}

	@Override
	public Set<IResolverClient> getResolvers() {
		final Set<IResolverClient> res = Sets.newHashSet();
		for (IComponentImplementationEntryCreator c : this.creators) {
			res.addAll(c.getResolvers());
		}
		return res;
	}

	@Override
	public Set<IQualifierClient> getQualifiers() {
		final Set<IQualifierClient> res = Sets.newHashSet();
		for (IComponentImplementationEntryCreator c : this.creators) {
			res.addAll(c.getQualifiers());
		}
		return res;
	}

	@Override
	public Set<String> getImplementationEntryKinds() {
		final Set<String> res = Sets.newHashSet();
		for (IComponentImplementationEntryCreator c : this.creators) {
			res.addAll(c.getImplementationEntryKinds());
		}
		return res;
	}
}
