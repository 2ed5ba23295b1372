package com.tencent.wnsnetsdk.securitysolib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.wnsnetsdk.securitysolib";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.tencent.wnsnetsdk.securitysolib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String WNS_SDK_VERSION = "1.0.0" ;
  public static final int WNS_Build_Is_Debug = 0 ;
  public static final boolean DEBUG = false;
}
