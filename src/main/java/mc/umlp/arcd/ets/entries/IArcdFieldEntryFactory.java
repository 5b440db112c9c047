package mc.umlp.arcd.ets.entries;

/**
 * Field part of IArcdEntryFactory; each call yields a new ArcdFieldEntry.
 */
public interface IArcdFieldEntryFactory {
	/**
	 * creates an ArcdFieldEntry.
	 * 
	 * @return a new ArcdFieldEntry.
	 */
	public ArcdFieldEntry createArcdField();
}
