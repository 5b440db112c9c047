package mc.umlp.arcd._ast;

import java.util.HashMap;
import java.util.Map;

import mc.ast.MCAssociation;

/**
 * Creates the associations of the architecture diagram language; it declares none.
 */
public class ArchitectureDiagramAssociationCreator {

  /**
   * A new, empty, mutable map on each call; callers may add to it freely.
   */
  public static Map<String, MCAssociation> create() {
    return new HashMap<String, MCAssociation>();
  }

}
