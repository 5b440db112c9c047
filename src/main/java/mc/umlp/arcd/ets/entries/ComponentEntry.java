/*
 * Component entry read by resolvers, context conditions and serialization. Most collections are
 * embedded in its serialized form. Port lookups filter one ordered port list by direction. The
 * getAll variants recurse up the super component chain, loading each super type in full with the
 * caller's loader and deserializers. setTypesToGeneric rebinds type references to a component's
 * type parameters, and getChildren exposes ports, subcomponents and configuration parameters as
 * plain entries.
 */
package mc.umlp.arcd.ets.entries;

import com.google.common.base.Optional;

import interfaces2.ISTEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.IModelloader;
import mc.ets.serialization.STEntrySerializer;

/**
 * Entry of a component: its ports, configuration parameters, type parameters, stereotypes,
 * subcomponents, connectors, inner components, implementations and super component. Getters read
 * the best known version, setters and adders write it and this copy, as in ArcdTypeEntry.
 */
public class ComponentEntry extends AbstractSTEntry<ComponentEntry> {

  /**
   * Returned by getKind; the subcomponent resolution in the connector check uses a different kind
   * string, "ArcdSubComponent".
   */
  public static final String KIND = "ArcdComponent";

  /**
   * Package of the model, without the trailing dot.
   */
  @STEntrySerializer.Serialized
  private String packageName;

  @STEntrySerializer.Serialized
  private boolean isInnerComponent;

  /**
   * Serialized by name only; the deserializer gets the entries from the qualified entry creator.
   */
  @STEntrySerializer.Serialized
  private final List<ArcdTypeEntry> typeParameters = new ArrayList<ArcdTypeEntry>();

  @STEntrySerializer.Serialized
  private final Map<String, String> stereotype = new LinkedHashMap<String, String>();

