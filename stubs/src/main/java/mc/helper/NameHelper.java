// Stand-in for the language workbench runtime's name helper (outside code).
package mc.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits, joins and reshapes qualified names.
 */
public class NameHelper {

  public static String separatedStringFromList(List<String> parts, String separator) {
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      if (sb.length() > 0) {
        sb.append(separator);
      }
      sb.append(part);
    }
    return sb.toString();
  }

  public static String dotSeparatedStringFromList(List<String> parts) {
    return separatedStringFromList(parts, ".");
  }

  public static List<String> createListFromDotSeparatedString(String name) {
    return new ArrayList<String>(Arrays.asList(name.split("\\.")));
  }

  /** "a.B<c.D>" gives "a.B". */
  public static String removeGenericQualifier(String name) {
    int i = name.indexOf('<');
    return i < 0 ? name : name.substring(0, i);
  }

  /** "int[][]" gives "int". */
  public static String removeArrayBrackets(String name) {
    int i = name.indexOf('[');
    return i < 0 ? name : name.substring(0, i);
  }

  /** "a.b.C" gives "C". */
  public static String getSimplenameFromComplexname(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  public static String firstToLower(String s) {
    return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }

  public static String firstToUpper(String s) {
    return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

  /** "a.b.C" gives "a/b/C.*", the path a model of that name belongs in. */
  public static String suggestPathForModel(String model) {
    return model.replace('.', '/') + ".*";
  }

  /**
   * Whether the file lies where the model's name says: its path without the extension ends with
   * the model name's folders and simple name.
   */
  public static boolean checkFilennameForModel(String file, String model) {
    String path = file.replace(File.separatorChar, '/');
    int dot = path.lastIndexOf('.');
    if (dot > path.lastIndexOf('/')) {
      path = path.substring(0, dot);
    }
    String expected = model.replace('.', '/');
    return path.equals(expected) || path.endsWith("/" + expected);
  }
}
