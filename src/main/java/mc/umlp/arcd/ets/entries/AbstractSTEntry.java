/*
 * Symbol-table entry base that stores the name on whichever entry getBestKnownVersion returns, so
 * this entry and its best-known version report the same name. Reads go to the best-known version
 * when it differs from this entry, and writes go to both. loadFullVersion fills an entry by
 * loading the exported entries under its name and matching them on kind and name.
 */
package mc.umlp.arcd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.Set;

import mc.IModelloader;
import mc.ets.serialization.STEntrySerializer;

/**
 * T is the concrete subclass, which lets getBestKnownVersion return it with no casts at call
 * sites.
 */
public abstract class AbstractSTEntry<T extends AbstractSTEntry<?>> extends STEntry {
	
	@STEntrySerializer.Serialized
	private String name;
	
	@Override
	public String getName() {
		T bestKnown = getBestKnownVersion();
		if(bestKnown == this)
			return this.name;
		return bestKnown.getName();
	}
	
	/**
	 * The best-known version is written first and then this field, so getName agrees whichever
	 * entry is asked; the nested call stops once an entry is its own best-known version.
	 */
	public void setName(String name) {
		T bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setName(name);
		this.name = name;
	}
	
	public AbstractSTEntry(String defaultSymtabKindToBeLoaded) {
		super(defaultSymtabKindToBeLoaded);
	}

	@Override
	public final T getBestKnownVersion() {
		return (T)super.getBestKnownVersion();
	}


	public void serialize(SerializedSTEntries entries) {
		STEntrySerializer.serialize(this, entries);
	}
	
	@Override
	public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) throws EntryLoadingErrorException {
		// An entry that is already FULL returns at once, and an UNQUALIFIED entry is rejected with
		// IllegalStateException before any load is tried.
		if(getEntryState() == STEntryState.FULL)
			return;
		if(getEntryState() == STEntryState.UNQUALIFIED)
			throw new IllegalStateException();
		
		Set<ISTEntry> entries = InterfaceLoader.loadExported(loader, getName(), symtabKindToBeLoaded, deserializers, getExportedInterfaceKindToBeLoaded());
		if(entries!= null) {
			// The first loaded entry with the same kind and name is passed to setEntryState as
			// FULL, and later matches are ignored.
			for (ISTEntry entry : entries) {
				if(entry.getKind().equals(getKind()) && entry.getName().equals(getName())) {
					setEntryState(STEntryState.FULL, entry);
					break;
				}
			}
		}
		// A null result set or no match leaves the state below FULL, so the caller gets
		// EntryLoadingErrorException.
		if(!getEntryState().equals(STEntryState.FULL)) {
			throw new EntryLoadingErrorException(this);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getKind());
		sb.append(" ");
		sb.append(getName());
		sb.append("(");
		sb.append(getEntryState());
		sb.append(")");
		sb.append("[");
		sb.append(hashCode());
		sb.append("]");
		return sb.toString();
	}
}
