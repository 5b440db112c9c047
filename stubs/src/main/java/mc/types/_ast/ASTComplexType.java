// Stand-in for the Types grammar's complex type node (outside code).
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type of nested names with type arguments in between, e.g. {@code Outer<S>.Inner<T>}: a
 * simple reference type followed by qualified types.
 */
public class ASTComplexType extends ASTCNode implements ASTReferenceType {

  protected ASTReferenceTypeList referenceTypes;

  public ASTComplexType() {
    setReferenceTypes(new ASTReferenceTypeList());
  }

  public ASTReferenceTypeList getReferenceTypes() {
    return referenceTypes;
  }

  public void setReferenceTypes(ASTReferenceTypeList referenceTypes) {
    if (this.referenceTypes != null) {
      this.referenceTypes.set_Parent(null);
    }
    this.referenceTypes = referenceTypes;
    if (referenceTypes != null) {
      referenceTypes.set_Parent(this);
    }
  }

  public ASTComplexType deepClone() {
    ASTComplexType result = new ASTComplexType();
    super.deepClone(result);
    result.setReferenceTypes(referenceTypes == null ? null : referenceTypes.deepClone());
    return result;
  }

  public boolean deepEquals(Object o) {
    return equalAttributes(o) && deepEqualsNullable(referenceTypes, ((ASTComplexType) o).referenceTypes);
  }

  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) {
      return false;
    }
    ASTReferenceTypeList other = ((ASTComplexType) o).referenceTypes;
    return referenceTypes == null ? other == null : referenceTypes.deepEqualsWithComments(other);
  }

  public Collection<ASTNode> get_Children() {
    List<ASTNode> result = new ArrayList<ASTNode>();
    if (referenceTypes != null) {
      result.add(referenceTypes);
    }
    return result;
  }
}
