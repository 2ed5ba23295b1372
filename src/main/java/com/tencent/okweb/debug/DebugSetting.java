/*
 * Holds global, mutable static switches and an authority string that any code can read or set.
 */
package com.tencent.okweb.debug;

public class DebugSetting {
    public static boolean sDebugMode;
    public static String sDevAuthority = "dev-authority.example";
    public static boolean sDisableOffline;
    public static boolean sDisableX5;
}
