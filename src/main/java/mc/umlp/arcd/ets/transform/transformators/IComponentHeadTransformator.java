package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms a component head; the entry is the one of the enclosing component.
 */
public interface IComponentHeadTransformator extends ITransformator {

	/**
	 * Called with the head of the component whose entry is given.
	 */
	public void transform(ASTArcComponentHead node, ComponentEntry component);

}
