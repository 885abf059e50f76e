package com.redmadrobot.watcher;

/**
 * The build's flags, as Gradle would generate them for this (debug) build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.redmadrobot.watcher";
  public static final Boolean ENABLE_LOGS = true;
  public static final Boolean ENABLE_CRASHLYTICS = false;
  public static final Boolean ENABLE_ORIENTATION_CHANGE = false;
}
