/*
 * Online log backed by the system log: each entry becomes one line "[title] msg" under its tag, so
 * d, i, w and e differ only in log level. init only stores the config string for getConfig. flush
 * and the lifecycle methods do nothing, and nothing is buffered.
 */
package com.tencent.falco.base.log;

import android.content.Context;
import android.util.Log;

import com.tencent.falco.base.libapi.log.OnlineLogInterface;

/**
 * Online log of the SDK: lines written under a title, kept in the system log. The config string
 * comes from the live config service ("online_log_config") at init.
 */
public class OnlineLogService implements OnlineLogInterface {

    /**
     * Never null: it starts empty and init turns a null argument into an empty string, so
     * getConfig callers need no null check.
     */
    private String config = "";

    public void init(String onlineLogConfig) {
        config = onlineLogConfig == null ? "" : onlineLogConfig;
    }

    public String getConfig() {
        return config;
    }

    @Override
    public void d(String title, String tag, String msg) {
        Log.d(tag, "[" + title + "] " + msg);
    }

    @Override
    public void i(String title, String tag, String msg) {
        Log.i(tag, "[" + title + "] " + msg);
    }

    @Override
    public void w(String title, String tag, String msg) {
        Log.w(tag, "[" + title + "] " + msg);
    }

    @Override
    public void e(String title, String tag, String msg) {
        Log.e(tag, "[" + title + "] " + msg);
    }

    @Override
    public void flush() {
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void clearEventOutput() {
    }
}
