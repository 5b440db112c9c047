/*
 * Rebuilds a port entry with its name and direction. Under a component parent, it assigns
 * visibility kinds and adds the port to that component.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntry;

public class PortEntryDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory arcdFactory;

  @Inject
  public PortEntryDeserializer(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    PortEntry port = arcdFactory.createPort();
    port.setEntryState(STEntryState.FULL, port);
    String name = (String) object.getAttributeValue("name").or("");
    port.setName(name);

    // The incoming flag is mandatory, and Preconditions.checkArgument throws
    // IllegalArgumentException when it is absent, whereas a missing name just becomes empty. Its
    // boolean value is passed to setDirection unchanged.
    Optional<Boolean> incoming = object.getAttributeValue("incoming");
    Preconditions.checkArgument(incoming.isPresent());
    port.setDirection(incoming.get());

    return port;
  }

  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    PortEntry port = (PortEntry) this.deserialize(description);
    if (parent instanceof ComponentEntry) {

      ComponentEntry comp = (ComponentEntry) parent;
      // Ports of an inner component are only protected, while those of a top-level component are
      // both public and protected. The inner flag comes from the serialized attribute, or is
      // forced by ComponentEntryDeserializer when the component was nested.
      if (comp.isInnerComponent()) {
        port.addKind("ST_KIND_PROTECTED");
      } else {
        port.addKind("ST_KIND_PUBLIC");
        port.addKind("ST_KIND_PROTECTED");
      }

      comp.addPort(port);
    }
    return port;
  }

  @Override
  public String getKind() {
    return "ArcdPort";
  }

}
