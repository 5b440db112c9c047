/*
 * Finds the connector whose target equals the given name, searching the namespace's own table plus
 * its exported and imported tables of kind ST_KIND_PROTECTED. Hidden connectors are skipped; one
 * match is returned, several raise AmbigousException, none gives null.
 */
package mc.umlp.arcd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AbstractResolverClient;
import interfaces2.resolvers.AmbigousException;

import java.util.HashSet;
import java.util.Set;

import mc.umlp.arcd.ets.entries.ConnectorEntry;

public class ConnectorResolverClient extends AbstractResolverClient {

	@Override
	public String getResponsibleKind() {
		return "ArcdConnector";
	}

	@Override
	public STEntry resolve(String name, NameSpace nsp, Object... params)
			throws AmbigousException {
		
		Set<ConnectorEntry> found = new HashSet<>();
		Set<SymbolTable> all = new HashSet<>();
		all.add(nsp.getEncapsulatedST());
		all.addAll(this.getSymTab("ST_KIND_PROTECTED", nsp.getExportedSTs()));
		all.addAll(this.getSymTab("ST_KIND_PROTECTED", nsp.getImportedSTs()));

		for (SymbolTable table : all) {
			for (ISTEntry entry : table.getEntries()) {
				// Connectors are picked by class rather than by getResponsibleKind and compared on
				// their full target string with no simple-name reduction; forwarded tables are not
				// searched.
				if (entry instanceof ConnectorEntry) {
					ConnectorEntry casted = (ConnectorEntry) entry;
					if (casted.getTarget().equals(name)) {
						
						if (nsp.isHidden(casted)) {
							continue;
						}
						
						found.add(casted);
					}
				}
			}
		}
		
		if (found.size() == 1) {
			return found.iterator().next();
		}
		else if (found.size() > 1) {
			throw new AmbigousException(found);
		}
		return null;
	}

}
