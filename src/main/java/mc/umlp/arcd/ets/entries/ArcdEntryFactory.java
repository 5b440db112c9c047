/*
 * Single factory facade: each creation and lookup call is forwarded unchanged to one of seven
 * sub-factories or to the implementation-creator manager. The delegates arrive through @Inject
 * setter methods, so the object must come from a Guice injector or from code that calls those
 * setters. Until then the fields are null and any call fails with a NullPointerException.
 * Component, connector, port, component-reference, field, type and value creation each have their
 * own delegate. The manager handles implementation entries and also supplies the deserializer,
 * resolver, qualifier and implementation-kind sets.
 */
package mc.umlp.arcd.ets.entries;

import com.google.inject.Inject;

import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTCVExpressionList;
import de.monticore.lang.common._ast.ASTValue;
import de.monticore.lang.common.ets.entries.ValueEntry;

import interfaces2.SymbolTable;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.IResolverClient;
import interfaces2.workflows.IQualifierClient;
import interfaces2.workflows.Storage;

import java.util.List;
import java.util.Set;

import mc.ast.ASTNode;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeArguments;
import mc.umlp.arcd.ets.factories.IComponentImplementationEntryCreator;
import mc.umlp.arcd.ets.factories.IComponentImplementationEntryCreatorManager;
import mc.umlp.arcd.ets.visitors.AbstractArcdSymtabVisitor;

public class ArcdEntryFactory implements IArcdEntryFactory {

	private IComponentEntryFactory componentFactory;
	private IConnectorEntryFactory connectorFactory;
	/**
	 * Serves every implementation-entry call: adding creators, creating from AST nodes, the
	 * isResponsibleFor check, and the deserializer, resolver, qualifier and kind sets.
	 */
	private IComponentImplementationEntryCreatorManager implementationCreatorManager;
	private IPortEntryFactory portFactory;
	/**
	 * Produces the ComponentReferenceEntry objects returned by createSubComponent and both
	 * createAndSetupSubComponent overloads.
	 */
	private IComponentReferenceEntryFactory subComponentFactory;
	private IArcdFieldEntryFactory arcdFieldFactory;
	/**
	 * Serves all type-reference, type-parameter and plain type-entry creation.
	 */
	private IArcdTypeEntryFactory arcdTypeFactory;
	private IArcdValueEntryFactory valueEntryFactory;

	@Override
	public void addCreator(IComponentImplementationEntryCreator creator) {
		implementationCreatorManager.addCreator(creator);
	}

	@Override
	public void create(ASTNode node, AbstractArcdSymtabVisitor visitor) {
		implementationCreatorManager.create(node, visitor);
	}

