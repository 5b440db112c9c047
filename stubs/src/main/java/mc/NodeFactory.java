// Stand-in for the language workbench runtime's node factory base (outside code).
package mc;

/**
 * Base of the node factories of a language.
 */
public abstract class NodeFactory {
}
