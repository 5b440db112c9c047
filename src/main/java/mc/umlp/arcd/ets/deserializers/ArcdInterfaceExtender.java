/*
 * Registers the seven ArcD entry kinds with the description parser through the superclass
 * constructor.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.collect.ImmutableSet;

import mc.ets.serialization.STEntryDescriptionParserExtender;

/**
 * Enables the STEntryDescriptionParser to handle the ArcD specific STEntry Descriptions
 */
public class ArcdInterfaceExtender extends STEntryDescriptionParserExtender {
  /**
   * Each name equals the getKind value of a deserializer in this package, and ArcdSubComponent
   * covers both component-reference deserializers.
   */
  public static final ImmutableSet<String> ARCD_ENTRY_KINDS = ImmutableSet.of("ArcdComponent", "ArcdSubComponent",
      "ArcdPort", "ArcdConnector", "ArcdFieldEntry", "ArcdTypeEntry",
      "ArcdTypeReferenceEntry");

  public ArcdInterfaceExtender() {
    super(ARCD_ENTRY_KINDS);
  }

}
