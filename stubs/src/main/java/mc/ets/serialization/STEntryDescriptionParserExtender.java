// Stand-in for the serialization's extension point of the interface parser (outside code).
package mc.ets.serialization;

import com.google.common.collect.ImmutableSet;

/**
 * Tells the interface parser the entry kinds of a language.
 */
public class STEntryDescriptionParserExtender {

  private final ImmutableSet<String> kinds;

  public STEntryDescriptionParserExtender(ImmutableSet<String> kinds) {
    this.kinds = kinds;
  }

  public ImmutableSet<String> getKinds() {
    return kinds;
  }
}
