// Stand-in for the language workbench runtime's node factory holder (outside code).
package mc;

/**
 * Holds the factory that a language's static create methods use; a caller may hand over a
 * subclass before the first node is created.
 */
public class NodeFactoryInitializer<T extends NodeFactory> {

  private T factory;

  public NodeFactoryInitializer(T factory) {
    this.factory = factory;
  }

  public T getFactory() {
    return factory;
  }

  public void setFactory(T factory) {
    this.factory = factory;
  }
}
