package mc.umlp.arcd;

import com.google.common.collect.ImmutableList;

import java.util.List;

import mc.ast.ASTCNode;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;

/**
 * Constants of ArcD.
 */
public class ArcdConstants {

  /**
   * AST classes (exact classes, not subclasses) whose entries are exported in the public symbol
   * table as well as in the protected one, unless they belong to an inner component.
   */
  public static final List<Class<? extends ASTCNode>> ARCD_PUBLIC_NODES = ImmutableList.<Class<? extends ASTCNode>>of(
      ASTArcComponent.class, ASTArcPort.class, ASTArcParameter.class, ASTTypeParameters.class);

}
