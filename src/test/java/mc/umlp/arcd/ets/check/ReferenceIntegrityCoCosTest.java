package mc.umlp.arcd.ets.check;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The reference integrity group (ERROR), on models whose super components and subcomponent types
 * are other models of the folder.
 */
public class ReferenceIntegrityCoCosTest extends AbstractCheckTest {

  /** The shared source is reported once, though the check runs for each target. */
  @Test
  public void existingConnectorSourceAndTargets() throws Exception {
    // Both reports sit at the connector's position, 5:3, so only the text after the code differs.
    String pre = "ERROR p/MissingPort.arc:5:3 [MissingConnectorSourceOrTarget] The ";
    // The expected order is the source report first, then the target report.
    assertEquals(Arrays.asList(
        pre + "source 's.nope' of the connector 's.nope -> o' does not exist!",
        pre + "target 't.gone' of the connector 's.nope -> t.gone' does not exist!"),
        check("MissingPort"));
  }

  @Test
  public void portCompatibility() throws Exception {
    // Exactly one report is expected, so a second report for this model would fail the check.
    assertEquals(Arrays.asList("ERROR p/Incompatible.arc:5:3 [IncompatibleTypes] The port types "
        + "'java.lang.Integer' and 'java.lang.String' in the connector 'i -> s.x' do not match!"),
        check("Incompatible"));
    // a subcomponent whose type names no model ends the check without a report
    assertEquals(Arrays.asList(), check("Unknown"));
    // a port type that nests a type of its own name, List<List<T>>, is copied without a cycle
    assertEquals(Arrays.asList(), check("UseNest"));
    // binding the type arguments of a supertype leaves the bound of T as declared
    assertEquals(Arrays.asList(), check("Bound"));
  }

  @Test
  public void correctSubComponentInstantiation() throws Exception {
    String pre = "ERROR p/BadInstance.arc:";
    String code = " [InvalidReferenceDefinition] The subcomponent '";
    // Each subcomponent gives two reports, the configuration arguments before the type arguments:
    // g at 3:15, t at 4:29.
    assertEquals(Arrays.asList(
        pre + "3:15" + code + "g' gives 0 configuration argument(s), but its type 'p.G' has 1 "
            + "configuration parameter(s).",
        pre + "3:15" + code + "g' gives 0 type argument(s), but its type 'p.G' has 1 type "
            + "parameter(s).",
        pre + "4:29" + code + "t' gives 1 configuration argument(s), but its type 'p.Sub' has 0 "
            + "configuration parameter(s).",
        pre + "4:29" + code + "t' gives 1 type argument(s), but its type 'p.Sub' has 0 type "
            + "parameter(s)."), check("BadInstance"));
  }

  @Test
  public void componentHierarchy() throws Exception {
    assertEquals(Arrays.asList("ERROR p/InnerHeir.arc:3:27 [InvalidComponentHierarchy] The inner "
        + "component 'p.InnerHeir.Inner' must not extend its outer component 'p.InnerHeir'."),
        check("InnerHeir"));
    // A component that extends itself reports the cycle at its own name.
    assertEquals(Arrays.asList("ERROR p/CycA.arc:2:24 [InvalidComponentHierarchy] The component "
        + "hierarchy of 'p.CycA' has a cycle at 'p.CycA'."), check("CycA"));
  }

  @Test
  public void configParamInheritance() throws Exception {
    // The message lists the super component's parameters with their types, as in "[int n]".
    assertEquals(Arrays.asList("ERROR p/CfgHeir.arc:2:27 [InvalidConfigurationParameterInheritance]"
        + " The configuration parameters of 'p.CfgHeir' have to begin with those of the extended "
        + "component 'p.G' [int n]."), check("CfgHeir"));
  }

  @Test
  public void genericTypeParamInheritance() throws Exception {
    assertEquals(Arrays.asList("ERROR p/GenHeir.arc:2:27 [GenericTypeParameterInheritance] Type "
        + "parameters '<T>' of the extended super component have to be set."), check("GenHeir"));
  }
}
