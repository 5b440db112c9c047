// Stand-in for the language workbench runtime's node factory holder (outside code).
package mc;

/**
 * Holds the factory that a language's static create methods use.
 */
public class NodeFactoryInitializer<T extends NodeFactory> {

  private final T factory;

  public NodeFactoryInitializer(T factory) {
    this.factory = factory;
  }

  public T getFactory() {
    return factory;
  }
}
