package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IConnectorChecker;
import mc.umlp.arcd.ets.entries.ConnectorEntry;

/**
 * Reports a connector whose source and target are ports of the same subcomponent, e.g.
 * "s.y -> s.x". For a simple connector the source is a port of the instance that carries it.
 * Connectors between ports of the component itself are not checked.
 */
public class ConnectorSourceAndTargetDifferentComponent extends ContextCondition
        implements IConnectorChecker {

    public ConnectorSourceAndTargetDifferentComponent() {
        super("Source and target of a connector must not be from the same component.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.InvalideModelElementDefinition;
    }

    @Override
    public void check(ASTArcConnector node, ConnectorEntry entry) {
        // Both connector forms use the same check on the entry's source and target.
        innerCheck(node, entry);
    }

    @Override
    public void check(ASTArcSimpleConnector node, ConnectorEntry entry) {
        innerCheck(node, entry);
    }

    private void innerCheck(ASTNode node, ConnectorEntry entry) {
        String source = entry.getSource();
        String target = entry.getTarget();
        // The part before the first dot names the subcomponent. A name without a dot is a port of
        // the component itself and is not checked.
        int s = source.indexOf('.');
        int t = target.indexOf('.');
        // Example: "s.y -> s.x" shares "s" and is reported. "a.b.y -> a.x" shares "a". "y -> s.x"
        // is not checked.
        if (s != -1 && t != -1 && source.substring(0, s).equals(target.substring(0, t))) {
            addReport("Source '" + source + "' and target '" + target
                    + "' of a connector must not be from the same component '"
                    + source.substring(0, s) + "'.", node.get_SourcePositionStart());
        }
    }
}
