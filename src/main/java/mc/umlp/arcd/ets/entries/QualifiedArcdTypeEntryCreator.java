/*
 * Supplies type entries for qualified names: a basic type known to BasicTypeCreator wins,
 * otherwise one entry per name is created, marked QUALIFIED and cached, so repeated requests share
 * it.
 */
package mc.umlp.arcd.ets.entries;

import com.google.inject.Inject;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.IQualifiedEntryCreator;

import java.util.HashMap;
import java.util.Map;

import mc.umlp.arcd.ets.BasicTypeCreator;

public class QualifiedArcdTypeEntryCreator implements IQualifiedEntryCreator {
	/**
	 * Per-instance cache keyed by the full qualified name; basic types never enter it.
	 */
	private final Map<String, ArcdTypeEntry> createdEntries;

	private final IArcdEntryFactory arcdFactory;

	@Inject
	public QualifiedArcdTypeEntryCreator(final IArcdEntryFactory arcdFactory) {
		this.createdEntries = new HashMap<String, ArcdTypeEntry>();
		this.arcdFactory = arcdFactory;
	}

	@Override
	public STEntry createQualified(final String qualifiedEntryName) {
		ArcdTypeEntry te = BasicTypeCreator.getType(qualifiedEntryName);
		if (te == null) {
			te = createdEntries.get(qualifiedEntryName);
			// Example: the first request for a.B creates and caches the entry, and a second
			// request for a.B returns that same instance.
			if (te == null) {
				te = arcdFactory.createTypeEntry();
				te.setName(qualifiedEntryName);
				te.setEntryState(STEntryState.QUALIFIED, te); // we are
																// qualified
																// here!!!
				createdEntries.put(qualifiedEntryName, te);
			}
		}
		return te;
	}

	public String getResponsibleKind() {
		return "ArcdTypeEntry";
	}
}
