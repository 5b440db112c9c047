// Stand-in for the symbol-table framework's loader of model interfaces (outside code).
package interfaces2.loaders;

import interfaces2.ISTEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mc.IModelloader;
import mc.ets.serialization._ast.ASTObject;

/**
 * Reads the exported entries of a model through the deserializers of their kinds; embedded entries
 * are deserialized with their owner as parent, after it.
 */
public class InterfaceLoader {

  /**
   * The entries of the given kind that the model exports in its symbol table of the given kind;
   * null if the loader knows no such model.
   */
  public static Set<ISTEntry> loadExported(IModelloader loader, String modelName,
      String symtabKind, Collection<STEntryDeserializer> deserializers,
      String exportedInterfaceKind) {
    List<ASTObject> objects = interfaceOf(loader, modelName);
    if (objects == null) {
      return null;
    }
    Set<ISTEntry> result = new LinkedHashSet<ISTEntry>();
    for (ASTObject o : objects) {
      if (o.getKinds().contains(symtabKind) && o.getKind().equals(exportedInterfaceKind)) {
        ISTEntry entry = deserializerFor(o, deserializers).deserialize(o);
        deserializeChildren(o, entry, deserializers);
        result.add(entry);
      }
    }
    return result;
  }

  /**
   * The interface of the model; for an inner component, which has no model of its own, its entry
   * out of the interface of the enclosing model.
   */
  private static List<ASTObject> interfaceOf(IModelloader loader, String name) {
    List<ASTObject> objects = loader.loadInterface(name);
    int dot = name.lastIndexOf('.');
    if (objects != null || dot < 0) {
      return objects;
    }
    List<ASTObject> enclosing = interfaceOf(loader, name.substring(0, dot));
    if (enclosing == null) {
      return null;
    }
    List<ASTObject> inner = new ArrayList<ASTObject>();
    for (ASTObject o : enclosing) {
      for (ASTObject child : o.getChildren()) {
        if (name.equals(child.getName())) {
          inner.add(child);
        }
      }
    }
    return inner.isEmpty() ? null : inner;
  }

  private static void deserializeChildren(ASTObject o, ISTEntry parent,
      Collection<STEntryDeserializer> deserializers) {
    for (ASTObject child : o.getChildren()) {
      ISTEntry entry = deserializerFor(child, deserializers).deserialize(child, parent);
      deserializeChildren(child, entry, deserializers);
    }
  }

  private static STEntryDeserializer deserializerFor(ASTObject o,
      Collection<STEntryDeserializer> deserializers) {
    for (STEntryDeserializer d : deserializers) {
      if (d.getKind().equals(o.getKind())) {
        return d;
      }
    }
    throw new IllegalStateException("No deserializer for entries of kind " + o.getKind());
  }
}
