package mc.umlp.arcd.ets.entries;

import com.google.inject.Inject;

import interfaces2.STEntry;
import interfaces2.loaders.IQualifiedEntryCreator;

/**
 * Wraps qualified types in references: each call makes a new reference whose type comes from the
 * shared type creator, so references to one name point at one type entry.
 */
public class QualifiedArcdTypeReferenceEntryCreator implements IQualifiedEntryCreator {
	private final QualifiedArcdTypeEntryCreator typeCreator;
	private final IArcdEntryFactory arcdFactory;

	@Inject
	public QualifiedArcdTypeReferenceEntryCreator(final QualifiedArcdTypeEntryCreator typeCreator,
			final IArcdEntryFactory arcdFactory) {
		this.typeCreator = typeCreator;
		this.arcdFactory = arcdFactory;
	}

	@Override
	public STEntry createQualified(final String qualifiedEntryName) {
		// The cast holds because the type creator only ever returns ArcdTypeEntry instances.
		final ArcdTypeEntry type = (ArcdTypeEntry) typeCreator.createQualified(qualifiedEntryName);
		final ArcdTypeReferenceEntry ref = arcdFactory.createTypeReference();
		ref.setType(type);
		return ref;

	}

	public String getResponsibleKind() {
		return "ArcdTypeReferenceEntry";
	}
}
