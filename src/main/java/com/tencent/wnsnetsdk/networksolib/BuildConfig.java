package com.tencent.wnsnetsdk.networksolib;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.tencent.wnsnetsdk.networksolib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.tencent.wnsnetsdk.networksolib";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String WNS_SDK_VERSION = "1.0.3"; // sdk版本号
    public static final int WNS_Build_Is_Debug = 0;
}
