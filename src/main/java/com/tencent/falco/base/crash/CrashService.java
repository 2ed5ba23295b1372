/*
 * Sets up crash reporting through Bugly's CrashReport and tags each crash with the user, app and
 * host version. init supplies the adapter and onCreate the context; both must happen before start,
 * which reads them to build the upload strategy and register the crash callback. setUid updates
 * the field the callback reads as well as Bugly's user ID.
 */
package com.tencent.falco.base.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.falco.base.libapi.crash.CrashInterface;
import com.tencent.falco.utils.DeviceInfoUtil;

import java.util.HashMap;
import java.util.Map;

public class CrashService implements CrashInterface {

    /**
     * Stays 0 until setUid is called, so a crash before then reports UserID "0".
     */
    private long uid = 0;
    private CrashAdapter crashAdapter;
    private Context context;

    @Override
    public void init(final CrashAdapter crashAdapter) {
        this.crashAdapter = crashAdapter;
    }

    @Override
    public void start() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(crashAdapter.getVersion());
        strategy.setDeviceID(crashAdapter.getDeviceId());
        strategy.setDeviceModel(DeviceInfoUtil.getDeviceModel());
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            // Called by Bugly while handling a crash; the returned pairs are attached to that
            // report, e.g. uid 42 gives UserID "42".
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errType,
                                                                       String errMsg, String errStack) {
                Map<String, String> logMap = new HashMap<>();
                logMap.put("UserID", String.valueOf(uid));
                logMap.put("AppID", crashAdapter.liveAppId());
                logMap.put("HostVersion", crashAdapter.getVersion());
                return logMap;
            }

            public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errType,
                                                                        String errMsg, String errStack) {
                // Any exception, from the adapter hook or the charset lookup, yields null instead
                // of escaping the crash handler.
                try {
                    crashAdapter.onCrashHandleStart();
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        CrashReport.initCrashReport(context.getApplicationContext(), crashAdapter.crashAppId(), false, strategy);
    }

    @Override
    public void setUid(long uid) {
        this.uid = uid;
        CrashReport.setUserId(String.valueOf(this.uid));
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void clearEventOutput() {
    }

}
