package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Transforms a port with its entry; the last entry is the one of the enclosing component.
 */
public interface IPortTransformator extends ITransformator {

	/**
	 * Called once per port, with that port's own entry.
	 */
	public void transform(ASTArcPort node, PortEntry entry, ComponentEntry component);

}
