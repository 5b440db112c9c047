// Stand-in for the language workbench runtime's model infrastructure of a host (outside code).
package mc;

import java.io.File;

/**
 * The model loader and output folder a host hands to its roots.
 */
public class ModelInfrastructureProvider implements IModelInfrastructureProvider {

  private final IModelloader modelloader;

  private final File outputDir;

  public ModelInfrastructureProvider(IModelloader modelloader, File outputDir) {
    this.modelloader = modelloader;
    this.outputDir = outputDir;
  }

  @Override
  public IModelloader getModelloader() {
    return modelloader;
  }

  @Override
  public File getOutputDir() {
    return outputDir;
  }
}
