package mc.umlp.arcd.ets.check;

import interfaces2.coco.AbstractContextCondition;

import java.util.Map;

import mc.ProblemReport;

/**
 * Supplies the condition tree and the default report level for each check. The map keys in
 * ArcdDefaultContextConditionCreator are condition description texts.
 */
public interface IContextConditionCreator {

    /**
     * Creates all context conditions to be used in the
     * {@code CoCoWorkflow}.
     *
     * @return context conditions as a composite
     */
    AbstractContextCondition createConditions();

    /**
     * Returns all checks for their default report level.
     *
     * @return mapping of check -> report level
     */
    Map<String, ProblemReport.Type> createConfig();
}
