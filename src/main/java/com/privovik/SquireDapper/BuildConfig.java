package com.privovik.SquireDapper;

/**
 * The build's constants, as the Android Gradle plugin writes them for a debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.privovik.SquireDapper";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
