package mc.umlp.arcd.ets.entries;

import mc.ets.serialization.STEntrySerializer;

public class PortEntry extends AbstractSTEntry<PortEntry> {
	public static final String KIND = "ArcdPort";
	/**
	 * Pass to setDirection for an incoming port; false makes the port outgoing.
	 */
	public static final  boolean INCOMING = true;

	/**
	 * Stored embedded in the serialized port, not as a separate entry.
	 */
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private ArcdTypeReferenceEntry typeReference;

	/**
	 * False by default, so a port whose direction is never set is outgoing.
	 */
	@STEntrySerializer.Serialized
	private boolean incoming;

	public PortEntry() {
		super("ST_KIND_PUBLIC");
	}

	/**
	 * sets the direction of this port; true means incoming.
	 */
	public void setDirection(boolean direction) {
		incoming = direction;

	}

	/**
	 * @return true iff a signal from this port enters the component.
	 */
	public boolean isIncoming() {
		// TODO is this true in all cases?
		return incoming;
	}

	/**
	 * @return true iff a signal from this port goes from the component to its
	 *         peer.
	 */
	public boolean isOutgoing() {
		// TODO is this true in all cases?
		return !isIncoming();
	}

	public ArcdTypeReferenceEntry getTypeReference() {
		return this.typeReference;
	}

	public void setTypeReference(ArcdTypeReferenceEntry arcdTypeReferenceEntry) {
		this.typeReference = arcdTypeReferenceEntry;
	}

	@Override
	public String getKind() {
		return KIND;
	}

	@Override
	public String getLanguage() {
		return "ARCD_LANGUAGE_ID";
	}

	/**
	 * prints the parameters to this type
	 * 
	 * @return nothing but parameters separated by commas, surrounded by a pair
	 *         of <>.
	 */
	public String printTypeParameters() {
		// Requires a type reference to have been set.
		return getTypeReference().printTypeParameters();
	}
}
