// Stand-in for the language workbench runtime's visitor client base (outside code).
package mc.ast;

/**
 * Base of a visitor client: its public visit(X) and endVisit(X) methods are called by a Visitor
 * for the nodes of class X.
 */
public abstract class ConcreteVisitor {
}
