/*
 * Requires that a subcomponent declaration without named instances uses a component type that no
 * other subcomponent of the same parent uses, by comparing the resolved parent's subcomponents by
 * type name.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.ISubComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Checks whether references have unique names.
 *
 */
public class UniqueSubcomponents
        extends ContextCondition
        implements ISubComponentChecker {
 
    /**
     * Constructs a new {@link UniqueSubcomponents}.
     */
    public UniqueSubcomponents() {
        super("All references must have a unique name. "
                  + "Implicit reference names must be unique too.");
    }

    /**
     * Uses the same error code as the port naming check.
     */
    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.NamingConventionsInjured;
    }

    @Override
    public void check(ASTArcSubComponentInstance node,
                      ComponentReferenceEntry entry) {
        //Nothing to do here. Only sub component definitions are checked,
        //see the next method.
    }

    @Override
    public void check(ASTArcSubComponent node,
                      ComponentReferenceEntry entry) {
        // A declaration with no instances carries an implicit name; declarations that list
        // instances are not checked.
        if (node.getInstances() == null
                || node.getInstances().isEmpty()) {
            String parent = node.getMainParent().getName();
            
            try {
                ComponentEntry component
                    = (ComponentEntry) resolver.resolve(
                                         parent,
                                         "ArcdComponent",
                                         getNameSpaceFor(node));
                
                // The entry itself has the same name and is skipped. The first other subcomponent
                // of the same type produces one report and ends the loop. Example: an unnamed
                // subcomponent of type Filter next to one named f2 of type Filter is reported.
                for (ComponentReferenceEntry other : component.getSubComponents()) {
                    if (other.getComponentType().getName().equals(
                            entry.getComponentType().getName())) {
                        if (!other.getName().equals(entry.getName())) {
                            addReport("The implicit naming of subcomponents should "
                                          + "only be used for unique types."
                                          + " Please use an explicit name for"
                                          + " subcomponent '"
                                          + entry.getName() + "'.",
                                      node.get_SourcePositionStart());
                            
                            break;
                        }
                    }
                }
            } catch (AmbigousException e) {
                // Ambiguous entries are ignored by this check.
            }
        }
    }
    
}
