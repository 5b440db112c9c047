/*
 * Builds one fixed tree of context conditions and one table of default report levels, both created
 * once per instance by field initializers and returned unchanged by every call. The tree has a
 * root composite with three groups: conventions at WARNING level, and uniqueness and reference
 * integrity at ERROR level. The configuration maps descriptive strings to report levels and is
 * frozen into an immutable copy before it is stored.
 */
package mc.umlp.arcd.ets.check;

import com.google.common.collect.ImmutableMap;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;

import java.util.HashMap;
import java.util.Map;

import mc.ProblemReport;
import mc.umlp.arcd.ets.check.coco.ComponentHierarchy;
import mc.umlp.arcd.ets.check.coco.ConfigParamInheritanceCoCo;
import mc.umlp.arcd.ets.check.coco.ConnectorSourceAndTargetDifferentComponent;
import mc.umlp.arcd.ets.check.coco.CorrectConnectorDefinitions;
import mc.umlp.arcd.ets.check.coco.CorrectSubComponentInstantiation;
import mc.umlp.arcd.ets.check.coco.ExistingConnectorSourceAndTargets;
import mc.umlp.arcd.ets.check.coco.GenericTypeParamInheritanceCheck;
import mc.umlp.arcd.ets.check.coco.ImportUsage;
import mc.umlp.arcd.ets.check.coco.NamingConventions;
import mc.umlp.arcd.ets.check.coco.OuterComponentsWithoutInstanceNames;
import mc.umlp.arcd.ets.check.coco.PortCompatibility;
import mc.umlp.arcd.ets.check.coco.UniqueImports;
import mc.umlp.arcd.ets.check.coco.UniqueNamesDifferentSymboltypes;
import mc.umlp.arcd.ets.check.coco.UniquePorts;
import mc.umlp.arcd.ets.check.coco.UniqueSubcomponents;

/**
 * Declared final, so the default set of conditions cannot be changed by subclassing.
 */
public final class ArcdDefaultContextConditionCreator implements IContextConditionCreator {

    /**
     * Built during construction; createConditions returns this same instance each time, so
     * anything a caller adds to the composite through addChild is seen by later callers.
     */
    private final CompositeContextCondition conditions = doCreateCondition();
    /**
     * Immutable, so a caller needing other levels must copy it first; put on it throws
     * UnsupportedOperationException.
     */
    private final Map<String, ProblemReport.Type> defaultCocoConfiguration = doCreateDefaultConfiguration();

    @Override
    public final AbstractContextCondition createConditions() {
        return conditions;
    }

    @Override
    public final Map<String, ProblemReport.Type> createConfig() {
        return defaultCocoConfiguration;
    }

    private CompositeContextCondition doCreateCondition() {
        // The root's description is the same text used as the first key of the default
        // configuration.
        CompositeContextCondition conditions = new CompositeContextCondition(
                "Checks all properties of Architectural Diagram language."
        );

        CompositeContextCondition conventions = new CompositeContextCondition(
                "Checks all conventions of Architectural Diagram language."
        );
        // The convention checks form the only group set to WARNING; both other groups use ERROR.
        conventions.setLevel(ProblemReport.Type.WARNING);
        conventions.addChild(new OuterComponentsWithoutInstanceNames());
        conventions.addChild(new NamingConventions());
        conventions.addChild(new UniqueImports());
        conventions.addChild(new ImportUsage());
        conventions.addChild(new CorrectConnectorDefinitions());
        conventions.addChild(new ConnectorSourceAndTargetDifferentComponent());
        conventions.addChild(new UniquePorts());
        conventions.addChild(new UniqueSubcomponents());
        // The group joins the root only after its eight checks have been added.
        conditions.addChild(conventions);

        CompositeContextCondition uniqueness = new CompositeContextCondition(
                "Checks all uniqueness context conditions of Architectural Diagram language."
        );
        uniqueness.setLevel(ProblemReport.Type.ERROR);
        uniqueness.addChild(new UniqueNamesDifferentSymboltypes());
        // Uniqueness holds a single check, still wrapped in its own group so it has its own level.
        conditions.addChild(uniqueness);

        CompositeContextCondition referenceIntegrity = new CompositeContextCondition(
                "Checks all reference integrity properties of Architectural Diagram language."
        );
        // Six checks share this ERROR-level group.
        referenceIntegrity.setLevel(ProblemReport.Type.ERROR);
        referenceIntegrity.addChild(new ExistingConnectorSourceAndTargets());
        referenceIntegrity.addChild(new PortCompatibility());
        referenceIntegrity.addChild(new CorrectSubComponentInstantiation());
        referenceIntegrity.addChild(new ComponentHierarchy());
        referenceIntegrity.addChild(new ConfigParamInheritanceCoCo());
        referenceIntegrity.addChild(new GenericTypeParamInheritanceCheck());
        conditions.addChild(referenceIntegrity);

        return conditions;
    }

    private Map<String, ProblemReport.Type> doCreateDefaultConfiguration() {
        // Only the first key, the root description, maps to WARNING; the other ten keys all map to
        // ERROR.
        Map<String, ProblemReport.Type> defaultCocoConfiguration = new HashMap<>();
        defaultCocoConfiguration.put("Checks all properties of Architectural Diagram language.", ProblemReport.Type.WARNING);
        defaultCocoConfiguration.put("For each qualified source/target in a connector must exist a port with the corresponding name in the referenced component.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Connected ports must be compatible.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("If a generic/configurable component is referenced, the type parameters/configuration must be set. If a reference has type parameters or a configuration, the referenced type must be generic/configurable.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("The sender from a simple connector has to be unqualified. It represents a port in the references component.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Cycles in component hierarchies are not allowed. Inner components are not allowed to extend their outer components.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Source and target of a connector must not be from the same component.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("All symbols must have unique names.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Only inner-components are allowed to have instance names.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Configuration parameters of the current and the extended component type have to match.", ProblemReport.Type.ERROR);
        defaultCocoConfiguration.put("Generic type parameters of the extended component have to be set and compatible.", ProblemReport.Type.ERROR);
        // ImmutableMap.copyOf rejects null keys or values and freezes the entries; the working
        // HashMap is not kept.
        return ImmutableMap.copyOf(defaultCocoConfiguration);
    }
}
