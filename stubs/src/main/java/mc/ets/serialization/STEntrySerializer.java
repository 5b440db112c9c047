// Stand-in for the serialization of entries to interface text (outside code).
package mc.ets.serialization;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Writes an entry as interface text: its kind, name and symbol table kinds, then one attribute per
 * {@link Serialized} field (superclass fields first), then the entries of its {@link EmbeddedEntry}
 * fields as nested objects. An entry referred to by a field is written as a description (kind, name
 * and kinds); an embedded field also gets such an attribute. For example:
 *
 * <pre>
 * ArcdPort "i" (ST_KIND_PUBLIC) {
 *   name = "i";
 *   typeReference = ArcdTypeReferenceEntry "java.lang.Integer" (ST_KIND_PUBLIC);
 *   incoming = true;
 *   ArcdTypeReferenceEntry "java.lang.Integer" (ST_KIND_PUBLIC) {
 *     arrayDimension = 0;
 *     referencedType = ArcdTypeEntry "java.lang.Integer" ();
 *     typeParameters = [];
 *   }
 * }
 * </pre>
 *
 * Values: strings in quotes, numbers, true/false/null, lists in [], maps of strings in {}, and other
 * objects as their simple class name followed by their serialized fields in {}.
 */
public class STEntrySerializer {

  /** Marks a field written to the interface. */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  public @interface Serialized {
  }

  /** Marks a field whose entries are written in full inside the owning entry. */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  public @interface EmbeddedEntry {
  }

  public static void serialize(STEntry entry, SerializedSTEntries entries) {
    entries.append(description(entry) + " " + body(entry) + "\n");
  }

  private static String description(ISTEntry entry) {
    StringBuilder sb = new StringBuilder(entry.getKind());
    if (entry.getName() != null) {
      sb.append(" ").append(quote(entry.getName()));
    }
    sb.append(" (");
    if (entry instanceof STEntry) {
      sb.append(String.join(", ", ((STEntry) entry).getKinds()));
    }
    return sb.append(")").toString();
  }

  private static String body(Object o) {
    StringBuilder sb = new StringBuilder("{\n");
    for (Field f : serializedFields(o.getClass())) {
      Object v;
      try {
        v = f.get(o);
      }
      catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      if (v == null) {
        continue;
      }
      sb.append(indent(f.getName() + " = " + value(v) + ";\n"));
      if (f.isAnnotationPresent(EmbeddedEntry.class)) {
        Collection<?> embedded = v instanceof Collection ? (Collection<?>) v
            : Collections.singletonList(v);
        for (Object e : embedded) {
          SerializedSTEntries child = new SerializedSTEntries();
          ((ISTEntry) e).serialize(child);
          sb.append(indent(child.toString()));
        }
      }
    }
    return sb.append("}").toString();
  }

  private static String value(Object v) {
    if (v == null) {
      return "null";
    }
    if (v instanceof String) {
      return quote((String) v);
    }
    if (v instanceof Boolean || v instanceof Number) {
      return v.toString();
    }
    if (v instanceof Enum) {
      return quote(((Enum<?>) v).name());
    }
    if (v instanceof ISTEntry) {
      return description((ISTEntry) v);
    }
    List<String> parts = new ArrayList<String>();
    if (v instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
        parts.add(value(e.getKey()) + " = " + value(e.getValue()));
      }
      return "{" + String.join(", ", parts) + "}";
    }
    if (v instanceof Collection) {
      for (Object e : (Collection<?>) v) {
        parts.add(value(e));
      }
      return "[" + String.join(", ", parts) + "]";
    }
    return v.getClass().getSimpleName() + " " + body(v);
  }

  private static List<Field> serializedFields(Class<?> c) {
    List<Field> result = new ArrayList<Field>();
    if (c.getSuperclass() != null) {
      result.addAll(serializedFields(c.getSuperclass()));
    }
    for (Field f : c.getDeclaredFields()) {
      if (f.isAnnotationPresent(Serialized.class)) {
        f.setAccessible(true);
        result.add(f);
      }
    }
    return result;
  }

  private static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
  }

  private static String indent(String lines) {
    return lines.replaceAll("(?m)^(?=.)", "  ");
  }
}
