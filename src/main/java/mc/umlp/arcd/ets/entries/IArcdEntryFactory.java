/*
 * Combines the component, reference, connector, port, implementation-creator, field, type and
 * value entry factories into one injectable interface.
 */
package mc.umlp.arcd.ets.entries;

import mc.umlp.arcd.ets.factories.IComponentImplementationEntryCreatorManager;

public interface IArcdEntryFactory extends IComponentEntryFactory, IComponentReferenceEntryFactory, IConnectorEntryFactory, IPortEntryFactory, IComponentImplementationEntryCreatorManager,
		IArcdFieldEntryFactory, IArcdTypeEntryFactory, IArcdValueEntryFactory {

}
