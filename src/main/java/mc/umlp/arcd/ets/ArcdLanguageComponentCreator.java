/*
 * Builds a LanguageComponent that tells the symbol-table framework how to handle ArcD and returns
 * it. Each call makes a new component but takes the injector from InjectorProvider, so the
 * injected parts follow that injector's bindings. Parts are registered in a fixed order: scope
 * node classes, a visitor supplier, resolver clients, deserializers, a parser extender and
 * qualified entry creators. The instrumentation helper runs last, on the filled component.
 */
package mc.umlp.arcd.ets;

import com.google.inject.Injector;

import interfaces2.language.LanguageComponent;

import mc.umlp.arcd.InjectorProvider;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.deserializers.ArcdFieldEntryDeserializer;
import mc.umlp.arcd.ets.deserializers.ArcdInterfaceExtender;
import mc.umlp.arcd.ets.deserializers.ArcdTypeEntryDeserializer;
import mc.umlp.arcd.ets.deserializers.ArcdTypeReferenceEntryDeserializer;
import mc.umlp.arcd.ets.deserializers.ComponentEntryDeserializer;
import mc.umlp.arcd.ets.deserializers.ComponentReferenceEntryDeserializer;
import mc.umlp.arcd.ets.deserializers.ConnectorDeserializer;
import mc.umlp.arcd.ets.deserializers.PortEntryDeserializer;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.QualifiedArcdTypeEntryCreator;
import mc.umlp.arcd.ets.entries.QualifiedArcdTypeReferenceEntryCreator;
import mc.umlp.arcd.ets.factories.LanguageComponentInstrumentationHelper;
import mc.umlp.arcd.ets.resolvers.ArcdFieldResolverClient;
import mc.umlp.arcd.ets.resolvers.ArcdTypeResolverClient;
import mc.umlp.arcd.ets.resolvers.ComponentResolverClient;
import mc.umlp.arcd.ets.resolvers.ConnectorResolverClient;
import mc.umlp.arcd.ets.resolvers.PortResolverClient;
import mc.umlp.arcd.ets.resolvers.SubComponentResolverClient;
import mc.umlp.arcd.ets.visitors.ArcdSymtabVisitor;

/**
 * Creates ArcD's language component for the symbol-table framework: compilation units and
 * components are scopes, the symbol-table visitor comes from the injector, and the resolver
 * clients, deserializers, interface kinds and qualified entry creators are ArcD's. Implementation
 * entry creators registered with the entry factory before the call are added too.
 */
public class ArcdLanguageComponentCreator {

  public static LanguageComponent create() {
    // The visitor lambda below captures this injector, so later visitor requests use the same
    // injector as the rest of this call.
    final Injector injector = InjectorProvider.getInjector();
    LanguageComponent comp = new LanguageComponent();
    comp.addScopeNodeClass(ASTMCCompilationUnit.class);
    comp.addScopeNodeClass(ASTArcComponent.class);
    // A supplier is registered rather than one visitor, so each request calls getInstance again;
    // Guice returns a new object each time unless the binding is scoped.
    comp.setSymtabVisitor(() -> injector.getInstance(ArcdSymtabVisitor.class));

    comp.addResolverClient(new ComponentResolverClient());
    comp.addResolverClient(new SubComponentResolverClient());
    comp.addResolverClient(new PortResolverClient());
    comp.addResolverClient(new ArcdFieldResolverClient());
    comp.addResolverClient(new ArcdTypeResolverClient());
    comp.addResolverClient(new ConnectorResolverClient());

    comp.addDeserializer(injector.getInstance(ComponentEntryDeserializer.class));
    comp.addDeserializer(injector.getInstance(ComponentReferenceEntryDeserializer.class));
    comp.addDeserializer(injector.getInstance(PortEntryDeserializer.class));
    comp.addDeserializer(injector.getInstance(ConnectorDeserializer.class));
    comp.addDeserializer(injector.getInstance(ArcdFieldEntryDeserializer.class));
    // Unlike its neighbours, this deserializer is created directly, so Guice injects nothing into
    // it.
    comp.addDeserializer(new ArcdTypeEntryDeserializer());
    comp.addDeserializer(injector.getInstance(ArcdTypeReferenceEntryDeserializer.class));

    comp.addParserExtender(new ArcdInterfaceExtender());
    comp.addQualifiedEntryCreator(injector.getInstance(QualifiedArcdTypeEntryCreator.class));
    comp.addQualifiedEntryCreator(injector.getInstance(QualifiedArcdTypeReferenceEntryCreator.class));

    // Placed after all other registrations, so the helper sees a complete component; it receives
    // the injector's entry factory and the kinds listed by ArcdInterfaceExtender.
    LanguageComponentInstrumentationHelper.instrument(comp, injector.getInstance(IArcdEntryFactory.class),
        ArcdInterfaceExtender.ARCD_ENTRY_KINDS);
    return comp;
  }

}
