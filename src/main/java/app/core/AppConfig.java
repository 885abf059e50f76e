/*
 * Fixes the app's server environment to PROD when the class initializes.
 */
package app.core;

import app.config.ServerEnvironment;

public final class AppConfig {

  public static final ServerEnvironment environment = ServerEnvironment.PROD;

}
