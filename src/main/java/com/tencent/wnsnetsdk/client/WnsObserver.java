/*
 * Abstract java.util.Observer that decodes android Message notifications into typed callbacks.
 * update accepts only Message objects and points the Bundle at this class's loader. It then
 * switches on msg.what, reading arg1, arg2 and the "event.extra" or "event.extra2" bundle values
 * for the matching abstract hook. Setting updates (16) and monitor events (17) are handled here
 * against SettingManager, SettingDB and MonitorHelper instead of a hook. Unknown codes go to
 * onOtherEvent, and notifications that are not a Message are only traced.
 */
package com.tencent.wnsnetsdk.client;

import android.os.Message;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.common.setting.SettingDB;
import com.tencent.wnsnetsdk.common.setting.SettingManager;
import com.tencent.wnsnetsdk.data.Const;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class WnsObserver implements Observer, Const.Event {
    public static final String TAG = "WnsObserver";

    @Override
    public void update(final Observable sender, final Object notify) {
        if (null != notify && notify instanceof Message) {

            final Message msg = (Message) notify;

            if (null != msg.peekData()) {
                // The loader must be set before the switch reads serializable map values from the
                // bundle, so those types resolve through this class's loader.
                msg.peekData().setClassLoader(getClass().getClassLoader());
            }

            switch (msg.what) {
                case 1:
                    // With no bundle the hook receives null rather than an empty map.
                    onConfigUpdate(null != msg.peekData() ? (Map<String, Map<String, Object>>) msg.peekData().getSerializable(
                            "event.extra") : null);
                    break;

                case 6:
                    onServerStateUpdate(msg.arg1, msg.arg2);
                    break;

                case 14:
                    onlineStateUpdate();
                    break;

                case 4:
                    onSuicideTime(msg.arg1);
                    break;

                case 10:
                    // With no bundle the hook receives pid 0.
                    onServiceConnected(null != msg.peekData() ? msg.peekData().getLong("event.extra") : 0L);
                    break;

                case 16:
                    dealSettingUpdateMsg(msg);
                    break;

                case 17:
                    dealMonitorCallback(msg);
                    break;

                case 11:
                    // arg1 is the limit time; both strings are null when there is no bundle.
                    onExpVersionLimit(msg.arg1, msg.peekData() == null ? null : msg.peekData().getString("event.extra"), msg.peekData() == null ? null
                            : msg.peekData().getString("event.extra2"));
                    break;

                case 15:
                    dealStateCheck(msg);
                    break;

                case 8:
                    // The time comes from "event.extra2" as text; empty, missing or unparseable
                    // text leaves it 0, while "1500" gives 1500L.
                    int t = msg.arg1;
                    int n = msg.arg2;
                    String e = msg.peekData() == null ? null : msg.peekData().getString("event.extra2");
                    long time = 0L;
                    if (!TextUtils.isEmpty(e)) {
                        try {
                            time = Long.parseLong(e);
                        } catch (Exception ex) {
                        }
                    }
                    onWnsHeartbeat(t, n, time);
                    break;

                case 9:
                    // arg1 carries the error code and "event.extra" the detail text, which is null
                    // with no bundle.
                    String extra2 = msg.peekData() == null ? null : msg.peekData().getString("event.extra");
                    onInternalError(msg.arg1, extra2);
                    break;

                default:
                    onOtherEvent(msg);
                    break;
            }
        } else {
            WnsLogUtils.autoTrace(4, TAG, "recv notify  data invalid " + notify, null);
        }
    }

    private void dealStateCheck(Message msg) {
        Map<String, Object> pushArgs = null;
        // With no bundle or no map under "event.extra", no callback is made.
        pushArgs = msg.peekData() == null ? null : (Map<String, Object>) msg.peekData().getSerializable("event.extra");
        if (pushArgs == null) {
            return;
        }
        String uid = null;
        Boolean isAnonymous = null;
        Integer wnsCode = null;
        Integer bizCode = null;
        Integer sceneId = null;

        Object t1 = pushArgs.get("key_push_args_uid");
        Object t2 = pushArgs.get("key_push_args_is_anony");
        Object t3 = pushArgs.get("key_push_args_wns_code");
        Object t4 = pushArgs.get("key_push_args_biz_code");
        Object t5 = pushArgs.get("key_push_args_scene");

        // Missing or wrongly typed entries get defaults of "", false, -1, -1 and 0. For example, a
        // map holding only uid "123" yields onStateCheck("123", false, -1, -1, 0).
        uid = (t1 == null || !(t1 instanceof String)) ? "" : (String) t1;
        isAnonymous = (t2 == null || !(t2 instanceof Boolean)) ? false : (Boolean) t2;
        wnsCode = (t3 == null || !(t3 instanceof Integer)) ? -1 : (Integer) t3;
        bizCode = (t4 == null || !(t4 instanceof Integer)) ? -1 : (Integer) t4;
        sceneId = (t5 == null || !(t5 instanceof Integer)) ? 0 : (Integer) t5;

        onStateCheck(uid, isAnonymous.booleanValue(), wnsCode.intValue(), bizCode.intValue(), sceneId.intValue());

    }

    private void dealSettingUpdateMsg(Message msg) {
        // arg1 0 applies the settings text to SettingManager and then persists it; an empty text
        // changes nothing. arg1 -1 clears memory and persists an empty string, and any other arg1
        // is ignored. If update throws, the save is skipped and the error is only printed.
        if (msg.arg1 == 0) {
            String settings = null;
            settings = msg.peekData() == null ? null : msg.peekData().getString("event.extra");

            if (TextUtils.isEmpty(settings)) {
                return;
            }

            try {
                SettingManager.getInstance().update(settings);
                SettingDB.saveSetting(settings);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else if (msg.arg1 == -1) {
            try {
                SettingManager.getInstance().clear();
                SettingDB.saveSetting("");
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void dealMonitorCallback(Message msg) {
        int monitorEvent = msg.arg1;
        // With no bundle the time is 0, and any time of 0 or less drops the event.
        Long timePoint = msg.peekData() == null ? 0L : msg.peekData().getLong("event.extra");
        WnsLogUtils.d(TAG, "monitor callback: monitorEvent:" + monitorEvent + " timePoint:" + timePoint);
        if (timePoint <= 0) {
            return;
        }
        MonitorHelper.MonitorEvent event = MonitorHelper.fromInt(monitorEvent);
        if (event == MonitorHelper.MonitorEvent.INIT) {
            // INIT is recorded as the net service process start
            MonitorHelper.getInstance().recordEvent(MonitorHelper.MonitorEvent.NET_SERVICE_PROCESS_START, timePoint);
        } else {
            MonitorHelper.getInstance().recordEvent(event, timePoint);
        }
    }

    /**
     * Receives msg.arg1, msg.arg2 and the time parsed from "event.extra2".
     */
    public abstract void onWnsHeartbeat(int arg1, int arg2, long arg3);

    public abstract void onStateCheck(String uid, boolean isAnonymous, int wnsCode, int bizCode, int sceneId);

    /**
     * Both values are passed straight through from msg.arg1 and msg.arg2.
     */
    public abstract void onServerStateUpdate(int serverStateStatus, int onlineStatus);

    public abstract void onlineStateUpdate();

    /**
     * The timespan is msg.arg1 of event 4.
     */
    public abstract void onSuicideTime(int timespan);

    public abstract void onInternalError(int internalError, String extra);

    public abstract void onServiceConnected(long pid);

    public abstract void onConfigUpdate(Map<String, Map<String, Object>> configs);

    /**
     * Gets the full Message for any what code not handled by the switch.
     */
    public abstract void onOtherEvent(Message msg);

    public abstract void onExpVersionLimit(int limittime, String uin, String privateKey);
}
