/*
 * Rebuilds a configuration-parameter field entry from a serialized object and attaches it to a
 * component. The one-argument deserialize reads the name and five modifier flags, using an empty
 * name or false for absent ones. The two-argument form calls it, assigns visibility kinds from the
 * parent component, and then inserts or replaces the field in that component's parameter list.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

public class ArcdFieldEntryDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory entryFactory;

  @Inject
  public ArcdFieldEntryDeserializer(IArcdEntryFactory entryFactory) {
    this.entryFactory = entryFactory;
  }

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    ArcdFieldEntry fieldEntry = entryFactory.createArcdField();

    // Only the name and modifier flags are read here. ArcdTypeReferenceEntryDeserializer sets the
    // field's type reference separately when this field is passed to it as the parent.
    String name = (String) object.getAttributeValue("name").or("");
    fieldEntry.setName(name);

    boolean isFinal = (Boolean) object.getAttributeValue("isFinal").or(false);
    fieldEntry.setFinal(isFinal);

    boolean isPrivate = (Boolean) object.getAttributeValue("isPrivate").or(false);
    fieldEntry.setPrivate(isPrivate);

    boolean isProtected = (Boolean) object.getAttributeValue("isProtected").or(false);
    fieldEntry.setProtected(isProtected);

    boolean isPublic = (Boolean) object.getAttributeValue("isPublic").or(false);
    fieldEntry.setPublic(isPublic);

    boolean isStatic = (Boolean) object.getAttributeValue("isStatic").or(false);
    fieldEntry.setStatic(isStatic);

    return fieldEntry;
  }

  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ArcdFieldEntry fieldEntry = (ArcdFieldEntry) this.deserialize(description);
    if (parent instanceof ComponentEntry) {
      ComponentEntry comp = (ComponentEntry) parent;
      // Fields of an inner component get only the protected kind, while a top-level component's
      // fields also get the public kind, the same rule PortEntryDeserializer applies to ports.
      if (comp.isInnerComponent()) {
        fieldEntry.addKind("ST_KIND_PROTECTED");
      } else {
        fieldEntry.addKind("ST_KIND_PUBLIC");
        fieldEntry.addKind("ST_KIND_PROTECTED");
      }
      /* avoid adding a field with the same name to the component twice;
       * an existing entry is replaced at its position instead
       */
      int index = -1;
      int count = 0;
      // Matching is by name alone and stops at the first hit. For example, with parameters [a, b,
      // c] and a new field b, index becomes 1. This is how the name-only placeholders that
      // ComponentEntryDeserializer creates for configParameters meet their full entries.
      for (ArcdFieldEntry fe : comp.getConfigurationParameters()) {
        if (fe.getName().equals(fieldEntry.getName())) {
          index = count;
          break;
        }
        count++;
      }
      if (index != -1) {

        comp.getConfigurationParameters().remove(index);
        comp.getConfigurationParameters().add(index, fieldEntry);
        return fieldEntry;
      }
      // No parameter has the same name, so the field is appended. A parent that is not a
      // ComponentEntry leaves the field unattached, but the field is still returned.
      comp.addConfigParameter(fieldEntry);
    }
    return fieldEntry;
  }

  /**
   * This value is also listed in ArcdInterfaceExtender.ARCD_ENTRY_KINDS.
   */
  @Override
  public String getKind() {
    return "ArcdFieldEntry";
  }

}
