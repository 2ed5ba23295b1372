/*
 * Static helpers that read a typed value from an untyped extra map under a CGConstants key. They
 * return null when the map is null, the key is absent, or the value has another type, so callers
 * never get a ClassCastException.
 */
package com.tencent.assistant.cloudgame.api.utils;

import com.tencent.assistant.cloudgame.api.constant.CGConstants;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;

import java.util.Map;

/**
 * Reads login entries from a record's extra map.
 */
public final class CGCommonMapUtil {

    private CGCommonMapUtil() {
    }

    public static String getAuthProxyCode(Map<String, Object> extraObj) {
        if (extraObj == null) {
            return null;
        }
        Object value = extraObj.get(CGConstants.KEY_AUTH_PROXY_CODE);
        // For example, an Integer stored under this key yields null rather than an error.
        return value instanceof String ? (String) value : null;
    }

    public static SimpleLoginInfo getGameSimpleLoginInfo(Map<String, Object> extraObj) {
        if (extraObj == null) {
            return null;
        }
        Object value = extraObj.get(CGConstants.KEY_GAME_SIMPLE_LOGIN_INFO);
        return value instanceof SimpleLoginInfo ? (SimpleLoginInfo) value : null;
    }
}
