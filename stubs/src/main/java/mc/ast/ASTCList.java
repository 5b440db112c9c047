// Stand-in for the language workbench runtime's AST list base (outside code).
package mc.ast;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A list of AST nodes that is an AST node itself and the parent of every node it holds.
 */
public abstract class ASTCList<T extends ASTNode> extends AbstractList<T> implements ASTNode {

  private final List<T> items = new ArrayList<T>();

  private final boolean strictlyOrdered;

  private ASTNode _parent;

  private mc.DSLRoot<?> root;

  private final List<Comment> preComments = new ArrayList<Comment>();

  private final List<Comment> postComments = new ArrayList<Comment>();

  private SourcePosition sourcePositionStart;

  protected ASTCList() {
    this(true);
  }

  protected ASTCList(boolean strictlyOrdered) {
    this.strictlyOrdered = strictlyOrdered;
  }

  public T get(int index) {
    return items.get(index);
  }

  public int size() {
    return items.size();
  }

  public void add(int index, T element) {
    items.add(index, element);
    if (element != null) {
      element.set_Parent(this);
    }
  }

  public T set(int index, T element) {
    T old = items.set(index, element);
    if (old != null) {
      old.set_Parent(null);
    }
    if (element != null) {
      element.set_Parent(this);
    }
    return old;
  }

  public T remove(int index) {
    T old = items.remove(index);
    if (old != null) {
      old.set_Parent(null);
    }
    return old;
  }

  public boolean isStrictlyOrdered() {
    return strictlyOrdered;
  }

  /** Fills the given empty list with clones of this list's nodes and returns it. */
  @SuppressWarnings("unchecked")
  protected <L extends ASTCList<T>> L deepClone(L result) {
    for (T item : items) {
      result.add((T) item.deepClone());
    }
    result.set_SourcePositionStart(sourcePositionStart);
    return result;
  }

  public abstract ASTCList<T> deepClone();

  public ASTNode get_Parent() {
    return _parent;
  }

  public void set_Parent(ASTNode parent) {
    this._parent = parent;
  }

  public void remove_Child(ASTNode child) {
    Iterator<T> it = items.iterator();
    while (it.hasNext()) {
      if (it.next() == child) {
        it.remove();
        child.set_Parent(null);
      }
    }
  }

  public void delete() {
    for (T item : new ArrayList<T>(items)) {
      item.delete();
    }
    if (_parent != null) {
      _parent.remove_Child(this);
    }
  }

  public Collection<ASTNode> get_Children() {
    return new ArrayList<ASTNode>(items);
  }

  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (T item : new ArrayList<T>(items)) {
      visitor.startVisit(item);
    }
    visitor.endVisit(this);
  }

  public boolean deepEquals(Object o) {
    if (o == null || o.getClass() != getClass() || ((ASTCList<?>) o).size() != size()) {
      return false;
    }
    for (int i = 0; i < size(); i++) {
      if (!get(i).deepEquals(((ASTCList<?>) o).get(i))) {
        return false;
      }
    }
    return true;
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!deepEquals(o)) {
      return false;
    }
    for (int i = 0; i < size(); i++) {
      if (!get(i).deepEqualsWithComments(((ASTCList<?>) o).get(i))) {
        return false;
      }
    }
    return true;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  public boolean equalAttributes(Object o) {
    return o != null && o.getClass() == getClass();
  }

  public boolean equalsWithComments(Object o) {
    return equalAttributes(o);
  }

  public mc.DSLRoot<?> get_root() {
    if (root == null && _parent != null) {
      return _parent.get_root();
    }
    return root;
  }

  public void set_root(mc.DSLRoot<?> root) {
    this.root = root;
  }

  public Collection<Comment> get_PreComments() {
    return preComments;
  }

  public Collection<Comment> get_PostComments() {
    return postComments;
  }

  public SourcePosition get_SourcePositionStart() {
    return sourcePositionStart;
  }

  public void set_SourcePositionStart(SourcePosition position) {
    this.sourcePositionStart = position;
  }

  public String getLanguageComponent() {
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return this == o;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }
}
