package mc.umlp.arcd.ets.transform.transformators;

import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;
import mc.IRootErrorDelegator;

/**
 * A transformation step run by the TransformationVisitor. The node kinds it handles are given by the
 * I...Transformator interfaces it implements as well.
 */
public interface ITransformator {

	/**
	 * Transformators that use no symbol table may return null from all three getters.
	 */
	public IRootErrorDelegator getDelegator();

	public Collection<STEntryDeserializer> getDeserializers();

	public IModelloader getLoader();

}
