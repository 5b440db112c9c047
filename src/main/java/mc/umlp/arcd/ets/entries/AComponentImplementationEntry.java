/*
 * Abstract entry base that passes ST_KIND_PROTECTED as its default symtab kind to load.
 */
package mc.umlp.arcd.ets.entries;

public abstract class AComponentImplementationEntry extends AbstractSTEntry<AComponentImplementationEntry> {
	
	public AComponentImplementationEntry() {
		super("ST_KIND_PROTECTED");
	}
	
}
