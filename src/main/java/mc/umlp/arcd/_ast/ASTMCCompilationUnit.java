/*
 * Holds one parsed model file as an AST root: the package as name parts, a version string, an
 * import-statement list and the component node. The two child nodes are kept in a two-way link.
 * Each setter detaches the old child and makes this node the new child's parent, and deepClone,
 * remove_Child and delete all go through those setters or the children. Equality compares package
 * and version first, then the children.
 */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.MCAssociation;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;

/**
 * Root node of a model file: package, import statements, version and the one component it
 * defines. Both child nodes are kept linked to this node as their parent.
 */
public class ASTMCCompilationUnit extends ASTCNode implements ArchitectureDiagramBaseInterface {

  protected ASTMCImportStatementList importStatements;
  protected List<String> r_package;
  protected ASTArcComponent type;
  protected String version;

  /**
   * Starts with an empty package and an empty import list, so both are non-null until replaced.
   */
  protected ASTMCCompilationUnit() {
    super();
    // The setter is used so that the empty list gets this node as its parent.
    this.setImportStatements(new ASTMCImportStatementList());
    this.setPackage(new ArrayList<String>());
  }

  protected ASTMCCompilationUnit(List<String> r_package, String version) {
    // Calling this() first supplies the empty import list. The package passed in then replaces the
    // empty one, and it may be null.
    this();
    this.setPackage(r_package);
    this.setVersion(version);
  }

  /**
   * Takes every argument as given; any may be null.
   */
  protected ASTMCCompilationUnit(ASTMCImportStatementList importStatements,
      List<String> r_package, ASTArcComponent type, String version) {
    super();
    this.setImportStatements(importStatements);
    this.setPackage(r_package);
    this.setType(type);
    this.setVersion(version);
  }


  public ASTMCImportStatementList getImportStatements() {
    return importStatements;
  }

  public void setImportStatements(ASTMCImportStatementList importStatements) {
    // The old list is detached first so a replaced child no longer points at this node. Passing
    // the same list again unlinks and then relinks it, so it stays linked.
    if (this.importStatements != null) {
      this.importStatements.set_Parent(null);
    }
    this.importStatements = importStatements;
    if (this.importStatements != null) {
      this.importStatements.set_Parent(this);
    }
  }

  /**
   * The package as its dot-separated parts, e.g. [a, b] for "package a.b;".
   */
  public List<String> getPackage() {
    return r_package;
  }

  public void setPackage(List<String> r_package) {
    this.r_package = r_package;
  }

  public ASTArcComponent getType() {
    return type;
  }

  /**
   * Same unlink-then-link rule as for the import statements.
   */
  public void setType(ASTArcComponent type) {
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (this.type != null) {
      this.type.set_Parent(this);
    }
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  /**
   * deepClone uses this overridable factory, so a subclass that returns its own type here gets
   * clones of that type.
   */
  protected ASTMCCompilationUnit _construct() {
    return new ASTMCCompilationUnit();
  }

  @Override
  public ASTMCCompilationUnit deepClone() {
    return this.deepClone(this._construct());
  }

  /**
   * Fills the given result. Children are cloned deeply and re-parented through the setters; the
   * package gets a list of its own, the version string is shared.
   */
  public ASTMCCompilationUnit deepClone(ASTMCCompilationUnit result) {
    super.deepClone(result);
    result.setImportStatements(importStatements == null ? null : importStatements.deepClone());
    // A fresh ArrayList, so changing the clone's package leaves this node's list unchanged; the
    // strings in it are shared.
    result.r_package = r_package == null ? null : new ArrayList<String>(r_package);
    result.setType(type == null ? null : type.deepClone());
    result.version = version;
    return result;
  }


  @Override
  public void remove_Child(ASTNode child) {
    // Both checks compare by identity, so only the node actually held here is removed. A child
    // that is equal in value but a different object is left alone.
    if (this.getImportStatements() == child) {
      child.set_Parent(null);
      this.setImportStatements(null);
    }
    if (this.getType() == child) {
      child.set_Parent(null);
      this.setType(null);
    }
  }

  @Override
  public void delete() {
    // Children are deleted first. Then every association in the root is cleared of entries from or
    // to this node, and last this node is removed from its parent. Each step is skipped when there
    // is no root, no associations or no parent.
    if (this.getImportStatements() != null) {
      this.getImportStatements().delete();
    }
    if (this.getType() != null) {
      this.getType().delete();
    }
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent() {
    // When languageComponent is null, the architecture diagram language name is returned, but it
    // is not stored in the field.
    if (languageComponent == null) {
      return "mc.umlp.arcd.ArchitectureDiagram";
    }
    return languageComponent;
  }

  @Override
  public void visit(ArchitectureDiagramBaseVisitor v) {
    v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMCCompilationUnit) {
      ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
      // Objects.equals treats two null packages or two null versions as equal; the import
      // statements and the component are left to deepEquals.
      return Objects.equals(r_package, comp.r_package) && Objects.equals(version, comp.version);
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    // equalAttributes is checked first, so the casts below run only when o is an
    // ASTMCCompilationUnit.
    return equalAttributes(o)
        && deepEqualsNullable(importStatements, ((ASTMCCompilationUnit) o).importStatements)
        && deepEqualsNullable(type, ((ASTMCCompilationUnit) o).type);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTMCCompilationUnit) {
      ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // A null child here matches only a null child there. A non-null child delegates to its own
      // deepEqualsWithComments with the other child, which may be null.
      if ((importStatements == null && comp.importStatements != null)
          || (importStatements != null
              && !importStatements.deepEqualsWithComments(comp.importStatements))) {
        return false;
      }
      if ((type == null && comp.type != null)
          || (type != null && !type.deepEqualsWithComments(comp.type))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public Collection<ASTNode> get_Children() {
    // A new list is built on each call, holding imports then component and leaving out null
    // children; changing it does not affect this node.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getImportStatements() != null) {
      result.add(this.getImportStatements());
    }
    if (this.getType() != null) {
      result.add(this.getType());
    }
    return result;
  }

}
