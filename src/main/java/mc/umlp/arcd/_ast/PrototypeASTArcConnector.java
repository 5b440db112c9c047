/*
 * Models a connector node of an architecture diagram AST that links a qualified source name, a
 * stereotype and a list of qualified target names. The setters keep each child's parent pointer in
 * step with the fields. Traversal, cloning, removal, deletion and child listing all handle the
 * children in the same order: source, stereotype, targets. deepEquals compares the child subtrees,
 * and the WithComments variants also compare the pre and post comment lists in order.
 */
package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseInterface;
import mc.umlp.arcd._tool.ArchitectureDiagramBaseVisitor;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

public abstract class PrototypeASTArcConnector extends UMLPNode implements ASTArcElement,
		ArchitectureDiagramBaseInterface {

	protected ASTQualifiedName source;

	protected ASTStereotype stereotype;

	protected ASTQualifiedNameList targets;

	/**
	 * Only the target list is created here, so a fresh connector starts with an empty, parented
	 * target list while source and stereotype stay null.
	 */
	protected PrototypeASTArcConnector() {

		this.setTargets(TypesNodeFactory.createASTQualifiedNameList());
	}

	protected PrototypeASTArcConnector(ASTQualifiedName source, ASTStereotype stereotype,
			ASTQualifiedNameList targets) {

		this.setSource(source);
		this.setStereotype(stereotype);
		this.setTargets(targets);
	}

	public ASTQualifiedName getSource() {

		return this.source;
	}

	/**
	 * The old source is detached before it is replaced, so a node dropped from this connector no
	 * longer names it as parent; passing null just clears the link.
	 */
	public void setSource(ASTQualifiedName source) {

		if (this.source != null)
			this.source.set_Parent(null);
		this.source = source;
		if (this.source != null)
			this.source.set_Parent(this);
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

	public ASTQualifiedNameList getTargets() {

		return this.targets;
	}

	public void setTargets(ASTQualifiedNameList targets) {

		if (this.targets != null)
			this.targets.set_Parent(null);
		this.targets = targets;
		if (this.targets != null)
			this.targets.set_Parent(this);
	}

	/**
	 * The visitor sees this node, then each child in field order, then the end event; null
	 * children are handed to startVisit as they are.
	 */
	public void traverse(IVisitor visitor) {

		visitor.visit(this);
		visitor.startVisit(this.source);
		visitor.startVisit(this.stereotype);
		visitor.startVisit(this.targets);
		visitor.endVisit(this);
	}

	protected ASTArcConnector _construct() {

		return new ASTArcConnector();
	}

	public ASTArcConnector deepClone() {

		return this.deepClone(this._construct());
	}

	/**
	 * Source and stereotype are written only when present, but targets is always written, so a
	 * null list here stays null in the clone instead of keeping whatever the fresh result holds.
	 */
	public ASTArcConnector deepClone(ASTArcConnector result) {

		super.deepClone(result);

		if (this.source != null)
			result.setSource(this.source.deepClone());
		if (this.stereotype != null)
			result.setStereotype(this.stereotype.deepClone());
		result.setTargets(this.targets != null ? this.targets.deepClone() : null);

		return result;
	}

	/**
	 * Children are matched by identity, not equals, and every slot is checked on its own.
	 */
	@Override
	public void remove_Child(ASTNode child) {

		if (this.getSource() == child) {
			child.set_Parent(null);
			this.setSource(null);
		}
		if (this.getStereotype() == child) {
			child.set_Parent(null);
			this.setStereotype(null);
		}
		if (this.getTargets() == child) {
			child.set_Parent(null);
			this.setTargets(null);
		}
	}

	/**
	 * Teardown runs in this order: child subtrees first, then every root association from or to
	 * this node, and last the parent link, which calls back into the parent's remove_Child.
	 */
	@Override
	public void delete() {

		if (this.getSource() != null)
			this.getSource().delete();
		if (this.getStereotype() != null)
			this.getStereotype().delete();
		if (this.getTargets() != null)
			this.getTargets().delete();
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

	/**
	 * Falls back to the architecture diagram language name while no component has been set.
	 */
	public String getLanguageComponent() {

		if (this.languageComponent == null)
			return "mc.umlp.arcd.ArchitectureDiagram";
		return this.languageComponent;
	}

	public void visit(ArchitectureDiagramBaseVisitor v) {

		v.visit(this);
	}

	/**
	 * A connector has no scalar attributes, so any ASTArcConnector passes here and the real
	 * comparison lies in the children.
	 */
	@Override
	public boolean equalAttributes(Object o) {

		if (!(o instanceof ASTArcConnector))
			return false;
		return true;
	}

	/**
	 * Comment lists must match in size and then element by element in order: pre comments [a, b]
	 * against [b, a] give false.
	 */
	public boolean equalsWithComments(Object o) {

		if (!(o instanceof ASTArcConnector))
			return false;
		ASTArcConnector comp = (ASTArcConnector) o;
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
	 * A child pair passes when both are null; null here against non-null there fails; otherwise
	 * the comparison is delegated to this node's child.
	 */
	public boolean deepEquals(Object o) {

		if (!(o instanceof ASTArcConnector))
			return false;
		ASTArcConnector comp = (ASTArcConnector) o;
		if (!this.equalAttributes(comp))
			return false;
		if (this.source == null && comp.source != null || this.source != null
				&& !this.source.deepEquals(comp.source))
			return false;
		if (this.stereotype == null && comp.stereotype != null || this.stereotype != null
				&& !this.stereotype.deepEquals(comp.stereotype))
			return false;
		if (this.targets == null && comp.targets != null || this.targets != null
				&& !this.targets.deepEquals(comp.targets))
			return false;
		return true;
	}

	/**
	 * The order flag is not used; the result equals the one-argument form.
	 */
	public boolean deepEquals(Object o, boolean forceSameOrder) {

		return this.deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o) {

		if (!(o instanceof ASTArcConnector))
			return false;
		ASTArcConnector comp = (ASTArcConnector) o;

		if (!this.equalsWithComments(comp))
			return false;
		if (this.source == null && comp.source != null || this.source != null
				&& !this.source.deepEqualsWithComments(comp.source))
			return false;
		if (this.stereotype == null && comp.stereotype != null || this.stereotype != null
				&& !this.stereotype.deepEqualsWithComments(comp.stereotype))
			return false;
		if (this.targets == null && comp.targets != null || this.targets != null
				&& !this.targets.deepEqualsWithComments(comp.targets))
			return false;
		return true;
	}

	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {

		return this.deepEqualsWithComments(o);
	}

	/**
	 * Each call builds a new list holding only the non-null children.
	 */
	public Collection<ASTNode> get_Children() {

		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if (this.getSource() != null)
			result.add(this.getSource());
		if (this.getStereotype() != null)
			result.add(this.getStereotype());
		if (this.getTargets() != null)
			result.add(this.getTargets());
		return result;
	}
}
