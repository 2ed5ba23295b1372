/*
 * Integer codes 0 to 7 for login types, with static predicates over a raw int. Each predicate is a
 * single equality test except isAuthLogin, which accepts two codes. Nothing validates the int, so
 * a value outside 0 to 7 makes every predicate false.
 */
package com.tencent.assistant.cloudgame.api.login;

public class CGLoginType {
    //默认类型
    public static final int DEFAULT_TYPE = 0;
    //免登录
    public static final int FREE_LOGIN = 1;
    //超级账号登录
    public static final int SUPER_ACCOUNT = 2;
    //游戏中转
    public static final int TRANSFER_MOD = 3;
    //授权码登录
    public static final int AUTH_CODE_LOGIN = 4;
    //授权登录
    public static final int AUTH_LOGIN = 5;
    //游戏中登录
    public static final int GAME_INNER_LOGIN = 6;
    //平台免登录
    public static final int PLATFORM_FREE_LOGIN = 7;

    public static boolean isAuthCodeLogin(int loginType) {
        return loginType == AUTH_CODE_LOGIN;
    }

    /**
     * Covers both authorization kinds, 4 and 5, whereas isAuthCodeLogin accepts only 4 and
     * isAuthOpenLogin only 5.
     */
    public static boolean isAuthLogin(int loginType) {
        return loginType == AUTH_CODE_LOGIN
                || loginType == AUTH_LOGIN;
    }

    public static boolean isAuthOpenLogin(int loginType) {
        return loginType == AUTH_LOGIN;
    }

    public static boolean isConvertFreeLogin(int loginType) {
        return loginType == FREE_LOGIN;
    }

    public static boolean isGameInnerLogin(int loginType) {
        return loginType == GAME_INNER_LOGIN;
    }

    public static boolean isPlatformFreeLogin(int loginType) {
        return loginType == PLATFORM_FREE_LOGIN;
    }

    public static boolean isSuperAccountLogin(int loginType) {
        return loginType == SUPER_ACCOUNT;
    }

    public static boolean isTransferMod(int loginType) {
        return loginType == TRANSFER_MOD;
    }
}
