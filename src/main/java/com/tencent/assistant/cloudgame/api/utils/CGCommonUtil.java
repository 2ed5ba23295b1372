/*
 * Static helpers that compare a game-type or login-type string with constants from CGConstants.
 * There is also a null test and a pass-through to the configured device id.
 */
package com.tencent.assistant.cloudgame.api.utils;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.constant.CGConstants;

/**
 * Small checks on game and login types (the types arrive as their string form).
 */
public final class CGCommonUtil {

    private CGCommonUtil() {
    }

    public static boolean isObjectNotNull(Object object) {
        return object != null;
    }

    public static String getDeviceID() {
        return CGGlobalConfig.getDeviceId();
    }

    /**
     * Calling equals on the constant makes a null gameType return false instead of throwing. The
     * two checks below work the same way.
     */
    public static boolean isJingPinGame(String gameType) {
        return CGConstants.GAME_TYPE_JINGPIN.equals(gameType);
    }

    public static boolean isLianYunGame(String gameType) {
        return CGConstants.GAME_TYPE_LIANYUN_GAME.equals(gameType);
    }

    public static boolean isTransferModGame(String loginType) {
        return CGConstants.LOGIN_TYPE_TRANSFER_MOD.equals(loginType);
    }
}
