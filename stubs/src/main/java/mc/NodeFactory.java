// Stand-in for the language workbench runtime's node factory base (outside code).
package mc;

/**
 * Base of the node factories of a language.
 */
public abstract class NodeFactory {

  /** Makes the language's static create methods use the factory its initializer holds. */
  protected abstract void initFactory();
}
