// Stand-in for the language workbench runtime's model loader interface (outside code).
package mc;

import java.util.List;

import mc.ets.serialization._ast.ASTObject;

/**
 * Finds models by qualified name and gives their interfaces.
 */
public interface IModelloader {

  /** Whether a model of this qualified name exists. */
  boolean exists(String modelName);

  /** The read interface of the model, one object per exported entry; null if there is no model. */
  List<ASTObject> loadInterface(String modelName);

  /** Makes the root, whose symbol table is built, known under its name. */
  void addRoot(DSLRoot<?> root);
}
