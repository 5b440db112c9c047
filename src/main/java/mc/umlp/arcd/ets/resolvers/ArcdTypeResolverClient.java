/*
 * Resolves ArcdTypeEntry entries by name through the inherited, unfiltered lookup.
 */
package mc.umlp.arcd.ets.resolvers;

public class ArcdTypeResolverClient extends AbstractArcdResolverClient {

	@Override
	public String getResponsibleKind() {
		return "ArcdTypeEntry";
	}

}
