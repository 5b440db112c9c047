// Stand-in for the language workbench runtime's comment node (outside code).
package mc.ast;

/**
 * A comment of the model text; the parser keeps none, so nodes hold empty comment lists.
 */
public class Comment {
}
