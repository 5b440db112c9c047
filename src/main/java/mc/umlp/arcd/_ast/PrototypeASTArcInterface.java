/*
 * Models an interface node of an architecture diagram AST that owns a list of ports and a
 * stereotype. The setters tie each child's parent pointer to this node. Traversal, cloning,
 * removal, deletion and child listing handle the ports before the stereotype. deepEquals compares
 * both subtrees, and the WithComments variants add an ordered check of the pre and post comments.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;

public abstract class PrototypeASTArcInterface extends ASTCNode implements ASTArcElement,
		ArchitectureDiagramBaseInterface {

	protected ASTArcPortList ports;

	protected ASTStereotype stereotype;

	/**
	 * An empty port list is created here, so ports is non-null until replaced, while stereotype
	 * starts as null.
	 */
	protected PrototypeASTArcInterface() {

		this.setPorts(ArchitectureDiagramNodeFactory.createASTArcPortList());
	}

	protected PrototypeASTArcInterface(ASTArcPortList ports, ASTStereotype stereotype) {

		this.setPorts(ports);
		this.setStereotype(stereotype);
	}

	public ASTArcPortList getPorts() {

		return this.ports;
	}

	/**
	 * The replaced port list loses its parent before the new one is stored and parented to this
	 * node, so no two interfaces claim the same list through this setter.
	 */
	public void setPorts(ASTArcPortList ports) {

		if (this.ports != null)
			this.ports.set_Parent(null);
		this.ports = ports;
		if (this.ports != null)
			this.ports.set_Parent(this);
	}

	public ASTStereotype getStereotype() {

		return this.stereotype;
	}

	public void setStereotype(ASTStereotype stereotype) {

		if (this.stereotype != null)
			this.stereotype.set_Parent(null);
		this.stereotype = stereotype;
		if (this.stereotype != null)
			this.stereotype.set_Parent(this);
	}

	/**
	 * Visit order is this node, ports, stereotype, then the end event.
	 */
	public void traverse(IVisitor visitor) {

		visitor.visit(this);
		visitor.startVisit(this.ports);
		visitor.startVisit(this.stereotype);
		visitor.endVisit(this);
	}

	protected ASTArcInterface _construct() {

		return new ASTArcInterface();
	}

	public ASTArcInterface deepClone() {

		return this.deepClone(this._construct());
	}

	/**
	 * Ports are written even when null, so a missing port list stays missing in the copy; the
	 * stereotype is copied only if present.
	 */
	public ASTArcInterface deepClone(ASTArcInterface result) {

		super.deepClone(result);

		result.setPorts(this.ports != null ? this.ports.deepClone() : null);
		if (this.stereotype != null)
			result.setStereotype(this.stereotype.deepClone());

		return result;
	}

	/**
	 * Each slot is compared by identity and cleared on its own, through the setter that also drops
	 * the parent link.
	 */
	@Override
	public void remove_Child(ASTNode child) {

		if (this.getPorts() == child) {
			child.set_Parent(null);
			this.setPorts(null);
		}
		if (this.getStereotype() == child) {
			child.set_Parent(null);
			this.setStereotype(null);
		}
	}

	/**
	 * Ports and stereotype are deleted first, then this node is removed from every association
	 * held by the root, and finally the parent is asked to unlink it.
	 */
	@Override
	public void delete() {

		if (this.getPorts() != null)
			this.getPorts().delete();
		if (this.getStereotype() != null)
			this.getStereotype().delete();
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
	 * An interface has no scalar attributes, so only the runtime type is checked here.
	 */
	@Override
	public boolean equalAttributes(Object o) {

		if (!(o instanceof ASTArcInterface))
			return false;
		return true;
	}

	/**
	 * For example, one post comment against none fails at the size check before any element is
	 * compared.
	 */
	public boolean equalsWithComments(Object o) {

		if (!(o instanceof ASTArcInterface))
			return false;
		ASTArcInterface comp = (ASTArcInterface) o;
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
	 * Each child pair passes when both are null; null against non-null fails; otherwise this
	 * node's child does the comparison.
	 */
	public boolean deepEquals(Object o) {

		if (!(o instanceof ASTArcInterface))
			return false;
		ASTArcInterface comp = (ASTArcInterface) o;
		if (!this.equalAttributes(comp))
			return false;
		if (this.ports == null && comp.ports != null || this.ports != null
				&& !this.ports.deepEquals(comp.ports))
			return false;
		if (this.stereotype == null && comp.stereotype != null || this.stereotype != null
				&& !this.stereotype.deepEquals(comp.stereotype))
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

		if (!(o instanceof ASTArcInterface))
			return false;
		ASTArcInterface comp = (ASTArcInterface) o;

		if (!this.equalsWithComments(comp))
			return false;
		if (this.ports == null && comp.ports != null || this.ports != null
				&& !this.ports.deepEqualsWithComments(comp.ports))
			return false;
		if (this.stereotype == null && comp.stereotype != null || this.stereotype != null
				&& !this.stereotype.deepEqualsWithComments(comp.stereotype))
			return false;
		return true;
	}

	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

		return this.deepEqualsWithComments(o);
	}

	/**
	 * Each call returns a new list with at most the two non-null children, ports first.
	 */
	public Collection<ASTNode> get_Children() {

		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if (this.getPorts() != null)
			result.add(this.getPorts());
		if (this.getStereotype() != null)
			result.add(this.getStereotype());
		return result;
	}
}
