/*
 * Both connector forms share innerCheck, which checks the source and then the target of one
 * ConnectorEntry. For a qualified name, the part before the first dot is resolved as a
 * subcomponent in the node's namespace. That subcomponent's type is loaded in full, and all its
 * ports, inherited ones included, are searched for the port name. An AmbigousException is logged
 * at info level, not reported.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;
import mc.MCG;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedNameList;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IConnectorChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

/**
 * Reports qualified connector sources and targets that name no port: "sub.port" must name a
 * subcomponent whose type has that port, outgoing for a source and incoming for a target. Plain
 * names are not checked, and a subcomponent whose type cannot be loaded is left to other checks.
 */
public class ExistingConnectorSourceAndTargets extends ContextCondition
        implements IConnectorChecker {

    public ExistingConnectorSourceAndTargets() {
        super("For each qualified source/target in a connector must exist a port with the "
                + "corresponding name in the referenced component.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.MissingConnectorSourceOrTarget;
    }

    @Override
    public void check(ASTArcConnector node, ConnectorEntry entry) {
        innerCheck(node, node.getTargets(), entry);
    }

    @Override
    public void check(ASTArcSimpleConnector node, ConnectorEntry entry) {
        innerCheck(node, node.getTargets(), entry);
    }

    /**
     * The checkers run once per target, so the shared source is checked with the first target
     * only.
     */
    private void innerCheck(ASTNode node, ASTQualifiedNameList targets, ConnectorEntry entry) {
        try {
            // The first target's dotted name is compared with this entry's target. For "a.out ->
            // b.in, c.in" the source is checked in the call for "b.in" only, so it is reported at
            // most once.
            String first = NameHelper.dotSeparatedStringFromList(targets.get(0).getParts());
            if (first.equals(entry.getTarget()) && !exists(entry.getSource(), false, node)) {
                report("source", entry.getSource(), entry, node);
            }
            // The target is checked on every call, because each call carries a different target.
            if (!exists(entry.getTarget(), true, node)) {
                report("target", entry.getTarget(), entry, node);
            }
        } catch (AmbigousException e) {
            MCG.getLogger().info(e.getMessage());
        }
    }

    private boolean exists(String name, boolean incoming, ASTNode node) throws AmbigousException {
        int pos = name.indexOf('.');
        // A name without a dot refers to the component's own port and counts as existing here.
        if (pos == -1) {
            return true;
        }
        // Only the text before the first dot is resolved, as an ArcdSubComponent; a null result
        // means no such subcomponent, so the name is missing.
        ComponentReferenceEntry ref = (ComponentReferenceEntry) getResolver().resolve(
                name.substring(0, pos), "ArcdSubComponent", getNameSpaceFor(node));
        if (ref == null) {
            return false;
        }
        ComponentEntry type = ref.getComponentType();
        if (type.getEntryState() == STEntryState.UNQUALIFIED) {
            // Unqualified or unloadable types count as existing, so this checker adds no report
            // for them.
            return true;
        }
        try {
            type.loadFullVersion(getLoader(), getDeserializers());
        } catch (EntryLoadingErrorException e) {
            return true;
        }
        String portName = NameHelper.getSimplenameFromComplexname(name);
        // A target must be an incoming port and a source an outgoing one. The getAll variants
        // throw IllegalStateException if a super component of the type fails to load.
        Iterable<PortEntry> ports = incoming
                ? type.getAllIncomingPorts(getLoader(), getDeserializers())
                : type.getAllOutgoingPorts(getLoader(), getDeserializers());
        for (PortEntry p : ports) {
            if (p.getName().equals(portName)) {
                return true;
            }
        }
        // No port of the right direction has that name, e.g. "sub.in" used as a source when in is
        // an incoming port.
        return false;
    }

    private void report(String what, String name, ConnectorEntry entry, ASTNode node) {
        // The message names the whole connector, so a report for either end shows both names.
        addReport("The " + what + " '" + name + "' of the connector '" + entry.getSource() + " -> "
                + entry.getTarget() + "' does not exist!", node.get_SourcePositionStart());
    }
}
