// Stand-in for the symbol-table framework's language-specific qualifier (outside code).
package interfaces2.workflows;

/**
 * A language's own part of the qualifier phase; the run in this stand-in qualifies by package and
 * imports and calls no client.
 */
public interface IQualifierClient {
}
