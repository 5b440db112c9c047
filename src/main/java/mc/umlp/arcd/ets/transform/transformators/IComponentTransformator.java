package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms a component before and after its children are visited. The entry is null when the
 * component has none in the symbol table.
 */
public interface IComponentTransformator extends ITransformator {

	/**
	 * Called before the component's children are visited.
	 */
	public void transformAtStart(ASTArcComponent node, ComponentEntry entry);

	/**
	 * Called after the component's children are visited, when changes to its body are complete.
	 */
	public void transformAtEnd(ASTArcComponent node, ComponentEntry entry);

}
