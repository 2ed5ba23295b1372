/*
 * Bit flags for the login kinds a platform value supports. A value can combine several flags with
 * |, and each predicate tests its own flag through isMatch.
 */
package com.tencent.assistant.cloudgame.api.login;

public class LoginPlatform {
    public static final int PLATFORM = 0x000000002;
    public static final int QQ = 0x000000004;
    public static final int WX = 0x000000008;
    public static final int QQ_AUTH = 0X000000010;
    public static final int WX_AUTH = 0X000000020;

    private LoginPlatform() {

    }

    /**
     * True if either authorization bit is set, e.g. 0x20 alone or 0x30.
     */
    public static boolean isAuthLogin(int platform) {
        return isMatch(platform, QQ_AUTH) || isMatch(platform, WX_AUTH);
    }

    /**
     * True only when every bit of matchType is set in platform: 0x14 (QQ | QQ_AUTH) & 0x10 gives
     * 0x10, true, while 0x14 & PLATFORM gives 0, false.
     */
    private static boolean isMatch(int platform, int matchType) {
        return (platform & matchType) == matchType;
    }

    public static boolean isPlatformLogin(int platform) {
        return isMatch(platform, PLATFORM);
    }

    public static boolean isSupportQQAuthLogin(int platform) {
        return isMatch(platform, QQ_AUTH);
    }

    public static boolean isSupportQQLogin(int platform) {
        return isMatch(platform, QQ);
    }

    public static boolean isSupportWXAuthLogin(int platform) {
        return isMatch(platform, WX_AUTH);
    }

    public static boolean isSupportWXLogin(int platform) {
        return isMatch(platform, WX);
    }
}
