package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IConnectorChecker;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

/**
 * Reports a simple connector whose sender is qualified: it names a port of the subcomponent
 * instance that carries the connector. Other connectors are not checked.
 */
public class CorrectConnectorDefinitions extends ContextCondition implements IConnectorChecker {

    public CorrectConnectorDefinitions() {
        super("The sender from a simple connector has to be unqualified. It represents a port in "
                + "the references component.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.InvalideModelElementDefinition;
    }

    @Override
    public void check(ASTArcConnector node, ConnectorEntry entry) {
        // plain connectors may have qualified senders
    }

    /**
     * The checkers run once per target, so the sender is reported with the first target only.
     */
    @Override
    public void check(ASTArcSimpleConnector node, ConnectorEntry entry) {
        // Expects at least one target; get(0) fails on an empty target list.
        String first = NameHelper.dotSeparatedStringFromList(node.getTargets().get(0).getParts());
        // More than one name part means the sender is qualified, e.g. "s.x" rather than "x".
        if (node.getSource().getParts().size() > 1 && first.equals(entry.getTarget())) {
            addReport("The sender '" + NameHelper.dotSeparatedStringFromList(
                    node.getSource().getParts()) + "' of a simple connector has to be unqualified.",
                    node.get_SourcePositionStart());
        }
    }
}
