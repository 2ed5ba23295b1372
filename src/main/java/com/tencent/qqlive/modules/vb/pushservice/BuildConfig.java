package com.tencent.qqlive.modules.vb.pushservice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.tencent.qqlive.modules.vb.pushservice";
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qqlive.modules.vb.pushservice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String MAVEN_VERSION = "0.0.0.25";
}
