package mc.umlp.arcd.ets.entries;

/**
 * Port part of IArcdEntryFactory; PortEntryFactory returns a fresh PortEntry per call.
 */
public interface IPortEntryFactory {

	/**
	 * creates a PortEntry.
	 * 
	 * @return a new PortEntry.
	 */
	public PortEntry createPort();
}
