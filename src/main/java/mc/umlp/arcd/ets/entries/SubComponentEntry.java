/*
 * Deprecated subtype of ComponentReferenceEntry that adds no members of its own.
 */
package mc.umlp.arcd.ets.entries;

@Deprecated
public class SubComponentEntry extends ComponentReferenceEntry {
}
