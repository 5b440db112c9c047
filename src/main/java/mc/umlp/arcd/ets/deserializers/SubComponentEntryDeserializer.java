/*
 * Deprecated subclass that adds nothing and inherits all deserialization and the ArcdSubComponent
 * kind from ComponentReferenceEntryDeserializer.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.inject.Inject;

import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

@Deprecated
public class SubComponentEntryDeserializer extends ComponentReferenceEntryDeserializer {

  @Inject
  public SubComponentEntryDeserializer(IArcdEntryFactory arcdFactory) {
    super(arcdFactory);
  }

}
