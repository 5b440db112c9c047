package mc.umlp.arcd.ets.transform.transformators;

import mc.types._ast.ASTTypeParameters;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Transforms type parameters; the entry is the one of the enclosing component.
 */
public interface ITypeParametersTransformator extends ITransformator {

	/**
	 * Called with the type parameters of the given component.
	 */
	public void transform(ASTTypeParameters node, ComponentEntry component);

}
