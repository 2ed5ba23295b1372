/*
 * Routes the cloud game SDK's log output into the app's LogUtils, sending each level to the
 * LogUtils method of the same name with tag and message unchanged.
 */
package com.tencent.assistant.cloudgame.gamematrix.log;

import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.gamematrix.gmcg.api.GmCgLogger;

public final class CloudGameLogger implements GmCgLogger {

    @Override
    public void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        LogUtils.i(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        LogUtils.v(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        LogUtils.w(tag, msg);
    }
}
