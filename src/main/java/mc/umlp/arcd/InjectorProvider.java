package mc.umlp.arcd;

import com.google.inject.Guice;
import com.google.inject.Injector;

/**
 * Gives the one injector of ArcD, made from ArcdModule on first use.
 */
public class InjectorProvider {

  private static Injector injector;

  /**
   * Synchronized, so concurrent first calls still create only one injector.
   */
  public static synchronized Injector getInjector() {
    if (injector == null) {
      injector = Guice.createInjector(new ArcdModule());
    }
    return injector;
  }

}
