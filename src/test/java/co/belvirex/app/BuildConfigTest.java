/*
 * Checks, by reflection, that each listed module's generated BuildConfig has the running app's
 * package name as its APPLICATION_ID.
 */
package co.belvirex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
  private static final String[] MODULES = {
    "account", "address", "blockspage", "cart", "checkout", "collectionlist", "dashboard",
    "loyalty", "notifications", "onboarding", "order", "productdetails", "productrecommendations",
    "referral", "smsoptin", "storeLocator", "subscriptions", "ugc", "wishlists"
  };

  @Test
  public void everyModuleCarriesTheIdOfTheRunningApp() throws Exception {
    String packageName = RuntimeEnvironment.getApplication().getPackageName();
    for (String module : MODULES) {
      // Each entry must match a package name exactly, case included (storeLocator); an unknown one
      // fails with ClassNotFoundException.
      Class<?> buildConfig = Class.forName("co.belvirex.app." + module + ".BuildConfig");
      // get(null) reads the static field, and the module name labels any failure.
      assertEquals(module, packageName, buildConfig.getField("APPLICATION_ID").get(null));
    }
  }
}
