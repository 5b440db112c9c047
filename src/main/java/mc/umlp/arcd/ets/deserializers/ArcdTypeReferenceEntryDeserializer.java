/*
 * Rebuilds a type reference and hooks it onto its parent entry. The one-argument form creates the
 * reference, points it at a type entry built from the name and kinds of the referencedType
 * description, and copies the array dimension. The two-argument form then uses the parent's
 * runtime type to decide whether the reference becomes a type argument, a field or port type, or a
 * superclass.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization.STEntryDescription;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Deserializes ArcD type references. The parent will be used to decide where to add the created type reference.
 */
public class ArcdTypeReferenceEntryDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory arcdFactory;

  @Inject
  public ArcdTypeReferenceEntryDeserializer(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  @Override
  public String getKind() {
    return "ArcdTypeReferenceEntry";
  }

  public ISTEntry deserialize(ASTNode description) {
    Preconditions.checkArgument(description instanceof ASTObject);
    ASTObject object = (ASTObject) description;

    ArcdTypeReferenceEntry entry = arcdFactory.createTypeReference();

    // referencedType must be present and must hold an STEntryDescription. A missing attribute
    // makes Optional.get throw IllegalStateException, and a value of another type causes a
    // ClassCastException.
    STEntryDescription typeDesc = (STEntryDescription) object.getAttributeValue("referencedType").get();
    ArcdTypeEntry refType = (ArcdTypeEntry) this.getQualifiedEntryFactory().create("ArcdTypeEntry", typeDesc.getName(), typeDesc.getKinds());
    entry.setType(refType);

    // arrayDimension is required in the same way and has no default of zero.
    Integer typeArrayDimension = (Integer) object.getAttributeValue("arrayDimension").get();
    entry.setArrayDimension(typeArrayDimension);
    return entry;
  }

  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ArcdTypeReferenceEntry ref = (ArcdTypeReferenceEntry) deserialize(description);

    // Type-reference and component-reference parents collect the reference as one more type
    // parameter, so repeated calls append several arguments. Fields, ports and type entries get it
    // as their single type or superclass. Any other parent, including null, leaves the reference
    // unattached.
    if (parent instanceof ArcdTypeReferenceEntry) {
      ((ArcdTypeReferenceEntry) parent).addTypeParameter(ref);
    } else if (parent instanceof ArcdFieldEntry) {
      ((ArcdFieldEntry) parent).setTypeReference(ref);
    } else if (parent instanceof PortEntry) {
      PortEntry port = (PortEntry) parent;
      port.setTypeReference(ref);
    } else if (parent instanceof ComponentReferenceEntry) {
      ((ComponentReferenceEntry) parent).addTypeParameter(ref);
    } else if (parent instanceof ArcdTypeEntry) {
      ((ArcdTypeEntry) parent).setSuperClass(ref);
    }
    return ref;
  }
}