	/**
	 * This overload leaves the component kind to load up to the sub-factory. The next one passes
	 * componentKindToBeLoaded explicitly, and both forward every other argument as given.
	 */
	@Override
	public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node,
			String name, ASTReferenceType type,
			ASTCVExpressionList arcConfigurationParameterList,
			NameSpace nameSpace, List<SymbolTable> tables, Storage storage) {
		return subComponentFactory.createAndSetupSubComponent(node, name, type, arcConfigurationParameterList, 
				nameSpace, tables, storage);
	}

	@Override
	public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node,
			String name, ASTReferenceType type,
			ASTCVExpressionList arcConfigurationParameterList,
			NameSpace nameSpace, List<SymbolTable> tables, Storage storage,
			String componentKindToBeLoaded) {
		return subComponentFactory.createAndSetupSubComponent(node, name, type, arcConfigurationParameterList, 
				nameSpace, tables, storage, componentKindToBeLoaded);
	}

	@Override
	public ComponentEntry createComponent() {
		return componentFactory.createComponent();
	}

	@Override
	public ComponentEntry createComponent(String name) {
		return componentFactory.createComponent(name);
	}

	@Override
	public ConnectorEntry createConnector() {
		return connectorFactory.createConnector();
	}

	@Override
	public PortEntry createPort() {
		return portFactory.createPort();
	}

	@Override
	public ComponentReferenceEntry createSubComponent() {
		return subComponentFactory.createSubComponent();
	}

	@Override
	public boolean isResponsibleFor(ASTNode node) {
		return implementationCreatorManager.isResponsibleFor(node);
	}

	@Override
	public ArcdFieldEntry createArcdField() {
		return arcdFieldFactory.createArcdField();
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference() {
		return arcdTypeFactory.createTypeReference();
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type) {
		return arcdTypeFactory.createTypeReference(type);
	}

	/**
	 * The type overloads differ only in whether a symtab kind to load and a namespace with storage
	 * are given. With ArcdTypeEntryFactory as the delegate, an omitted kind becomes
	 * ST_KIND_PUBLIC, and an omitted namespace or storage means nothing is registered.
	 */
	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type,
			String symtabKindToBeLoaded) {
		return arcdTypeFactory.createTypeReference(type, symtabKindToBeLoaded);
	}

	@Override
	public List<ArcdTypeReferenceEntry> createTypeParameters(
			ASTTypeArguments args, NameSpace nameSpace, Storage storage) {
		return arcdTypeFactory.createTypeParameters(args, nameSpace, storage);
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type,
			NameSpace nameSpace, Storage storage) {
		return arcdTypeFactory.createTypeReference(type, nameSpace, storage);
	}

	@Override
	public ArcdTypeReferenceEntry createTypeReference(ASTReturnType type,
			String symtabKindToBeLoaded, NameSpace nameSpace, Storage storage) {
		return arcdTypeFactory.createTypeReference(type, symtabKindToBeLoaded, nameSpace, storage);
	}

	@Inject
	protected void setComponentFactory(IComponentEntryFactory componentFactory) {
		this.componentFactory = componentFactory;
	}

	@Inject
	protected void setConnectorFactory(IConnectorEntryFactory connectorFactory) {
		this.connectorFactory = connectorFactory;
	}

	@Inject
	protected void setImplementationCreatorManager(
			IComponentImplementationEntryCreatorManager implementationCreatorManager) {
		this.implementationCreatorManager = implementationCreatorManager;
	}

	@Inject
	protected void setPortFactory(IPortEntryFactory portFactory) {
		this.portFactory = portFactory;
	}

	@Inject
	protected void setSubComponentFactory(
			IComponentReferenceEntryFactory subComponentFactory) {
		this.subComponentFactory = subComponentFactory;
	}

	@Inject
	protected void setArcdFieldFactory(IArcdFieldEntryFactory arcdFieldFactory) {
		this.arcdFieldFactory = arcdFieldFactory;
	}

	@Inject
	protected void setArcdTypeFactory(IArcdTypeEntryFactory arcdTypeFactory) {
		this.arcdTypeFactory = arcdTypeFactory;
	}

	@Override
	public ArcdTypeEntry createTypeEntry() {
		return arcdTypeFactory.createTypeEntry();
	}
	

	@Inject
	protected void setValueEntryFactory(IArcdValueEntryFactory valueEntryFactory) {
		this.valueEntryFactory = valueEntryFactory;
	}

	@Override
	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(ASTCVExpression node,
			Storage storage, NameSpace nameSpace) {
		return valueEntryFactory.createArcdValue(node, storage, nameSpace);
	}

	@Override
	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(ASTValue node,
			Storage storage, NameSpace nameSpace) {
		return valueEntryFactory.createArcdValue(node, storage, nameSpace);
	}

	@Override
	public Set<STEntryDeserializer> getDeserializers() {
		return implementationCreatorManager.getDeserializers();
	}

	@Override
	public Set<IResolverClient> getResolvers() {
		return implementationCreatorManager.getResolvers();
	}

	@Override
	public Set<IQualifierClient> getQualifiers() {
		return implementationCreatorManager.getQualifiers();
	}

	@Override
	public Set<String> getImplementationEntryKinds() {
		return implementationCreatorManager.getImplementationEntryKinds();
	}
	
}
