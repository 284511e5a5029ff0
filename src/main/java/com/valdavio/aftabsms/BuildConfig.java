package com.valdavio.aftabsms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.valdavio.aftabsms";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "3.0.0";
}