  /**
   * Serialized by name, which the deserializer turns into placeholders, and embedded, which then
   * replace them.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<ArcdFieldEntry> configParameters = new ArrayList<ArcdFieldEntry>();

  /**
   * Incoming and outgoing ports in the order they were added.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<PortEntry> ports = new ArrayList<PortEntry>();

  /**
   * The reference named "null" to the super component, if there is one.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private ComponentReferenceEntry superComponent;

  /**
   * Subcomponent references in the order they were added; setTypesToGeneric reads only their type
   * arguments.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<ComponentReferenceEntry> subComponents = new ArrayList<ComponentReferenceEntry>();

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<ConnectorEntry> connectors = new ArrayList<ConnectorEntry>();

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<ComponentEntry> innerComponents = new ArrayList<ComponentEntry>();

  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<AComponentImplementationEntry> implementations = new ArrayList<AComponentImplementationEntry>();

  public ComponentEntry() {
    super("ST_KIND_PUBLIC");
  }

  public void setPackageName(String packageName) {
    // When the best known version is another object, the value is written there first and then
    // here, so both copies agree; otherwise only this field is set.
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.setPackageName(packageName);
    this.packageName = packageName;
  }

  public boolean isInnerComponent() {
    ComponentEntry bestKnown = getBestKnownVersion();
    // A stale copy answers with the best known version's value, not its own field.
    if (bestKnown != this)
      return bestKnown.isInnerComponent();
    return this.isInnerComponent;
  }

  public void setInnerComponent(boolean isInnerComponent) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.setInnerComponent(isInnerComponent);
    this.isInnerComponent = isInnerComponent;
  }

  public void addTypeParameter(ArcdTypeEntry typeParameter) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addTypeParameter(typeParameter);
    // The same type entry object goes into both lists, so it is marked generic before either copy
    // stores it.
    typeParameter.setGeneric(true);
    typeParameters.add(typeParameter);
  }

  public List<ArcdTypeEntry> getTypeParameter() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getTypeParameter();
    // The stored list itself is returned, not a copy, so callers that add to it bypass this
    // class's adders.
    return typeParameters;
  }

  /**
   * A stereotype without value has the value null.
   */
  public void addStereotype(String key, String value) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addStereotype(key, value);
    // LinkedHashMap keeps insertion order; a repeated key replaces its value but keeps its first
    // position.
    stereotype.put(key, value);
  }

  public void addConfigParameter(ArcdFieldEntry parameter) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addConfigParameter(parameter);
    // Order matters: the configuration checks compare parameters by position and subcomponent
    // arguments by count.
    configParameters.add(parameter);
  }

  public List<ArcdFieldEntry> getConfigurationParameters() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getConfigurationParameters();
    return configParameters;
  }

  public void addPort(PortEntry port) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addPort(port);
    // Ports of both directions share this list; each PortEntry records its own direction.
    ports.add(port);
  }

  /**
   * Own incoming ports, without inherited ones.
   */
  public List<PortEntry> getIncomingPorts() {
    return getPorts(PortEntry.INCOMING);
  }

  /**
   * Own outgoing ports, without inherited ones.
   */
  public List<PortEntry> getOutgoingPorts() {
    // Negating the INCOMING constant selects the ports whose isIncoming is the other value, that
    // is, outgoing ports.
    return getPorts(!PortEntry.INCOMING);
  }

  private List<PortEntry> getPorts(boolean incoming) {
    List<PortEntry> result = new ArrayList<PortEntry>();
    // Reading through getPorts() filters the best known version's list; the result is a new list
    // on every call.
    for (PortEntry p : getPorts()) {
      if (p.isIncoming() == incoming)
        result.add(p);
    }
    return result;
  }

  public Optional<PortEntry> getOutgoingPort(String name) {
    for (PortEntry p : getOutgoingPorts()) {
      // Only outgoing ports are searched, so an incoming port with the same name gives absent.
      if (p.getName().equals(name))
        return Optional.of(p);
    }
    return Optional.absent();
  }

  /**
   * Own incoming ports, then those of the super components up the chain; each super component is
   * loaded in full first. A super component that cannot be loaded throws IllegalStateException.
   */
  public Iterable<PortEntry> getAllIncomingPorts(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    return getAllPorts(PortEntry.INCOMING, loader, deserializers);
  }

  /**
   * As getAllIncomingPorts, for outgoing ports.
   */
  public Iterable<PortEntry> getAllOutgoingPorts(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    return getAllPorts(!PortEntry.INCOMING, loader, deserializers);
  }

  private List<PortEntry> getAllPorts(boolean incoming, IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    // Own ports come first. For C extends B extends A with ports c, b and a, the result is [c, b,
    // a]. Because getPorts returns a new list, addAll leaves the stored port lists unchanged.
    List<PortEntry> result = getPorts(incoming);
    Optional<ComponentReferenceEntry> superRef = getSuperComponent();
    if (superRef.isPresent()) {
      ComponentEntry superType = superRef.get().getComponentType();
      try {
        // Each super type is loaded before its ports are read. The checked loading exception is
        // rethrown unchecked, so these methods declare no exception.
        superType.loadFullVersion(loader, deserializers);
      } catch (EntryLoadingErrorException e) {
        throw new IllegalStateException(e);
      }
      result.addAll(superType.getAllPorts(incoming, loader, deserializers));
    }
    return result;
  }

  private List<PortEntry> getPorts() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getPorts();
    // This is the unfiltered, live list; getChildren and setTypesToGeneric read it through here.
    return ports;
  }

  public void setSuperComponent(ComponentReferenceEntry superComponent) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.setSuperComponent(superComponent);
    // Stored as given, null included; getSuperComponent wraps it with fromNullable, so null reads
    // as absent.
    this.superComponent = superComponent;
  }

  public Optional<ComponentReferenceEntry> getSuperComponent() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getSuperComponent();
    return Optional.fromNullable(superComponent);
  }

  public void addSubComponent(ComponentReferenceEntry subComponent) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addSubComponent(subComponent);
    subComponents.add(subComponent);
  }

  public List<ComponentReferenceEntry> getSubComponents() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getSubComponents();
    return subComponents;
  }

  public void addConnector(ConnectorEntry connector) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addConnector(connector);
    connectors.add(connector);
  }

  /**
   * Returns the stored list typed as a Collection; there is no filtering by source or target.
   */
  public Collection<ConnectorEntry> getConnectors() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getConnectors();
    return connectors;
  }

  public void addInnerComponent(ComponentEntry innerComponent) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addInnerComponent(innerComponent);
    innerComponents.add(innerComponent);
  }

  public Collection<ComponentEntry> getInnerComponents() {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      return bestKnown.getInnerComponents();
    return innerComponents;
  }

  /**
   * The inner component of the given full name, e.g. "a.Outer.Inner".
   */
  public Optional<ComponentEntry> getInnerComponent(String fullName) {
    for (ComponentEntry inner : getInnerComponents()) {
      // An exact string comparison with each inner component's name; the first match is returned.
      if (inner.getName().equals(fullName))
        return Optional.of(inner);
    }
    return Optional.absent();
  }

  public void addImplementation(AComponentImplementationEntry implementation) {
    ComponentEntry bestKnown = getBestKnownVersion();
    if (bestKnown != this)
      bestKnown.addImplementation(implementation);
    implementations.add(implementation);
  }

  /**
   * Binds every type reference of this component's ports, configuration parameters,
   * subcomponents and super component (type arguments included) whose type is named like a type
   * parameter of c to that type parameter.
   */
  public void setTypesToGeneric(ComponentEntry c) {
    List<ArcdTypeReferenceEntry> refs = new ArrayList<ArcdTypeReferenceEntry>();
    // Port and parameter type references are collected themselves. For subcomponent and super
    // component references only their type arguments are collected, not the referenced component
    // types.
    for (PortEntry p : getPorts())
      refs.add(p.getTypeReference());
    for (ArcdFieldEntry f : getConfigurationParameters())
      refs.add(f.getTypeReference());
    for (ComponentReferenceEntry r : getSubComponents())
      refs.addAll(r.getTypeParameters());
    if (getSuperComponent().isPresent())
      refs.addAll(getSuperComponent().get().getTypeParameters());
    for (ArcdTypeReferenceEntry ref : refs)
      bindToGeneric(ref, c.getTypeParameter());
  }

  private static void bindToGeneric(ArcdTypeReferenceEntry ref, List<ArcdTypeEntry> generics) {
    for (ArcdTypeEntry generic : generics) {
      // The type is replaced when its name equals a parameter's name; for example, a port typed T
      // is bound to c's T entry. Because the loop continues, the last parameter with a matching
      // name wins.
      if (ref.getType().getName().equals(generic.getName()))
        ref.setType(generic);
    }
    // Recursion covers nested arguments, so in List<T> the inner T is bound too.
    for (ArcdTypeReferenceEntry arg : ref.getTypeParameters())
      bindToGeneric(arg, generics);
  }

  /**
   * Ports, subcomponents and configuration parameters.
   */
  public List<ISTEntry> getChildren() {
    // A new list on each call, in the fixed order ports, subcomponents, configuration parameters;
    // connectors, inner components and implementations are left out.
    List<ISTEntry> children = new ArrayList<ISTEntry>();
    children.addAll(getPorts());
    children.addAll(getSubComponents());
    children.addAll(getConfigurationParameters());
    return children;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  @Override
  public String getLanguage() {
    return "ARCD_LANGUAGE_ID";
  }
}
