/*
 * Implements the log hook by dropping any call whose tag or message is null or empty; of the five
 * levels, only error goes on to android.util.Log, while verbose, debug, info and warning stop
 * after the check.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;

public final class TabLogImpl implements ITabLog {

    @Override
    public void v(String tag, String msg) {
        if (isLogParamsEmpty(tag, msg)) {
            return;
        }
    }

    @Override
    public void d(String tag, String msg) {
        if (isLogParamsEmpty(tag, msg)) {
            return;
        }
    }

    @Override
    public void i(String tag, String msg) {
        if (isLogParamsEmpty(tag, msg)) {
            return;
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (isLogParamsEmpty(tag, msg)) {
            return;
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (isLogParamsEmpty(tag, msg)) {
            return;
        }
        Log.e(tag, msg);
    }

    private boolean isLogParamsEmpty(String tag, String msg) {
        // TextUtils.isEmpty treats both null and the empty string as empty.
        return TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);
    }

}
