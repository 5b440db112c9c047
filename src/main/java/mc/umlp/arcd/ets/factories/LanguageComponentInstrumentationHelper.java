/*
 * Registers a creator manager's deserializers and its qualifier and resolver clients on a language
 * component, then adds a parser extender for the default entry kinds together with the
 * implementation entry kinds.
 */
package mc.umlp.arcd.ets.factories;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import interfaces2.language.LanguageComponent;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.IQualifierClient;

import java.util.Set;

import mc.ets.serialization.STEntryDescriptionParserExtender;

public class LanguageComponentInstrumentationHelper {
	public static void instrument(final LanguageComponent comp, final IComponentImplementationEntryCreatorManager entryFactory, final Set<String> defaultEntryKinds) {
		for (STEntryDeserializer d : entryFactory.getDeserializers()) {
			comp.addDeserializer(d);
		}
		for (IQualifierClient q : entryFactory.getQualifiers()) {
			comp.addQualifierClient(q);
		}
		for (IResolverClient r : entryFactory.getResolvers()) {
			comp.addResolverClient(r);
		}
		// A new set is filled so defaultEntryKinds is left unchanged; copyOf then freezes the
		// union, so later changes to either source do not reach the extender.
		final Set<String> kinds = Sets.newHashSet();
		kinds.addAll(defaultEntryKinds);
		kinds.addAll(entryFactory.getImplementationEntryKinds());
		comp.addParserExtender(new STEntryDescriptionParserExtender(ImmutableSet.copyOf(kinds)));
	}
}
