/*
 * Runs the convention conditions through AbstractCheckTest on one coco model each, named after the
 * rule it breaks. Each test expects the complete sorted list of warnings and errors, with INFO
 * reports left out and the folder cut from the paths. Most are warnings at the group's level; the
 * outer-instance-name and connector cases are expected as errors.
 */
package mc.umlp.arcd.ets.check;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The conventions group: its level is WARNING, but a description that the configuration names
 * takes the configured level.
 */
public class ConventionCoCosTest extends AbstractCheckTest {

  @Test
  public void outerComponentWithInstanceNameIsAConfiguredError() throws Exception {
    assertEquals(Arrays.asList("ERROR p/OuterName.arc:2:1 [OuterComponentWithInstanceName] "
        + "Only inner components are allowed to have an instance name!"), check("OuterName"));
  }

  @Test
  public void namingConventions() throws Exception {
    assertEquals(Arrays.asList("WARNING p/lower.arc:2:1 [NamingConventionsInjured] The name from "
        + "the component type 'p.lower' should start with a capital letter."), check("lower"));
  }

  @Test
  public void uniqueImports() throws Exception {
    assertEquals(Arrays.asList("WARNING p/TwoImports.arc:3:1 [MultipleImports] The import "
        + "'p.Sub' occurs more than once."), check("TwoImports"));
  }

  @Test
  public void importUsage() throws Exception {
    assertEquals(Arrays.asList("WARNING p/Unused.arc:2:1 [UnusedModelElement] The qualified "
        + "import 'java.util.List' is never used."), check("Unused"));
  }

  @Test
  public void correctConnectorDefinitionsIsAConfiguredError() throws Exception {
    // One qualified sender breaks two rules and gives two errors at the same position; sorting
    // puts InvalideModelElementDefinition first.
    assertEquals(Arrays.asList(
        "ERROR p/QualifiedSender.arc:4:20 [InvalideModelElementDefinition] The sender 't.y' of a "
            + "simple connector has to be unqualified.",
        "ERROR p/QualifiedSender.arc:4:20 [MissingConnectorSourceOrTarget] The source 't.y' of "
            + "the connector 't.y -> o' does not exist!"), check("QualifiedSender"));
  }

  @Test
  public void connectorSourceAndTargetDifferentComponent() throws Exception {
    assertEquals(Arrays.asList("ERROR p/SameSub.arc:4:3 [InvalideModelElementDefinition] Source "
        + "'s.y' and target 's.x' of a connector must not be from the same component 's'."),
        check("SameSub"));
  }

  @Test
  public void uniquePorts() throws Exception {
    // The reported port is the implicit name 'integer', which stands where a distinct name was
    // expected.
    assertEquals(Arrays.asList("WARNING p/ImplicitPorts.arc:2:32 [NamingConventionsInjured] The "
        + "implicit naming of ports should only be used for unique types. Please use an explicit "
        + "name for port 'integer'."), check("ImplicitPorts"));
  }

  @Test
  public void uniqueSubcomponents() throws Exception {
    // As for ports: the implicitly named subcomponent 'sub' is reported with a warning.
    assertEquals(Arrays.asList("WARNING p/ImplicitSubs.arc:2:26 [NamingConventionsInjured] The "
        + "implicit naming of subcomponents should only be used for unique types. Please use an "
        + "explicit name for subcomponent 'sub'."), check("ImplicitSubs"));
  }
}
