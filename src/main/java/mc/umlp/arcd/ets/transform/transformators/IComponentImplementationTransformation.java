package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd.ets.entries.AComponentImplementationEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms component implementations of one kind of embedded behaviour.
 */
public interface IComponentImplementationTransformation extends ITransformator {

	/**
	 * @return true iff implementations of the given kind are transformed by this.
	 */
	public boolean isResponsibleFor(String kind);

	/**
	 * @return the symbol table kind of the implementation entries this transforms.
	 */
	public String getResponsibleKind();

	/**
	 * The entry is the implementation's own; component is the enclosing one.
	 */
	public void transform(ASTArcComponentImplementation node, AComponentImplementationEntry entry, ComponentEntry component);

}
