/*
 * Reports a component that has an instance name when its entry does not mark it as an inner
 * component.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Context condition, which ensures, that only inner components
 * can declare instance names.
 *
 */
public class OuterComponentsWithoutInstanceNames extends ContextCondition
                                                 implements IComponentChecker {

    public OuterComponentsWithoutInstanceNames() {
        super("Only inner-components are allowed to have instance names.");
    }

    @Override
    public void check(ASTArcComponent node, ComponentEntry entry) {
        // An inner component with an instance name passes, as does any component whose instance
        // name is null.
        if (!entry.isInnerComponent()) {
            if (node.getInstanceName() != null) {
                addReport("Only inner components are allowed to have an instance name!",
                          node.get_SourcePositionStart());
            }
        }
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.OuterComponentWithInstanceName;
    }

}
