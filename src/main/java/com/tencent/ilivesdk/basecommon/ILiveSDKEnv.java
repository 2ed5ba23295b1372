package com.tencent.ilivesdk.basecommon;

public class ILiveSDKEnv {
    public static boolean isSvrTestEnv() { return false; }
    public static boolean isDebug() { return false; }
    public static void init(boolean p0, boolean p1, String p2, int p3) {}
    public static String getSdkVersionName() { return null; }
    public static int getSdkVersionCode() { return 0; }
}
