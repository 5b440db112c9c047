/*
 * Creates ComponentEntry objects for IComponentEntryFactory, a new one on each call; the
 * one-argument variant also sets the name before returning it.
 */
package mc.umlp.arcd.ets.entries;

/**
 * Default IComponentEntryFactory; every call returns a new ComponentEntry.
 */
public class ComponentEntryFactory implements IComponentEntryFactory {

  @Override
  public ComponentEntry createComponent() {
    return new ComponentEntry();
  }

  @Override
  public ComponentEntry createComponent(String name) {
    ComponentEntry component = new ComponentEntry();
    component.setName(name);
    return component;
  }
}
