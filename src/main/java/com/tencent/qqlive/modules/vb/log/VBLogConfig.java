/*
 * Mutable settings holder that VBLog.init reads, with setters that return this for chaining.
 * Debug, async write and log check default to false, and the application, folder path and file
 * prefix default to null.
 */
package com.tencent.qqlive.modules.vb.log;

import android.app.Application;

/**
 * 日志配置类
 *
 */

public class VBLogConfig {

    /**
     * Supplies the context that VBLog.init passes to LoggerConfig and that VBLog keeps for its
     * internal zip directory.
     */
    private Application mApplication;

    private String mFolderPath;

    /**
     * Gates verbose and debug output, logcat mirroring, and whether info, warn and error run the
     * log check.
     */
    private boolean isDebug;

    private String mLogFilePrefix;

    /**
     * Copied into Logger.setAsyncWrite by VBLog.init.
     */
    private boolean isAsyncWrite = false;

    /**
     * Checked by every VBLog level method before Checker runs.
     */
    private boolean isOpenLogCheck = false;

    public Application getApplication() {
        return mApplication;
    }

    public VBLogConfig setApplication(Application application) {
        this.mApplication = application;
        return this;
    }

    public String getFolderPath() {
        return mFolderPath;
    }

    public VBLogConfig setFolderPath(String folderPath) {
        this.mFolderPath = folderPath;
        return this;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public VBLogConfig setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    public String getLogFilePrefix() {
        return mLogFilePrefix;
    }

    public VBLogConfig setLogFilePrefix(String mLogFilePrefix) {
        this.mLogFilePrefix = mLogFilePrefix;
        return this;
    }

    public VBLogConfig setAsyncWrite(boolean asyncWrite) {
        isAsyncWrite = asyncWrite;
        return this;
    }

    public boolean isAsyncWrite() {
        return isAsyncWrite;
    }

    /**
     * open log check feature
     */
    public boolean isOpenLogCheck() {
        return isOpenLogCheck;
    }

    /**
     * open log check feature
     */
    public VBLogConfig setOpenLogCheck(boolean openLogCheck) {
        isOpenLogCheck = openLogCheck;
        return this;
    }
}
