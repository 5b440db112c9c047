package mc.umlp.arcd.ets.entries;

/**
 * Default IConnectorEntryFactory; every call returns a new ConnectorEntry.
 */
public class ConnectorEntryFactory implements IConnectorEntryFactory {

  /**
   * Each call gives a new entry with source and target unset.
   */
  @Override
  public ConnectorEntry createConnector() {
    return new ConnectorEntry();
  }
}
