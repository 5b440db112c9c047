package mc.umlp.arcd.ets.transform.transformators;

import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * Transforms a compilation unit before and after its children are visited.
 */
public interface ICompilationUnitTransformator extends ITransformator {

	/**
	 * Called before the unit's children are visited.
	 */
	public void transformAtStart(ASTMCCompilationUnit node);

	/**
	 * Called after the unit's children are visited.
	 */
	public void transformAtEnd(ASTMCCompilationUnit node);

}
