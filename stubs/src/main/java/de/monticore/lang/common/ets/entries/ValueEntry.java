// Stand-in for the common-values grammar's symbol-table entry of a value (outside code).
package de.monticore.lang.common.ets.entries;

import java.util.ArrayList;
import java.util.List;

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

  protected T type;

  protected String value;

  protected Kind kind;

  protected List<ValueEntry<T>> constructorArguments = new ArrayList<ValueEntry<T>>();

  public ValueEntry(String value, Kind kind) {
    this(null, value, kind);
  }

  public ValueEntry(T type, String value, Kind kind) {
    this.type = type;
    this.value = value;
    this.kind = kind;
  }

  public T getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  public Kind getKind() {
    return kind;
  }

  public List<ValueEntry<T>> getConstructorArguments() {
    return constructorArguments;
  }

  public void addConstructorArgument(ValueEntry<T> argument) {
    constructorArguments.add(argument);
  }
}
