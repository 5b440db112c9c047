// Stand-in for the language workbench runtime's workflow base (outside code).
package mc;

/**
 * One step of the tool chain, run on every root of its responsible class.
 */
public abstract class DSLWorkflow<R> {

  public DSLWorkflow(Class<R> responsibleClass) {
  }

  public abstract void run(R root);
}
