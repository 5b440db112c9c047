package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms connectors and the simple connectors of subcomponent instances; the entry is the one
 * of the enclosing component.
 */
public interface IConnectorTransformator extends ITransformator {

	/**
	 * A stand-alone connect statement.
	 */
	public void transform(ASTArcConnector node, ComponentEntry component);

	/**
	 * A connector written with a subcomponent instance.
	 */
	public void transform(ASTArcSimpleConnector node, ComponentEntry component);

}
