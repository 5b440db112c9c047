/*
 * Models a parameter node in an architecture diagram AST, made of a plain name string and a type
 * subtree. Only the type is a child node: it gets the parent link and is cloned deeply, visited,
 * removed and deleted. The name is copied and compared as a value. equalAttributes compares the
 * names, so every equality check here needs matching names before it looks at the type.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTType;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

public abstract class PrototypeASTArcParameter extends UMLPNode implements
		ArchitectureDiagramBaseInterface {

	protected String name;

	protected ASTType type;

	/**
	 * Both name and type start as null.
	 */
	protected PrototypeASTArcParameter() {

	}

	protected PrototypeASTArcParameter(String name) {

		this.setName(name);
	}

	protected PrototypeASTArcParameter(String name, ASTType type) {

		this.setName(name);
		this.setType(type);
	}

	public String getName() {

		return this.name;
	}

	/**
	 * The name is a String, not a node, so no parent link is kept for it.
	 */
	public void setName(String name) {

		this.name = name;
	}

	public ASTType getType() {

		return this.type;
	}

	/**
	 * The old type is detached before the new one is stored and parented to this node.
	 */
	public void setType(ASTType type) {

		if (this.type != null)
			this.type.set_Parent(null);
		this.type = type;
		if (this.type != null)
			this.type.set_Parent(this);
	}

	public void traverse(IVisitor visitor) {

		visitor.visit(this);
		visitor.startVisit(this.type);
		visitor.endVisit(this);
	}

	protected ASTArcParameter _construct() {

		return new ASTArcParameter();
	}

	public ASTArcParameter deepClone() {

		return this.deepClone(this._construct());
	}

	/**
	 * The name is copied straight into the field; the cloned type is cast back to ASTType and
	 * parented through the setter, and a null type leaves the result's type untouched.
	 */
	public ASTArcParameter deepClone(ASTArcParameter result) {

		super.deepClone(result);

		result.name = this.name;
		if (this.type != null)
			result.setType((ASTType) this.type.deepClone());

		return result;
	}

	@Override
	public void remove_Child(ASTNode child) {

		if (this.getType() == child) {
			child.set_Parent(null);
			this.setType(null);
		}
	}

	/**
	 * The type subtree is deleted first, then this node leaves every root association, and last
	 * the parent unlinks it.
	 */
	@Override
	public void delete() {

		if (this.getType() != null)
			this.getType().delete();
		if (this.get_root() != null) { // cleanup associations
			Collection<MCAssociation> assocs = this.get_root().getAssociations();
			if (assocs != null) {
				for (MCAssociation assoc : assocs) {
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		if (this.get_Parent() != null)
			this.get_Parent().remove_Child(this);
	}

	public String getLanguageComponent() {

		if (this.languageComponent == null)
			return "mc.umlp.arcd.ArchitectureDiagram";
		return this.languageComponent;
	}

	public void visit(ArchitectureDiagramBaseVisitor v) {

		v.visit(this);
	}

	/**
	 * Names match when both are null or String.equals holds: "a" against null gives false, null
	 * against null gives true.
	 */
	@Override
	public boolean equalAttributes(Object o) {

		if (!(o instanceof ASTArcParameter))
			return false;
		ASTArcParameter comp = (ASTArcParameter) o;

		if (this.name == null && comp.name != null || this.name != null
				&& !this.name.equals(comp.name))
			return false;
		return true;
	}

	/**
	 * A name mismatch returns false before any comment is compared.
	 */
	public boolean equalsWithComments(Object o) {

		if (!(o instanceof ASTArcParameter))
			return false;
		ASTArcParameter comp = (ASTArcParameter) o;
		if (!this.equalAttributes(comp))
			return false;

		if (this.get_PreComments().size() != comp.get_PreComments().size())
			return false;
		Iterator<Comment> one = this.get_PreComments().iterator();
		Iterator<Comment> two = comp.get_PreComments().iterator();
		while (one.hasNext())
			if (!one.next().equals(two.next()))
				return false;
		if (this.get_PostComments().size() != comp.get_PostComments().size())
			return false;
		Iterator<Comment> onePost = this.get_PostComments().iterator();
		Iterator<Comment> twoPost = comp.get_PostComments().iterator();
		while (onePost.hasNext())
			if (!onePost.next().equals(twoPost.next()))
				return false;
		return true;
	}

	/**
	 * Two null types pass; null against non-null fails; otherwise this node's type does the
	 * comparison.
	 */
	public boolean deepEquals(Object o) {

		if (!(o instanceof ASTArcParameter))
			return false;
		ASTArcParameter comp = (ASTArcParameter) o;
		if (!this.equalAttributes(comp))
			return false;
		if (this.type == null && comp.type != null || this.type != null
				&& !this.type.deepEquals(comp.type))
			return false;
		return true;
	}

	/**
	 * The order flag is not used; this is the one-argument form.
	 */
	public boolean deepEquals(Object o, boolean forceSameOrder) {

		return this.deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o) {

		if (!(o instanceof ASTArcParameter))
			return false;
		ASTArcParameter comp = (ASTArcParameter) o;

		if (!this.equalsWithComments(comp))
			return false;
		if (this.type == null && comp.type != null || this.type != null
				&& !this.type.deepEqualsWithComments(comp.type))
			return false;
		return true;
	}

	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

		return this.deepEqualsWithComments(o);
	}

	/**
	 * The list has at most one element, the type, and is rebuilt on each call.
	 */
	public Collection<ASTNode> get_Children() {

		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if (this.getType() != null)
			result.add(this.getType());
		return result;
	}
}
