/*
 * Reports a component child whose name resolves as more than one of the kinds subcomponent, port
 * and field in the component's name space.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.ISTEntry;
import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;
import mc.ast.SourcePosition;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Checks whether the children of a component do not share a name across
 * subcomponents, ports and fields.
 *
 */
public class UniqueNamesDifferentSymboltypes
        extends ContextCondition
        implements IComponentChecker {
        
    /**
     * Resolver kind strings; each child's name is looked up once per kind.
     */
    protected static final String[] KINDS_TO_CHECK = {
        "ArcdSubComponent",
        "ArcdPort",
        "ArcdFieldEntry"
    };
    
    /**
     * Constructs a new {@link UniqueNamesDifferentSymboltypes}.
     */
    public UniqueNamesDifferentSymboltypes() {
        super("All symbols must have unique names.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.AmbiguousNames;
    }

    @Override
    public void check(ASTArcComponent node,
                      ComponentEntry entry) {
        for (ISTEntry child : entry.getChildren()) {
            // Counts kinds in which the name resolves, not occurrences: an ambiguous hit still
            // adds only one, so two ports sharing a name do not trigger this report by themselves.
            int amount = 0;
            for (String kind : KINDS_TO_CHECK) {
                try {
                    ISTEntry resolvedEntry
                        = getResolver().resolve(child.getName(),
                                                kind,
                                                getNameSpaceFor(node));
                    if (resolvedEntry != null) {
                        amount++;
                    }
                } catch (AmbigousException e) {
                    // the name is used more than once within this kind
                    amount++;
                }
            }
            
            // Example: a port and a field both named x give amount 2, and each of those children
            // is reported. A child without an AST node is reported at the component's position.
            if (amount > 1) {
                SourcePosition position;
                if (child.getNode() != null) {
                    position = child.getNode().get_SourcePositionStart();
                } else {
                    position = node.get_SourcePositionStart();
                }
                
                addReport("The name of " + child.getKind() + " '"
                              + child.getName() + "' is already used.",
                          position);
            }
        }
    }
}
