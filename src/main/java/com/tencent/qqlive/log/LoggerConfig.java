/*
 * Holds process-wide logging settings in static volatile fields, with a singleton returned by
 * every setter so calls can be chained. The log and cache folders are derived lazily from the
 * application context unless initLogger sets the log folder first. initLogger records the context
 * and folder, and calls the one registered listener only when no log folder was set before; this
 * is how the Logger facade picks its backend. setILogger forwards to the Logger singleton.
 */
package com.tencent.qqlive.log;

import android.app.Application;
import android.content.Context;

import com.tencent.qqlive.utils.AndroidUtils;

/**
 * 日志组件配置类，用于配置日志路径等
 *
 */
public final class LoggerConfig {

    private static LoggerConfig sInstance = new LoggerConfig();

    private static volatile Context sApplicationContext;
    private static volatile String sLogFolder;
    private static volatile String sCacheLogFolder;
    private static volatile String sLogFilePrefix = "QQLiveLog";
    private static volatile boolean sWriteToLogcat;
    private static OnConfigChangeListener sOnConfigChangeListener = null;

    private LoggerConfig() {
    }

    /**
     * 获取单例的LoggerConfig <p>
     *
     * @return LoggerConfig LoggerConfig 单例
     */
    public static LoggerConfig getInstance() {
        return sInstance;
    }

    private static void initLogFolders() {
        // The guard is sLogFolder alone, so once initLogger has set a folder nothing here runs,
        // and the cache folder is not derived by this method.
        if (sLogFolder == null) {
            final Context context = getContext();

            // With no context yet, both folders stay null and the next call tries again.
            if (context != null) {
                sCacheLogFolder = context.getFilesDir() + "/log/";
                sLogFolder = context.getExternalFilesDir("") + "/log/";
            }
        }
    }

    public static String getLogFolder() {
        initLogFolders();
        return sLogFolder;
    }

    public static String getCacheLogFolder() {
        initLogFolders();
        return sCacheLogFolder;
    }

    public static Context getContext() {
        // Cached only once non-null, so an early null result is retried on each call.
        if (sApplicationContext == null) {
            sApplicationContext = AndroidUtils.getCurrentApplication();
        }

        return sApplicationContext;
    }

    public static String getLogFilePrefix() {
        return sLogFilePrefix;
    }

    /**
     * 初始化Logger
     *
     * @param context context
     * @param logFolder 日志文件夹路径
     *
     * @return LoggerConfig实例，单例
     */
    public static LoggerConfig initLogger(Context context, String logFolder) {
        // Prefers the Application itself, then its application context; a null context throws at
        // the getApplicationContext call, so callers must pass one.
        if( context instanceof Application ){
            sApplicationContext = context;
        } else if (context.getApplicationContext() != null) {
            sApplicationContext = context.getApplicationContext();
        } else {
            //无法获取Application上下文，直接保存当前context可能导致上下文泄露
            String message = "initLogger(context=" + context + ", logFolder=" + logFolder
                    + ") may cause context leak!!!";
            sApplicationContext = context;
        }

        boolean notifyLogFolderChanged;

        // Example: the first call with "/a/log/" notifies; a second call with "/b/log/" only
        // replaces the folder, and the existing backend is not rebuilt. A prior getLogFolder call
        // that derived a folder also suppresses the notification.
        notifyLogFolderChanged = sLogFolder == null;

        sLogFolder = logFolder;

        if (notifyLogFolderChanged && sOnConfigChangeListener != null) {
            // Runs synchronously on the caller's thread, before this method returns.
            sOnConfigChangeListener.onChange();
        }

        return getInstance();
    }

    /**
     * 无实际作用，保留接口
     *
     * @param debug boolean
     * @return LoggerConfig
     */
    public LoggerConfig setDebug(boolean debug) {
        return this;
    }

    /**
     * 设置是否输出日志到logcat
     *
     * @param debug boolean true输出到logcat<p>
     *              <p>默认false
     * @return LoggerConfig
     */
    public LoggerConfig setWriteToLogcat(boolean debug) {
        try {
            sWriteToLogcat = debug;
        } catch (Throwable throwable) {
        }
        return this;
    }

    /**
     * 当前是否输出到logcat
     *
     * @return boolean
     */
    public static boolean isWriteToLogcat() {
        return sWriteToLogcat;
    }

    /**
     * 设置日志文件名前缀<p>
     *
     * @param prefix String
     * @return LoggerConfig
     */
    public LoggerConfig setLogFilePrefix(String prefix) {
        // Null is ignored, but an empty prefix is accepted; XLogger reads the prefix only when it
        // is constructed.
        if (prefix != null) {
            sLogFilePrefix = prefix;
        }

        return this;
    }

    /**
     * 设置日志记录接口，可适配接入方自己提供的日志<p>
     *
     * @param iLogger the i logger
     */
    public void setILogger(ILogger iLogger) {
        Logger.getInstance().setILogger(iLogger);
    }

    public interface OnConfigChangeListener {
        void onChange();
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    public static void setOnConfigChangeListener(OnConfigChangeListener listener) {
        sOnConfigChangeListener = listener;
    }
}
