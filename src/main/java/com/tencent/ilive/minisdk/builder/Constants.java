/*
 * Holds app identifiers and keys for third-party reporting and monitoring SDKs as public static
 * final constants. Java inlines these into any class that reads them at compile time.
 */
package com.tencent.ilive.minisdk.builder;

/**
 * 该类大部分为第三方sdk的appkey
 */
public class Constants {

    public static final int HALLEY_APP_ID = 0;

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /*QAPM appId*/
    public static final String QAPM_APP_ID = "YOUR_QAPM_APP_ID";


    public static final String BEACON_APP_KEY = "YOUR_BEACON_APP_KEY"; // 正式环境
    public static final String BEACON_APP_KEY_DEBUG = "YOUR_BEACON_APP_KEY_DEBUG"; // debug环境
    public static final String BEACON_APP_KEY_LITESDK = "YOUR_BEACON_APP_KEY_LITESDK"; // litesdk环境
}
