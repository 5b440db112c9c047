/*
 * Rebuilds a connector entry from its source and target strings and marks it fully loaded. When
 * the parent is a component, the connector is tagged protected and added to that component.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

public class ConnectorDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory arcdFactory;

  @Inject
  public ConnectorDeserializer(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    ConnectorEntry con = arcdFactory.createConnector();

    // Both endpoints are required, and Optional.get throws IllegalStateException if either is
    // missing, before any state is set.
    String source = (String) object.getAttributeValue("source").get();
    String target = (String) object.getAttributeValue("target").get();

    con.setSource(source);
    con.setTarget(target);
    con.setEntryState(STEntryState.FULL, con);
    return con;
  }

  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ConnectorEntry con = (ConnectorEntry) this.deserialize(description);
    // Connectors get only the protected kind, never public, even in a top-level component. With
    // any other parent the connector is returned unattached.
    if (parent instanceof ComponentEntry) {
      ComponentEntry comp = (ComponentEntry) parent;
      con.addKind("ST_KIND_PROTECTED");
      comp.addConnector(con);
    }
    return con;
  }

  @Override
  public String getKind() {
    return "ArcdConnector";
  }

}
