/*
 * Resolves a name to one symbol table entry of the kind given by the subclass's
 * getResponsibleKind. It gathers the namespace's own table with its exported, imported and
 * forwarded tables, optionally narrowed to one symbol table kind. It then collects every visible
 * entry whose name matches, and turns more than one match into an AmbigousException.
 */
package mc.umlp.arcd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AbstractResolverClient;
import interfaces2.resolvers.AmbigousException;

import java.util.HashSet;
import java.util.Set;

import mc.helper.NameHelper;

public abstract class AbstractArcdResolverClient extends AbstractResolverClient {
	/**
	 * When null, as after the no-argument constructor, the exported, imported and forwarded tables
	 * are all searched unfiltered.
	 */
	protected String symtabKind;
	
	public AbstractArcdResolverClient(String symtabKind) {
		super();
		this.symtabKind = symtabKind;
	}
	
	public AbstractArcdResolverClient() {
		super();
	}
	
	@Override
	public ISTEntry resolve(String nameQuery, NameSpace nsp, Object... params) throws AmbigousException {

		Set<ISTEntry> matchedResults = new HashSet<>();
		Set<SymbolTable> all = new HashSet<>();
		all.add(nsp.getEncapsulatedST());
		
		if (symtabKind != null) {
			all.addAll(getSymTab(this.symtabKind, nsp.getExportedSTs()));
			all.addAll(getSymTab(this.symtabKind, nsp.getImportedSTs()));
			all.addAll(getSymTab(this.symtabKind, nsp.getForwardedSTs()));
		}
		else {
			all.addAll(nsp.getExportedSTs());
			all.addAll(nsp.getImportedSTs());
			all.addAll(nsp.getForwardedSTs());
		}

		for (SymbolTable st : all) {
			for (ISTEntry entry : st.getEntries()) {
				if (entry.getKind().equals(getResponsibleKind())) {
					
					String entryName = entry.getName();
					// A dotted query is compared against the full entry name, so b.Port does not
					// match an entry named a.b.Port.
					if (!nameQuery.contains(".")) {
						//ein einfacher name wird nur mit dem einfachen teil des entry-namens verglichen
						entryName = NameHelper.getSimplenameFromComplexname(entryName);
					}
					
					if (entryName.equals(nameQuery)) {

						if (nsp.isHidden(entry)) {
							continue;
						}
						
						matchedResults.add(entry);

						
					}
				}
			}
		}
		// Matches sit in a set, so entries equal under equals count once even when reached through
		// two tables.
		if (matchedResults.size() > 1) {
			throw new AmbigousException(matchedResults);
		}
		else if (matchedResults.size() == 1) {
			return matchedResults.iterator().next();
		}
		
		return null;
	}

}
