/*
 * Both subcomponent forms delegate to innerCheck: the plain form passes its own node, and the
 * instance form passes its reference node together with the instance's position. innerCheck loads
 * the referenced type in full, then compares two counts. Each mismatch adds its own report, so one
 * subcomponent can get two.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.ast.SourcePosition;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.ISubComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Checks that a subcomponent gives as many type arguments as its type has type parameters, and as
 * many configuration arguments as its type has configuration parameters. A type that cannot be
 * loaded is left to other checks.
 */
public class CorrectSubComponentInstantiation extends ContextCondition
        implements ISubComponentChecker {

    public CorrectSubComponentInstantiation() {
        super("If a generic/configurable component is referenced, the type parameters/configuration "
                + "must be set. If a reference has type parameters or a configuration, the "
                + "referenced type must be generic/configurable.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.InvalidReferenceDefinition;
    }

    @Override
    public void check(ASTArcSubComponent node, ComponentReferenceEntry entry) {
        innerCheck(node, entry, node.get_SourcePositionStart());
    }

    @Override
    public void check(ASTArcSubComponentInstance node, ComponentReferenceEntry entry) {
        // Arguments come from the instance's reference node, but the report is placed at the
        // instance itself.
        innerCheck(node.getReference(), entry, node.get_SourcePositionStart());
    }

    private void innerCheck(ASTArcSubComponent ref, ComponentReferenceEntry entry,
            SourcePosition pos) {
        ComponentEntry type = entry.getComponentType();
        try {
            // Loading in full makes the type and configuration parameter lists below available; if
            // loading fails, nothing is reported.
            type.loadFullVersion(getLoader(), getDeserializers());
        } catch (EntryLoadingErrorException e) {
            return;
        }
        // Only counts are compared, not kinds or bounds. For example, a type declared with T and U
        // but referenced as Sub<Integer> gives 1 against 2 and is reported.
        int typeParams = type.getTypeParameter().size();
        int typeArgs = entry.getTypeParameters().size();
        if (typeParams != typeArgs) {
            addReport("The subcomponent '" + entry.getName() + "' gives " + typeArgs
                    + " type argument(s), but its type '" + type.getName() + "' has " + typeParams
                    + " type parameter(s).", pos);
        }
        int configParams = type.getConfigurationParameters().size();
        // A null argument list counts as zero, so a type without configuration parameters needs no
        // argument list at all.
        int configArgs = ref.getArguments() == null ? 0 : ref.getArguments().size();
        if (configParams != configArgs) {
            addReport("The subcomponent '" + entry.getName() + "' gives " + configArgs
                    + " configuration argument(s), but its type '" + type.getName() + "' has "
                    + configParams + " configuration parameter(s).", pos);
        }
    }
}
