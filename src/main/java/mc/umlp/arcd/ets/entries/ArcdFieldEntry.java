/*
 * Symbol-table entry for a typed field. It carries the field's type reference and five modifier
 * flags, all marked for serialization, with the type reference embedded in the field's serialized
 * form. The flags start false and have setters only in this class.
 */
package mc.umlp.arcd.ets.entries;

import mc.ets.serialization.STEntrySerializer;

/**
 * A typed field: a configuration parameter of a component or a field of a type.
 */
public class ArcdFieldEntry extends AbstractSTEntry<ArcdFieldEntry> {

  /**
   * Returned by getKind, giving every field entry the same kind string.
   */
  public static final String KIND = "ArcdFieldEntry";

  /**
   * Null until setTypeReference is called; the parameter checks elsewhere call print on it without
   * a null test.
   */
  @STEntrySerializer.Serialized
  @STEntrySerializer.EmbeddedEntry
  private ArcdTypeReferenceEntry typeReference;

  @STEntrySerializer.Serialized
  private boolean isFinal;

  @STEntrySerializer.Serialized
  private boolean isPrivate;

  @STEntrySerializer.Serialized
  private boolean isProtected;

  @STEntrySerializer.Serialized
  private boolean isPublic;

  @STEntrySerializer.Serialized
  private boolean isStatic;

  public ArcdFieldEntry() {
    super("ST_KIND_PUBLIC");
  }

  /**
   * Returns the stored object, so changes to it are seen through this field.
   */
  public ArcdTypeReferenceEntry getTypeReference() {
    return this.typeReference;
  }

  public void setTypeReference(ArcdTypeReferenceEntry typeReference) {
    this.typeReference = typeReference;
  }

  public void setFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }

  public void setPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public void setProtected(boolean isProtected) {
    this.isProtected = isProtected;
  }

  public void setPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public void setStatic(boolean isStatic) {
    this.isStatic = isStatic;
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
