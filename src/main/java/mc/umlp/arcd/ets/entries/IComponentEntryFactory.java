package mc.umlp.arcd.ets.entries;

/**
 * Component part of IArcdEntryFactory; use the String overload to name the entry at creation.
 */
public interface IComponentEntryFactory {

	/**
	 * creates a ComponentEntry.
	 * 
	 * @return a new ComponentEntry.
	 * @see #createComponent(String)
	 */
	public ComponentEntry createComponent();

	/**
	 * creates a ComponentEntry with the given name.
	 * 
	 * @param name
	 *            The name for the new ComponentEntry
	 * @return a new ComponentEntry with the given name.
	 * @see #createComponent()
	 */
	public ComponentEntry createComponent(String name);

}
