/*
 * Wires each ArcD factory interface to its default implementation for the Guice injector built
 * from this module. Code that asks the injector for an interface gets the class bound here, so
 * changing an implementation means changing one binding.
 */
package mc.umlp.arcd;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import mc.umlp.arcd.ets.entries.ArcdEntryFactory;
import mc.umlp.arcd.ets.entries.ArcdFieldEntryFactory;
import mc.umlp.arcd.ets.entries.ArcdTypeEntryFactory;
import mc.umlp.arcd.ets.entries.ArcdValueEntryFactory;
import mc.umlp.arcd.ets.entries.ComponentEntryFactory;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntryFactory;
import mc.umlp.arcd.ets.entries.ConnectorEntryFactory;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.IArcdFieldEntryFactory;
import mc.umlp.arcd.ets.entries.IArcdTypeEntryFactory;
import mc.umlp.arcd.ets.entries.IArcdValueEntryFactory;
import mc.umlp.arcd.ets.entries.IComponentEntryFactory;
import mc.umlp.arcd.ets.entries.IComponentReferenceEntryFactory;
import mc.umlp.arcd.ets.entries.IConnectorEntryFactory;
import mc.umlp.arcd.ets.entries.IPortEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntryFactory;
import mc.umlp.arcd.ets.entries.QualifiedArcdTypeEntryCreator;
import mc.umlp.arcd.ets.factories.ComponentImplementationEntryCreatorManager;
import mc.umlp.arcd.ets.factories.IComponentImplementationEntryCreatorManager;
import mc.umlp.arcd.ets.transform.ArcdTrafoConfigurationFactory;
import mc.umlp.arcd.ets.transform.ITrafoConfigurationFactory;

/**
 * Guice bindings of ArcD: each factory interface to its default class. The entry factory, the
 * implementation creator manager (which keeps the registered creators) and the qualified type
 * creator (which keeps its cache) are singletons.
 */
public class ArcdModule extends AbstractModule {

  @Override
  protected void configure() {
    bind(IArcdEntryFactory.class).to(ArcdEntryFactory.class).in(Singleton.class);
    // Bindings without a scope, like this one and those after it, give a new instance on every
    // injection. Those factories must therefore not rely on state shared between their users.
    bind(IComponentEntryFactory.class).to(ComponentEntryFactory.class);
    bind(IConnectorEntryFactory.class).to(ConnectorEntryFactory.class);
    bind(IComponentReferenceEntryFactory.class).to(ComponentReferenceEntryFactory.class);
    bind(IPortEntryFactory.class).to(PortEntryFactory.class);
    bind(IArcdFieldEntryFactory.class).to(ArcdFieldEntryFactory.class);
    bind(IArcdTypeEntryFactory.class).to(ArcdTypeEntryFactory.class);
    bind(IArcdValueEntryFactory.class).to(ArcdValueEntryFactory.class);
    bind(IComponentImplementationEntryCreatorManager.class).to(ComponentImplementationEntryCreatorManager.class).in(Singleton.class);
    // An untargetted binding binds the concrete class to itself. Guice builds it from its own
    // injectable constructor, and the singleton scope hands every requester the same instance and
    // its cache.
    bind(QualifiedArcdTypeEntryCreator.class).in(Singleton.class);
    bind(ITrafoConfigurationFactory.class).to(ArcdTrafoConfigurationFactory.class);
  }

}
