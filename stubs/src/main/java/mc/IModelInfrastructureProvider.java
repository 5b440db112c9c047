// Stand-in for the language workbench runtime's model infrastructure (outside code).
package mc;

import java.io.File;

/**
 * What the host hands to every root it creates: the model loader of its model path and the folder
 * that output goes to.
 */
public interface IModelInfrastructureProvider {

  IModelloader getModelloader();

  File getOutputDir();
}
