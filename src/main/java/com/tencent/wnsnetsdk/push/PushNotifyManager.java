/*
 * A process-wide singleton that turns a push registration outcome into a WnsNotify event. The
 * arguments are logged, put into a map under fixed key names and sent as event 15 with 0 as the
 * second argument. A false result from sendEvent is only logged, so callers get no failure signal.
 */
package com.tencent.wnsnetsdk.push;

import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsNotify;

import java.util.HashMap;
import java.util.Map;

public class PushNotifyManager {
    public static final String TAG = "PushNotifyManager";
    private static final PushNotifyManager instance = new PushNotifyManager();

    private PushNotifyManager() {}

    public static final PushNotifyManager getInstance() {
        return instance;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public void clearPushNotifyState() {

    }

    /**
     * 通过WnsNotify事件通知Push状态
     */
    public void notifyPushWithMessager(String uid, boolean isAnonymous, int wnsCode, int bizCode, int pushScene) {
        WnsLogUtils.d(TAG, "notifyPush:uid:" + uid + " isAnony:" + isAnonymous + " wnsCode:" + wnsCode + " bizCode:" + bizCode + " pushScene:" + pushScene);
        // Values are boxed into a mixed-type map, so receivers must read them back as String,
        // Boolean and Integer.
        Map<String, Object> extra = new HashMap();
        extra.put("key_push_args_uid", uid);
        extra.put("key_push_args_is_anony", isAnonymous);
        extra.put("key_push_args_wns_code", wnsCode);
        extra.put("key_push_args_biz_code", bizCode);
        extra.put("key_push_args_scene", pushScene);
        if (!WnsNotify.sendEvent(15, 0, extra)) {
            WnsLogUtils.d(TAG, "Error to notifyPushState");
        }
    }
}
