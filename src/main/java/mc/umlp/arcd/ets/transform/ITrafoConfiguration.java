/*
 * Supplies the transformators a TransformationVisitor registers for one run.
 */
package mc.umlp.arcd.ets.transform;

import java.util.List;

import mc.umlp.arcd.ets.transform.transformators.ITransformator;

public interface ITrafoConfiguration {

	public List<ITransformator> getTrafos();
	
	
	
}
