// Stand-in for the language workbench runtime's global access point (outside code).
package mc;

import java.util.logging.Logger;

/**
 * Gives the runtime's logger.
 */
public final class MCG {

  private static final Logger LOGGER = Logger.getLogger("mc");

  private MCG() {
  }

  public static Logger getLogger() {
    return LOGGER;
  }
}
