package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcParameterList;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms the configuration parameters; the entry is the one of the enclosing component.
 */
public interface IParameterListTransformator extends ITransformator {

	/**
	 * Called with the parameter list of the given component.
	 */
	public void transform(ASTArcParameterList node, ComponentEntry component);

}
