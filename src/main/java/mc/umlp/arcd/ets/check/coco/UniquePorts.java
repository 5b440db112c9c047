/*
 * Requires that a port without an explicit name has a type that no other port of its component
 * shares, by resolving the enclosing component and comparing type names.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import java.util.Collection;
import java.util.HashSet;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IPortChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Checks whether ports have unique names.
 *
 */
public class UniquePorts
        extends ContextCondition
        implements IPortChecker {
 
    /**
     * Constructs a new {@link UniquePorts}.
     */
    public UniquePorts() {
        super("All ports must have a unique name. "
                  + "Implicit port names must be unique too.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.NamingConventionsInjured;
    }

    @Override
    public void check(ASTArcPort node,
                      PortEntry entry) {
        // Name of the enclosing component, which is resolved below as an ArcdComponent in this
        // port's name space.
        String parent = node.getMainParent().getName();
        
        try {
            // Only ports written without a name are checked; named ports pass without a report.
            if (node.getName() == null) {
                ComponentEntry component
                    = (ComponentEntry) resolver.resolve(
                                         parent,
                                         "ArcdComponent",
                                         getNameSpaceFor(node));
                // Incoming and outgoing ports go into one set, so ports of both directions are
                // compared.
                Collection<PortEntry> allPorts = new HashSet<PortEntry>();
                allPorts.addAll(component.getIncomingPorts());
                allPorts.addAll(component.getOutgoingPorts());
                
                for (PortEntry other : allPorts) {
                    if (other.getTypeReference().getName().equals(
                            entry.getTypeReference().getName())) {
                        // The port's own entry has the same name and is skipped. Any other port
                        // with the same type name produces one report, then the loop stops.
                        // Example: an unnamed port of type Int next to a port named count of type
                        // Int is reported.
                        if (!other.getName().equals(entry.getName())) {
                            addReport("The implicit naming of ports should "
                                          + "only be used for unique types."
                                          + " Please use an explicit name for"
                                          + " port '"
                                          + entry.getName() + "'.",
                                      node.get_SourcePositionStart());
                            
                            break;
                        }
                    }
                }
            }
        } catch (AmbigousException e) {
            // Ambiguous entries are ignored by this check.
        }
    }
}
