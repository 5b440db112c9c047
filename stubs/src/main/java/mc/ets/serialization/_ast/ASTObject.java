// Stand-in for the serialization's node of a read interface object (outside code).
package mc.ets.serialization._ast;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTCNode;

/**
 * One object read from an interface text: an entry (kind, name, symbol table kinds) or a plain
 * value object, with its attribute values and, for an entry, the entries embedded in it.
 */
public class ASTObject extends ASTCNode {

  private String kind;

  private String name;

  private List<String> kinds = new ArrayList<String>();

  private Map<String, Object> attributes = new LinkedHashMap<String, Object>();

  private List<ASTObject> children = new ArrayList<ASTObject>();

  public ASTObject() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List<String> getKinds() {
    return kinds;
  }

  public void setKinds(List<String> kinds) {
    this.kinds = kinds;
  }

  /**
   * The value of the attribute: a String, Boolean, Integer, STEntryDescription, HashMap of
   * Strings, ASTObject or a List of these; absent if the object has no such attribute.
   */
  @SuppressWarnings("unchecked")
  public <T> Optional<T> getAttributeValue(String attribute) {
    return Optional.fromNullable((T) attributes.get(attribute));
  }

  public void setAttributeValue(String attribute, Object value) {
    attributes.put(attribute, value);
  }

  /** The embedded entries, in the order written. */
  public List<ASTObject> getChildren() {
    return children;
  }

  public void addChild(ASTObject child) {
    children.add(child);
    child.set_Parent(this);
  }

  @Override
  public ASTObject deepClone() {
    ASTObject result = new ASTObject();
    deepClone(result);
    result.kind = kind;
    result.name = name;
    result.kinds = new ArrayList<String>(kinds);
    result.attributes = new LinkedHashMap<String, Object>(attributes);
    for (ASTObject c : children) {
      result.addChild(c.deepClone());
    }
    return result;
  }
}
