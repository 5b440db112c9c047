/*
 * Rebuilds a type entry from a serialized object. The name defaults to empty, and the entry is
 * created through the qualified entry factory under kind ArcdTypeEntry. Its array dimension and
 * kind flags are then copied, and the entry is marked fully loaded.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Preconditions;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;

public class ArcdTypeEntryDeserializer extends STEntryDeserializer {

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    String name = (String) object.getAttributeValue("name").or("");
    ArcdTypeEntry entry = (ArcdTypeEntry) this.getQualifiedEntryFactory().create("ArcdTypeEntry", name);

    // Unlike name, these five attributes have no default, so Optional.get throws
    // IllegalStateException when any one of them is absent.
    Integer typeArrayDimension = (Integer) object.getAttributeValue("arrayDimension").get();
    entry.setArrayDimension(typeArrayDimension);

    Boolean isInterface = (Boolean) object.getAttributeValue("isInterface").get();
    entry.setInterface(isInterface);

    Boolean isEnum = (Boolean) object.getAttributeValue("isEnum").get();
    entry.setEnum(isEnum);

    Boolean isClass = (Boolean) object.getAttributeValue("isClass").get();
    entry.setClass(isClass);

    Boolean isGeneric = (Boolean) object.getAttributeValue("isGeneric").get();
    entry.setGeneric(isGeneric);

    // The state is set only after every required attribute has been read, so an entry is never
    // marked FULL when an attribute is missing.
    entry.setEntryState(STEntryState.FULL, entry);
    return entry;
  }

  /**
   * The parent is ignored, so type entries are not attached to anything here.
   */
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    return this.deserialize(description);
  }

  @Override
  public String getKind() {
    return "ArcdTypeEntry";
  }

}
