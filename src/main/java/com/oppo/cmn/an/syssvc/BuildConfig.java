package com.oppo.cmn.an.syssvc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oppo.cmn.an.syssvc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int SDK_VER_CODE = 104;
  public static final String SDK_VER_NAME = "1.0.4";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.0.4";
}
