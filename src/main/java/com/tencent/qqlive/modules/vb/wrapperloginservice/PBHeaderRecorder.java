/*
 * writePBHeaderInfo reads the stored map, sets or clears one account's entries in it, and writes
 * the whole map back. Entries of the other account therefore survive each call.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the login tokens that the PB and JCE request headers carry (VBPBHeaderConfig,
 * VBJCEHeaderConfig read them) in the KV key vb_wrapperloginservice_atomicinfo: the main
 * account's channel token and video session, and a bound account's channel token under assist_.
 */
public class PBHeaderRecorder {
    private static final String TAG = "PBHeaderRecorder";
    private static final String KEY_ATOMIC_INFO = "vb_wrapperloginservice_atomicinfo";
    private static final String PREFIX = "vb_wrapperloginservice_";
    private static final String ASSIST = "assist_";

    /**
     * Synchronized on the class, so two writers cannot both read the old map and lose each other's
     * update. mainLoginType and bindLoginTypes only go into the log line.
     */
    public static synchronized void writePBHeaderInfo(boolean isMainAccount, IVBLoginBaseAccountInfo account,
                                                      int mainLoginType, List<Integer> bindLoginTypes) {
        Map<String, String> info = new HashMap<>();
        Map<?, ?> stored = WrapperLoginStorage.getObject(KEY_ATOMIC_INFO, Map.class);
        if (stored != null) {
            for (Map.Entry<?, ?> entry : stored.entrySet()) {
                // Keys and values are turned into strings, with null values kept as null, whatever
                // types the storage hands back.
                info.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        String channel = isMainAccount ? "" : ASSIST;
        // A null or logged-out account clears its keys, because every put below gets null. For
        // example, a logged-out bound account removes
        // vb_wrapperloginservice_assist_channelaccesstoken.
        boolean login = account != null && account.isLogin();
        put(info, channel + "loggedchannelappid", login ? account.getAppId() : null);
        put(info, channel + "channeluserid", login ? account.getOpenId() : null);
        put(info, channel + "channelaccesstoken", login ? account.getAccessToken() : null);
        if (isMainAccount) {
            // A video user id of 0 is treated as absent, so it removes the key rather than storing
            // "0".
            put(info, "videouserid", login && account.getVideoUserId() != 0 ? String.valueOf(account.getVideoUserId()) : null);
            put(info, "videosession", login ? account.getVideoSessionKey() : null);
        }
        WrapperLoginLog.i(TAG, "writePBHeaderInfo main " + isMainAccount + " login " + login + " mainType " + mainLoginType
                + " bindTypes " + bindLoginTypes);
        WrapperLoginStorage.putObject(KEY_ATOMIC_INFO, info);
    }

    /**
     * A null or empty value removes the key, so the map never holds an empty token; every key is
     * stored under the vb_wrapperloginservice_ prefix.
     */
    private static void put(Map<String, String> info, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            info.remove(PREFIX + key);
        } else {
            info.put(PREFIX + key, value);
        }
    }
}
