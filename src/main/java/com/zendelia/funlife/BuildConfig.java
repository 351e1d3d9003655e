package com.zendelia.funlife;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendelia.funlife.tqkb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainApp";
  public static final int VERSION_CODE = 206;
  public static final String VERSION_NAME = "2.0.6";
  public static final String BASE_URL = "http://api.server.example";
}
