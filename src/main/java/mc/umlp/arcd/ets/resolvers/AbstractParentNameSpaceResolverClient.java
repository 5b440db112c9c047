/*
 * Extends the lookup outward: when a namespace yields nothing, the same overriding resolve runs on
 * its parent, climbing until an entry is found or a namespace has no parent; an AmbigousException
 * at any level stops the climb.
 */
package mc.umlp.arcd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;

public abstract class AbstractParentNameSpaceResolverClient extends AbstractArcdResolverClient {

	public AbstractParentNameSpaceResolverClient(String symtabKind) {
		super(symtabKind);
	}
	
	public AbstractParentNameSpaceResolverClient() {
		super();
	}
	
	//wird im namespace nichts gefunden, wird im parent-namespace weitergesucht
	@Override
	public ISTEntry resolve(String nameQuery, NameSpace nsp, Object... params)
			throws AmbigousException {
		
		ISTEntry result = super.resolve(nameQuery, nsp, params);
		if (result == null && nsp.getParent() != null) {
			result = this.resolve(nameQuery, nsp.getParent(), params);
		}
		return result;
		
	}

}
