/*
 * Creates each ArcdFieldEntry with its no-argument constructor and sets nothing else.
 */
package mc.umlp.arcd.ets.entries;

public class ArcdFieldEntryFactory implements IArcdFieldEntryFactory {

	@Override
	public ArcdFieldEntry createArcdField() {
		return new ArcdFieldEntry();
	}

}
