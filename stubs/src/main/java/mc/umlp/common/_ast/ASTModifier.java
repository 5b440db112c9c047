// Stand-in for the UMLP common grammar's modifier node (outside code).
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTNode;

/**
 * A modifier: an optional stereotype and flags; {@code +}, {@code -}, {@code #} and {@code /} set
 * public, private, protected and derived. Fields named like Java keywords carry the prefix r_.
 */
public class ASTModifier extends UMLPNode {

  protected ASTStereotype stereotype;
  protected boolean r_public;
  protected boolean r_private;
  protected boolean r_protected;
  protected boolean r_final;
  protected boolean r_abstract;
  protected boolean local;
  protected boolean derived;
  protected boolean readonly;
  protected boolean r_static;

  public ASTModifier() {
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) {
      this.stereotype.set_Parent(null);
    }
    this.stereotype = stereotype;
    if (this.stereotype != null) {
      this.stereotype.set_Parent(this);
    }
  }

  public boolean isPublic() {
    return r_public;
  }

  public void setPublic(boolean publicFlag) {
    this.r_public = publicFlag;
  }

  public boolean isPrivate() {
    return r_private;
  }

  public void setPrivate(boolean privateFlag) {
    this.r_private = privateFlag;
  }

  public boolean isProtected() {
    return r_protected;
  }

  public void setProtected(boolean protectedFlag) {
    this.r_protected = protectedFlag;
  }

  public boolean isFinal() {
    return r_final;
  }

  public void setFinal(boolean finalFlag) {
    this.r_final = finalFlag;
  }

  public boolean isAbstract() {
    return r_abstract;
  }

  public void setAbstract(boolean abstractFlag) {
    this.r_abstract = abstractFlag;
  }

  public boolean isLocal() {
    return local;
  }

  public void setLocal(boolean localFlag) {
    this.local = localFlag;
  }

  public boolean isDerived() {
    return derived;
  }

  public void setDerived(boolean derivedFlag) {
    this.derived = derivedFlag;
  }

  public boolean isReadonly() {
    return readonly;
  }

  public void setReadonly(boolean readonlyFlag) {
    this.readonly = readonlyFlag;
  }

  public boolean isStatic() {
    return r_static;
  }

  public void setStatic(boolean staticFlag) {
    this.r_static = staticFlag;
  }

  @Override
  public ASTModifier deepClone() {
    ASTModifier result = new ASTModifier();
    super.deepClone(result);
    result.setStereotype(stereotype == null ? null : stereotype.deepClone());
    result.r_public = r_public;
    result.r_private = r_private;
    result.r_protected = r_protected;
    result.r_final = r_final;
    result.r_abstract = r_abstract;
    result.local = local;
    result.derived = derived;
    result.readonly = readonly;
    result.r_static = r_static;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!super.equalAttributes(o)) {
      return false;
    }
    ASTModifier m = (ASTModifier) o;
    return r_public == m.r_public
        && r_private == m.r_private
        && r_protected == m.r_protected
        && r_final == m.r_final
        && r_abstract == m.r_abstract
        && local == m.local
        && derived == m.derived
        && readonly == m.readonly
        && r_static == m.r_static;
  }

  @Override
  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(stereotype, ((ASTModifier) o).stereotype);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (stereotype != null) {
      result.add(stereotype);
    }
    return result;
  }
}
