package mc.umlp.arcd.ets.entries;

import de.monticore.lang.common.ets.entries.ValueEntry;

import java.util.ArrayList;
import java.util.List;

import mc.ets.serialization.STEntrySerializer;

/**
 * Reference to a component used as a subcomponent (named by its instance) or as the super
 * component (named "null"), with its type arguments and configuration arguments.
 */
public class ComponentReferenceEntry extends AbstractSTEntry<ComponentReferenceEntry> {

  /**
   * Returned by getKind; serialized data of this kind is read back as this class.
   */
  public static final String KIND = "ArcdSubComponent";

  /**
   * Serialized by name only; the deserializer makes a QUALIFIED placeholder of it.
   */
  @STEntrySerializer.Serialized
  private ComponentEntry componentType;

  /**
   * One value per configuration argument, in the order they were added.
   */
  @STEntrySerializer.Serialized
  private final List<ValueEntry<ArcdTypeReferenceEntry>> configArgs = new ArrayList<ValueEntry<ArcdTypeReferenceEntry>>();

  /**
   * Unlike componentType, these are embedded in full when serialized, not written by name.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private final List<ArcdTypeReferenceEntry> typeParameters = new ArrayList<ArcdTypeReferenceEntry>();

  /**
   * Public kind, unlike connectors, which are protected.
   */
  public ComponentReferenceEntry() {
    super("ST_KIND_PUBLIC");
  }

  public ComponentEntry getComponentType() {
    return this.componentType;
  }

  public void setComponentType(ComponentEntry componentType) {
    this.componentType = componentType;
  }

  public void addTypeParameter(ArcdTypeReferenceEntry typeParameter) {
    typeParameters.add(typeParameter);
  }

  /**
   * Returns the live list, so a caller's changes alter the entry.
   */
  public List<ArcdTypeReferenceEntry> getTypeParameters() {
    return this.typeParameters;
  }

  /**
   * Arguments keep call order, which is their position in the argument list.
   */
  public void addConfigArgument(ValueEntry<ArcdTypeReferenceEntry> argument) {
    configArgs.add(argument);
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
