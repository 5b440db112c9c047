package mc.umlp.arcd.ets.check.coco;

import com.google.common.base.Optional;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.List;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Checks that the configuration parameters of a component begin with those of its super
 * component, type by type, since the extended component is configured through them. A super
 * component that cannot be loaded is left to other checks.
 */
public class ConfigParamInheritanceCoCo extends ContextCondition implements IComponentChecker {

    public ConfigParamInheritanceCoCo() {
        super("Configuration parameters of the current and the extended component type have to "
                + "match.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.InvalidConfigurationParameterInheritance;
    }

    @Override
    public void check(ASTArcComponent node, ComponentEntry entry) {
        Optional<ComponentReferenceEntry> superC = entry.getSuperComponent();
        if (!superC.isPresent()) {
            return;
        }
        ComponentEntry superType = superC.get().getComponentType();
        if (superType.getEntryState() == STEntryState.UNQUALIFIED) {
            return;
        }
        try {
            // The full version is needed before its configuration parameters can be read.
            superType.loadFullVersion(getLoader(), getDeserializers());
        } catch (EntryLoadingErrorException e) {
            return;
        }
        List<ArcdFieldEntry> own = entry.getConfigurationParameters();
        List<ArcdFieldEntry> inherited = superType.getConfigurationParameters();
        // The component may add parameters after the inherited ones. Example: super (int, String)
        // with own (int, String, boolean) matches. Own (String, int) fails at index 0, and own
        // (int) fails on size.
        boolean match = own.size() >= inherited.size();
        for (int i = 0; match && i < inherited.size(); i++) {
            // Only the printed types are compared, position by position; parameter names may
            // differ.
            match = own.get(i).getTypeReference().print()
                    .equals(inherited.get(i).getTypeReference().print());
        }
        if (!match) {
            addReport("The configuration parameters of '" + entry.getName()
                    + "' have to begin with those of the extended component '"
                    + superType.getName() + "' " + print(inherited) + ".",
                    node.getHead().getSuperComponent().get_SourcePositionStart());
        }
    }

    /**
     * Example: parameters x of type int and s of type String print as "[int x, String s]".
     */
    private String print(List<ArcdFieldEntry> params) {
        // An empty list prints as "[]".
        StringBuilder sb = new StringBuilder("[");
        String sep = "";
        for (ArcdFieldEntry p : params) {
            sb.append(sep).append(p.getTypeReference().print()).append(' ').append(p.getName());
            sep = ", ";
        }
        return sb.append(']').toString();
    }
}
