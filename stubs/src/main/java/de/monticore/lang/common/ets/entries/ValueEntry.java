// Stand-in for the common-values grammar's symbol-table entry of a value (outside code).
package de.monticore.lang.common.ets.entries;

import com.google.common.base.Optional;

import interfaces2.loaders.QualifiedEntryFactory;

import java.util.ArrayList;
import java.util.List;

import mc.ets.serialization.STEntryDescription;
import mc.ets.serialization.STEntrySerializer;
import mc.ets.serialization._ast.ASTObject;

/**
 * A value in the symbol table: its printed text, what kind of value it is, the entry of its type
 * (for references and constructor calls) and the entries of its parts (the arguments of a
 * constructor call, the operands of an expression).
 *
 * @param <T> the kind of type entry
 */
public class ValueEntry<T> {

  /** What a value is. */
  public enum Kind {
    Expression, ReferenceType, Variable, Value, ConstructorCall, Record
  }

  @STEntrySerializer.Serialized
  protected T type;

  @STEntrySerializer.Serialized
  protected String value;

  @STEntrySerializer.Serialized
  protected Kind kind;

  @STEntrySerializer.Serialized
  protected List<ValueEntry<T>> constructorArguments = new ArrayList<ValueEntry<T>>();

  public ValueEntry(String value, Kind kind) {
    this(null, value, kind);
  }

  public ValueEntry(T type, String value, Kind kind) {
    this.type = type;
    this.value = value;
    this.kind = kind;
  }

  /**
   * Reads a value written by the serializer back; its type (if any) is made by the factory as an
   * entry of the given kind.
   */
  @SuppressWarnings("unchecked")
  public static <T> ValueEntry<T> deserialze(ASTObject object, String typeKind,
      QualifiedEntryFactory factory) {
    Optional<STEntryDescription> type = object.getAttributeValue("type");
    T typeEntry = type.isPresent()
        ? (T) factory.create(typeKind, type.get().getName(), type.get().getKinds()) : null;
    String value = object.<String>getAttributeValue("value").orNull();
    Kind kind = Kind.valueOf(object.<String>getAttributeValue("kind").get());
    ValueEntry<T> result = new ValueEntry<T>(typeEntry, value, kind);
    for (ASTObject arg : object.<List<ASTObject>>getAttributeValue("constructorArguments")
        .or(new ArrayList<ASTObject>())) {
      result.addConstructorArgument(ValueEntry.<T>deserialze(arg, typeKind, factory));
    }
    return result;
  }

  public void addConstructorArgument(ValueEntry<T> argument) {
    constructorArguments.add(argument);
  }
}
