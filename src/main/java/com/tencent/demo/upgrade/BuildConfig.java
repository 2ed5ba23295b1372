package com.tencent.demo.upgrade;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.demo.upgrade";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ATTA_ID = "YOUR_ATTA_ID";
  public static final String ATTA_TOKEN = "YOUR_ATTA_TOKEN";
  public static final String SDK_VER = "0.0.13.38";
}
