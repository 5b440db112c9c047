// Stand-in for the language workbench runtime's cardinality helper (outside code).
package mc.helper;

import java.util.Collection;

/**
 * Counts how often an attribute is set, for cardinality checks.
 */
public class CardHelper {

  /** 0 for null or false, the size for a collection, 1 for any other value. */
  public static int detsize(Object value) {
    if (value == null || Boolean.FALSE.equals(value)) {
      return 0;
    }
    if (value instanceof Collection) {
      return ((Collection<?>) value).size();
    }
    return 1;
  }
}
