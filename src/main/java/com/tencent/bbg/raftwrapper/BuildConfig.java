package com.tencent.bbg.raftwrapper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.bbg.raftwrapper";
  public static final String BUILD_TYPE = "release";
  public static final int PHONE_PLAT_FORM_ID = 3;
  public static final int PAD_PLAT_FORM_ID = 3;
  public static final int APP_ID = 2000001;
  public static final int QQ_APP_ID = 0;
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final int QMF_APP_ID = 0;
  public static final int VERSION_CODE = 1704;
  public static final String VERSION_NAME = "0.4.7.382_rc";
  public static final String DOMAIN = "gateway.example";
}
