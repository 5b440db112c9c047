package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Transforms a subcomponent declaration. A declaration with instance names is passed once per
 * instance, each time with that instance's entry.
 */
public interface ISubComponentTransformator extends ITransformator {

	/**
	 * Called once per instance of the declaration.
	 */
	public void transform(ASTArcSubComponent node, ComponentReferenceEntry entry, ComponentEntry component);

}
