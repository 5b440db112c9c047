package mc.umlp.arcd.ets.factories;

/**
 * Is itself a creator, so it can stand where a single creator is expected.
 */
public interface IComponentImplementationEntryCreatorManager extends IComponentImplementationEntryCreator {

	/**
	 * adds a creator this collection.
	 * 
	 * @param creator
	 *            any kind of entry creator.
	 */
	void addCreator(IComponentImplementationEntryCreator creator);

}
