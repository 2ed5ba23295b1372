/*
 * Fluent wrapper that fills a single VBLogConfig through its setters. build returns that same
 * instance every time, so setters called after build still change a config that has already been
 * handed out.
 */
package com.tencent.qqlive.modules.vb.log;

import android.app.Application;

/**
 * 日志配置建造类
 *
 */

public class VBLogConfigBuilder {

    /**
     * Created with the builder; one builder never produces a second, separate config.
     */
    private VBLogConfig mVBLogConfig = new VBLogConfig();

    public VBLogConfigBuilder setApplication(Application application) {
        mVBLogConfig.setApplication(application);
        return this;
    }

    public VBLogConfigBuilder setFolderPath(String folderPath) {
        mVBLogConfig.setFolderPath(folderPath);
        return this;
    }

    public VBLogConfigBuilder setDebug(boolean debug) {
        mVBLogConfig.setDebug(debug);
        return this;
    }

    public VBLogConfigBuilder setLogFilePrefix(String logFilePrefix) {
        mVBLogConfig.setLogFilePrefix(logFilePrefix);
        return this;
    }

    public VBLogConfigBuilder setAsyncWrite(boolean asyncWrite) {
        mVBLogConfig.setAsyncWrite(asyncWrite);
        return this;
    }

    public VBLogConfigBuilder setOpenLogCheck(boolean openLogCheck) {
        mVBLogConfig.setOpenLogCheck(openLogCheck);
        return this;
    }

    public VBLogConfig build() {
        return mVBLogConfig;
    }
}
