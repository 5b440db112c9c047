/*
 * Creates ports as plain new PortEntry instances, one per call.
 */
package mc.umlp.arcd.ets.entries;

public class PortEntryFactory implements IPortEntryFactory {
	@Override
	public PortEntry createPort() {
		return new PortEntry();
	}
}
