/*
 * Subcomponent-named reference-entry factory that only forwards its entry factory to the
 * superclass.
 */
package mc.umlp.arcd.ets.entries;

public class SubComponentEntryFactory extends ComponentReferenceEntryFactory {

	public SubComponentEntryFactory(IArcdEntryFactory entryFactory) {
		super(entryFactory);
	}

}
