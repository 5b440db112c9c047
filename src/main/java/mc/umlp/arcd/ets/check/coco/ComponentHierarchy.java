/*
 * Runs for one component node and its entry, and adds at most one report per call, always placed
 * at the super component reference in the component head. It first walks the AST upward through
 * enclosing components, then walks the entry chain of super components, loading each one in full
 * before reading its own super component.
 */
package mc.umlp.arcd.ets.check.coco;

import com.google.common.base.Optional;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Reports an inner component that extends one of its enclosing components, and a component whose
 * chain of super components comes back to a component already in it. The chain ends at a super
 * component that cannot be loaded.
 */
public class ComponentHierarchy extends ContextCondition implements IComponentChecker {

    public ComponentHierarchy() {
        super("Cycles in component hierarchies are not allowed. Inner components are not allowed "
                + "to extend their outer components.");
    }

    public IErrorCode getErrorCode() {
        return ArcdErrorCodes.InvalidComponentHierarchy;
    }

    @Override
    public void check(ASTArcComponent node, ComponentEntry entry) {
        Optional<ComponentReferenceEntry> superC = entry.getSuperComponent();
        // With no super component there is neither an outer-extension case nor a chain to walk.
        if (!superC.isPresent()) {
            return;
        }
        String superName = superC.get().getComponentType().getName();
        // An unqualified super component still has the name written in the model.
        for (ASTArcComponent outer = node.getMainParent(); outer != null;
                outer = outer.getMainParent()) {
            // Both forms are compared, so a super name "Outer" matches an enclosing component
            // whose qualified name is "a.Outer".
            if (superName.equals(outer.printQualifiedName()) || superName.equals(outer.getName())) {
                addReport("The inner component '" + entry.getName()
                        + "' must not extend its outer component '" + superName + "'.",
                        node.getHead().getSuperComponent().get_SourcePositionStart());
                // Returning here means a component that extends its outer one is not also checked
                // for a cycle.
                return;
            }
        }
        Set<String> seen = new HashSet<String>();
        // Seeding with the checked name catches cycles back to it: for A extends B extends A, B is
        // added, then adding A fails and the cycle is reported at 'A'.
        seen.add(entry.getName());
        while (superC.isPresent()) {
            ComponentEntry type = superC.get().getComponentType();
            // An unqualified super type ends the walk without a report, whatever lies beyond it.
            if (type.getEntryState() == STEntryState.UNQUALIFIED) {
                return;
            }
            try {
                // Loading is needed so that getSuperComponent on the next step sees this type's
                // own super component.
                type.loadFullVersion(getLoader(), getDeserializers());
            } catch (EntryLoadingErrorException e) {
                return;
            }
            if (!seen.add(type.getName())) {
                addReport("The component hierarchy of '" + entry.getName()
                        + "' has a cycle at '" + type.getName() + "'.",
                        node.getHead().getSuperComponent().get_SourcePositionStart());
                return;
            }
            // An absent super component ends the loop normally, meaning the chain reached its top
            // with no repeated name.
            superC = type.getSuperComponent();
        }
    }
}
