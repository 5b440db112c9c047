package mc.umlp.arcd.ets.entries;

import mc.ets.serialization.STEntrySerializer;

/**
 * Connection from one source to one target, each a port name, optionally prefixed with a
 * subcomponent name ("sub.port"). A connector has no name.
 */
public class ConnectorEntry extends AbstractSTEntry<ConnectorEntry> {

  /**
   * Returned by getKind; serialized data of this kind is read back as this class.
   */
  public static final String KIND = "ArcdConnector";

  @STEntrySerializer.Serialized
  private String source;

  @STEntrySerializer.Serialized
  private String target;

  public ConnectorEntry() {
    // Protected kind, unlike subcomponent references, which are public.
    super("ST_KIND_PROTECTED");
  }

  public String getSource() {
    return this.source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getTarget() {
    return this.target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  @Override
  public String getLanguage() {
    return "ARCD_LANGUAGE_ID";
  }

  /** The connector as written: "source -> target". */
  @Override
  public String toString() {
    // An unset end prints as "null".
    return this.source + " -> " + this.target;
  }
}
