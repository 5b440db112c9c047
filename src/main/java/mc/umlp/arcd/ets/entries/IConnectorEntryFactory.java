package mc.umlp.arcd.ets.entries;

/**
 * Connector part of IArcdEntryFactory; each call returns a new ConnectorEntry.
 */
public interface IConnectorEntryFactory {
	/**
	 * creates a ConnectorEntry.
	 * 
	 * @return a new ConnectorEntry.
	 */
	public ConnectorEntry createConnector();
}
