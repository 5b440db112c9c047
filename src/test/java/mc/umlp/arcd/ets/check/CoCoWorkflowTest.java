/*
 * Runs the full check, all conditions and then the symbol check, through AbstractCheckTest. The
 * example models are expected to produce no reports. The coco test models are expected to produce
 * exact ambiguity errors, compared as sorted lists of reports with the model folder stripped from
 * each path.
 */
package mc.umlp.arcd.ets.check;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The check run as the host does it: all conditions, then the symbol check.
 */
public class CoCoWorkflowTest extends AbstractCheckTest {

  @Test
  public void exampleModelsPassTheCheck() throws Exception {
    for (String model : Arrays.asList("Top", "Sub", "Base")) {
      // The model name is the assertion message, so a failure names the model.
      assertEquals(model, Collections.emptyList(),
          check("src/test/resources/models", "a/b/" + model + ".arc"));
    }
  }

  @Test
  public void uniqueNamesDifferentSymboltypes() throws Exception {
    String pre = " [AmbiguousNames] The name of ";
    // The port and the subcomponent are both named x, and each of them is reported.
    assertEquals(Arrays.asList(
        "ERROR p/SameName.arc:2:27" + pre + "ArcdPort 'x' is already used.",
        "ERROR p/SameName.arc:2:54" + pre + "ArcdSubComponent 'x' is already used."),
        check("SameName"));
  }

  @Test
  public void symbolCheckFindsAmbiguousPorts() throws Exception {
    // Both ports are reported, and the sorting orders them by column.
    assertEquals(Arrays.asList(
        "ERROR p/TwoPorts.arc:2:27 [AmbiguousPort] The port 'x' is ambiguous!",
        "ERROR p/TwoPorts.arc:2:41 [AmbiguousPort] The port 'x' is ambiguous!"),
        check("TwoPorts"));
    // the component's connector is checked after its two ambiguous inner components
    String inner = " [AmbiguousComponent] The component 'p.TwoInner.Inner' is ambiguous!";
    assertEquals(Arrays.asList("ERROR p/TwoInner.arc:4:3" + inner,
        "ERROR p/TwoInner.arc:5:3" + inner), check("TwoInner"));
  }
}
