// Stand-in for the serialization's parser of interface text (outside code).
package mc.ets.serialization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.ets.serialization._ast.ASTObject;

/**
 * Reads the text that {@link STEntrySerializer} writes back into {@link ASTObject}s: one per
 * top-level entry, with the embedded entries as children. Entry objects must be of a kind that an
 * extender names. A description becomes an {@link STEntryDescription}, a list an ArrayList, a map
 * a (linked) HashMap. Faulty text gives an IllegalArgumentException.
 */
public class STEntryDescriptionParser {

  private final Set<String> kinds = new HashSet<String>();

  private List<String> tokens;

  private int pos;

  public STEntryDescriptionParser(Collection<STEntryDescriptionParserExtender> extenders) {
    for (STEntryDescriptionParserExtender e : extenders) {
      kinds.addAll(e.getKinds());
    }
  }

  public List<ASTObject> parse(String text) {
    tokens = tokenize(text);
    pos = 0;
    List<ASTObject> result = new ArrayList<ASTObject>();
    while (pos < tokens.size()) {
      result.add(entryObject());
    }
    return result;
  }

  private ASTObject entryObject() {
    Object o = value();
    if (!(o instanceof ASTObject) || !kinds.contains(((ASTObject) o).getKind())) {
      throw new IllegalArgumentException("Entry object of a known kind expected before token "
          + pos);
    }
    return (ASTObject) o;
  }

  /** A value; a name starts a description, or an object if a body follows. */
  private Object value() {
    String t = next();
    if (t.startsWith("\"")) {
      return t.substring(1);
    }
    if (t.equals("[")) {
      List<Object> list = new ArrayList<Object>();
      elements("]", () -> list.add(value()));
      return list;
    }
    if (t.equals("{")) {
      HashMap<String, String> map = new LinkedHashMap<String, String>();
      elements("}", () -> {
        String key = (String) value();
        expect("=");
        map.put(key, (String) value());
      });
      return map;
    }
    if (t.equals("true") || t.equals("false")) {
      return Boolean.valueOf(t);
    }
    if (t.equals("null")) {
      return null;
    }
    if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-') {
      return Integer.valueOf(t);
    }
    if (!Character.isJavaIdentifierStart(t.charAt(0))) {
      throw new IllegalArgumentException("Unexpected '" + t + "' at token " + (pos - 1));
    }
    String name = null;
    if (pos < tokens.size() && tokens.get(pos).startsWith("\"")) {
      name = next().substring(1);
    }
    List<String> entryKinds = new ArrayList<String>();
    if (peek("(")) {
      expect("(");
      elements(")", () -> entryKinds.add(next()));
    }
    if (!peek("{")) {
      return new STEntryDescription(name, entryKinds);
    }
    expect("{");
    ASTObject object = new ASTObject();
    object.setKind(t);
    object.setName(name);
    object.setKinds(entryKinds);
    while (!peek("}")) {
      if (pos + 1 < tokens.size() && tokens.get(pos + 1).equals("=")) {
        String attribute = next();
        expect("=");
        object.setAttributeValue(attribute, value());
        expect(";");
      }
      else {
        object.addChild(entryObject());
      }
    }
    expect("}");
    return object;
  }

  /** Reads comma-separated elements up to the closing token, and that token. */
  private void elements(String close, Runnable element) {
    while (!peek(close)) {
      element.run();
      if (!peek(close)) {
        expect(",");
      }
    }
    expect(close);
  }

  private String next() {
    if (pos >= tokens.size()) {
      throw new IllegalArgumentException("Unexpected end of interface text");
    }
    return tokens.get(pos++);
  }

  private boolean peek(String t) {
    return pos < tokens.size() && tokens.get(pos).equals(t);
  }

  private void expect(String t) {
    if (!t.equals(next())) {
      throw new IllegalArgumentException("'" + t + "' expected at token " + (pos - 1));
    }
  }

  /** Punctuation, words and numbers as they are; a string as '"' and its unescaped content. */
  private static List<String> tokenize(String text) {
    List<String> result = new ArrayList<String>();
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      }
      else if (c == '"') {
        StringBuilder sb = new StringBuilder("\"");
        for (i++; text.charAt(i) != '"'; i++) {
          char d = text.charAt(i);
          if (d == '\\') {
            d = text.charAt(++i);
            sb.append(d == 'n' ? '\n' : d);
          }
          else {
            sb.append(d);
          }
        }
        i++;
        result.add(sb.toString());
      }
      else if ("{}[](),;=".indexOf(c) >= 0) {
        result.add(String.valueOf(c));
        i++;
      }
      else {
        int start = i;
        while (i < text.length() && !Character.isWhitespace(text.charAt(i))
            && "{}[](),;=\"".indexOf(text.charAt(i)) < 0) {
          i++;
        }
        result.add(text.substring(start, i));
      }
    }
    return result;
  }
}
