/*
 * Dispatches enabled context conditions to the model elements they check. Setting the enabled
 * conditions sorts them into one set per checker interface, so a condition that implements several
 * interfaces lands in several sets. Each visit method resolves the node's symbol through the
 * inherited resolver and passes the node and its entry to every checker of the matching kind.
 * Nodes whose symbol is null are skipped silently, and ambiguous names are only logged at info
 * level. Compilation-unit visits and component end visits call their checkers with the AST node
 * alone.
 */
package mc.umlp.arcd.ets.check;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import mc.MCG;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.check.coco.checker.ICompilationUnitChecker;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.check.coco.checker.IComponentEndVisit;
import mc.umlp.arcd.ets.check.coco.checker.IConnectorChecker;
import mc.umlp.arcd.ets.check.coco.checker.IPortChecker;
import mc.umlp.arcd.ets.check.coco.checker.ISubComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

public class ArcdCheckCoCoVisitor extends CheckWorkflowClient {

    /**
     * Each set holds the enabled conditions that implement one checker interface; being HashSets,
     * checkers within a set run in no fixed order, and a condition is held at most once per set.
     */
    protected Set<IComponentChecker> componentChecker = new HashSet<>();
    protected Set<IComponentEndVisit> componentEndVisitChecker = new HashSet<>();
    protected Set<IPortChecker> portChecker = new HashSet<>();
    protected Set<ISubComponentChecker> subcomponentChecker = new HashSet<>();
    protected Set<ICompilationUnitChecker> unitChecker = new HashSet<>();
    protected Set<IConnectorChecker> connectorChecker = new HashSet<>();


