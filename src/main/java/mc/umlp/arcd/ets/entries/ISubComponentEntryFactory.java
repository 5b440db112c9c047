package mc.umlp.arcd.ets.entries;

/**
 * Deprecated alias of IComponentReferenceEntryFactory.
 *
 */
@Deprecated
public interface ISubComponentEntryFactory extends IComponentReferenceEntryFactory {

}