    @Override
    public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
        super.setEnabledConditions(enabledConditions);
        // The sets are rebuilt only after the superclass has stored the new conditions, because
        // createUsefulCollections reads them back through getEnabledConditions; without this call
        // the sets would keep the previous selection.
        this.createUsefulCollections();
    }
    /**
     * Initializes the collections of basic checkers.
     */
    protected void createUsefulCollections() {
        // the collections hold only the conditions enabled last
        this.componentChecker.clear();
        this.componentEndVisitChecker.clear();
        this.portChecker.clear();
        this.subcomponentChecker.clear();
        this.unitChecker.clear();
        this.connectorChecker.clear();
        // A condition that implements none of the six checker interfaces stays enabled but is
        // never called from this visitor.
        for (ContextCondition coCo : this.getEnabledConditions()) {
            // do not use else because checkers can be of multiple types
            if (coCo instanceof IComponentChecker)
                this.componentChecker.add((IComponentChecker) coCo);
            if (coCo instanceof ISubComponentChecker)
                this.subcomponentChecker.add((ISubComponentChecker) coCo);
            if (coCo instanceof IPortChecker)
                this.portChecker.add((IPortChecker) coCo);
            if (coCo instanceof ICompilationUnitChecker)
                this.unitChecker.add((ICompilationUnitChecker) coCo);
            if (coCo instanceof IConnectorChecker)
                this.connectorChecker.add((IConnectorChecker) coCo);
            if (coCo instanceof IComponentEndVisit)
                this.componentEndVisitChecker.add((IComponentEndVisit) coCo);
        }
    }

    /*
     ********************************************************
     *************** Arcd specific coco methods *************
     ********************************************************
     */

    public void visit(ASTMCCompilationUnit node) {
        // Accept all CUChecker
        for (ICompilationUnitChecker cc: this.unitChecker) {
            // startCheck pairs with the endCheck call in endVisit for the same unit node, so a
            // unit checker can hold state between the two.
            cc.startCheck(node);
        }
    }

    public void endVisit(ASTMCCompilationUnit node) {
        // Accept all CUChecker
        for (ICompilationUnitChecker cc: this.unitChecker) {
            cc.endCheck(node);
        }
    }

    public void visit(ASTArcComponent node) {
        ComponentEntry entry;
        try {
            // Resolve symbol for the component to check
            entry = (ComponentEntry) this.resolver.resolve(
                    node.getName(),
                    "ArcdComponent",
                    this.getNameSpaceFor(node)
                    );
            // A null entry means no symbol was found; no checker runs and nothing is reported
            // here.
            if (entry != null) {
                // Accept all ComponentChecker
                for (IComponentChecker cc: this.componentChecker) {
                    cc.check(node, entry);
                }
            }
        } catch (AmbigousException e) {
            // Ambiguity is only logged at info level, and no component checker runs for this node.
            MCG.getLogger().info(e.getMessage());
        }
    }

    public void endVisit(ASTArcComponent node) {
        // Accept all ComponentEndVisitCheckers
        for (IComponentEndVisit cc: this.componentEndVisitChecker) {
            // End-visit checkers get no symbol entry, so no resolution happens here and nothing
            // can fail.
            cc.endVisit(node);
        }
    }

    public void visit(ASTArcPort node) {
        PortEntry entry;
        try {
            // resolve at the component's scope
            entry = (PortEntry) this.resolver.resolve(
                    node.printName(),
                    "ArcdPort",
                    this.getNameSpaceFor(node.getMainParent())
                    );
            if (entry != null) {
                // Accept all PortChecker
                for (IPortChecker pc: this.portChecker) {
                    pc.check(node, entry);
                }
            }
        } catch (AmbigousException e) {
            MCG.getLogger().info(e.getMessage());
        }
    }

    public void visit(ASTArcSubComponent node) {
        ComponentReferenceEntry entry;
        // When the declaration lists names, nothing is resolved or checked for it here.
        if (!node.hasNames()) {
            try {
                entry =
                        (ComponentReferenceEntry) this.resolver.resolve(
                                node.printName(),
                                "ArcdSubComponent", // just sub-components
                                this.getNameSpaceFor(node.getMainParent())
                        );
                // Checkers are skipped while the referenced component type is still in state
                // UNQUALIFIED, so they only see references whose type entry has left that state; a
                // null entry is tested first so getComponentType is never called on null.
                if (entry != null &&
                        entry.getComponentType().getEntryState() != STEntryState.UNQUALIFIED) {
                    // Accept all ReferenceChecker
                    for (ISubComponentChecker rc: this.subcomponentChecker) {
                        rc.check(node, entry);
                    }
                }
            } catch (AmbigousException e) {
                MCG.getLogger().info(e.getMessage());
            }
        }
    }

    public void visit(ASTArcSubComponentInstance node) {
        ComponentReferenceEntry entry;
        try {
            // The instance name is resolved as an ArcdSubComponent symbol in the main parent's
            // namespace, the same kind used for the unnamed declaration.
            entry =
                    (ComponentReferenceEntry) this.resolver.resolve(
                            node.getName(),
                            "ArcdSubComponent", // just sub-components
                            this.getNameSpaceFor(node.getMainParent())
                    );
            // Same rule as for unnamed declarations: no check while the referenced type is
            // UNQUALIFIED.
            if (entry != null &&
                    entry.getComponentType().getEntryState() != STEntryState.UNQUALIFIED) {
                // Accept all ReferenceChecker
                for (ISubComponentChecker rc: this.subcomponentChecker) {
                    rc.check(node, entry);
                }
            }
        } catch (AmbigousException e) {
            MCG.getLogger().info(e.getMessage());
        }
    }

    public void visit(ASTArcConnector node) {
        // Each target is resolved on its own, so for targets a.in and b.in the connector checkers
        // can run twice for the same node, once with each resolved entry.
        for (ASTQualifiedName name : node.getTargets()) {
            try {
                ConnectorEntry entry = (ConnectorEntry) this.resolver.resolve(
                            NameHelper.dotSeparatedStringFromList(name.getParts()),
                            "ArcdConnector",
                            this.getNameSpaceFor(node.getMainParent())
                        );
                if (entry != null) {
                    // Accept all ConnectorChecker
                    for (IConnectorChecker cc : this.connectorChecker) {
                        cc.check(node, entry);
                    }
                }
            } catch (AmbigousException e) {
                // An ambiguous target is only logged and the loop goes on with the next target.
                MCG.getLogger().info(e.getMessage());
            }
        }
    }

    /**
     * Same per-target resolution as the ASTArcConnector visit; the connector checkers receive the
     * simple connector node instead.
     */
    public void visit(ASTArcSimpleConnector node) {
        for (ASTQualifiedName name : node.getTargets()) {
            try {
                ConnectorEntry entry = (ConnectorEntry) this.resolver.resolve(
                            NameHelper.dotSeparatedStringFromList(name.getParts()),
                            "ArcdConnector",
                            this.getNameSpaceFor(node.getMainParent())
                        );
                if (entry != null) {
                    // Accept all ConnectorChecker
                    for (IConnectorChecker cc : this.connectorChecker) {
                        cc.check(node, entry);
                    }
                }
            } catch (AmbigousException e) {
                MCG.getLogger().info(e.getMessage());
            }
        }
    }
}
