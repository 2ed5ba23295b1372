package com.tencent.qqlive.log;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Loger接口实现类
 *
 */
public class Logger implements ILogger {
    private static volatile Logger INSTANCE;

    private volatile ILogger mILogger;

    private volatile boolean mCustomLogger;

    /**
     * Registers as the config listener, so a later first-time log folder set in
     * LoggerConfig.initLogger swaps the backend, unless a logger was passed to setILogger. Only one
     * listener is held, so this replaces any
     * other.
     */
    private Logger(){
        LoggerConfig.setOnConfigChangeListener(new LoggerConfig.OnConfigChangeListener() {
            @Override
            public void onChange() {
                synchronized (Logger.this) {
                    if (!mCustomLogger) {
                        initLogger();
                    }
                }
            }
        });
    }

    /**
     * 单例获取Logger
     * @return Logger单例
     */
    public static Logger getInstance() {
        // Double-checked locking; INSTANCE being volatile is what stops another thread from seeing
        // a half-built Logger.
        if (INSTANCE == null) {
            synchronized (Logger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Logger();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Builds the backend lazily on first use, so config set before the first log call decides the
     * backend.
     */
    private ILogger getILogger(){
        if(mILogger == null){
            synchronized (this){
                if(mILogger == null){
                    initLogger();
                }
            }
        }

        return mILogger;
    }

    /**
     * A non-empty log folder selects XLogger, otherwise LogcatLogger. Runs unlocked from
     * setAsyncWrite, so it can replace a logger passed to setILogger.
     */
    private void initLogger() {
        String logFolder = LoggerConfig.getLogFolder();

        if (!TextUtils.isEmpty(logFolder)) {
            mILogger = new XLogger();
        } else {
            mILogger = new LogcatLogger();
        }
    }

    /**
     * The level argument is dropped; only tag, log and metaData reach the backend.
     */
    public void log(String level, String tag, String log, int metaData) {
        getILogger().log(tag, log, metaData);
    }

    @Override
    public void log(String tag, String log, int metaData) {
        getILogger().log(tag, log, metaData);
    }

    @Override
    public void log(String tag, String staticTag, String tag2, String log, int metaData) {
        getILogger().log(tag, staticTag, tag2, log, metaData);
    }

    @Override
    public boolean syncFlush(long ms) {
        return getILogger().syncFlush(ms);
    }

    @Override
    public void flush() {
        getILogger().flush();
    }

    @Override
    public void quit() {
        getILogger().quit();
    }

    @Override
    public void packageLog(OutputStream out, boolean needGzip, long fileSize, List<File> extraFileList) throws IOException{
        getILogger().packageLog(out, needGzip, fileSize, extraFileList);
    }


    ///////////////////////// 以下为特定方法 ////////////////////////////

    /**
     * 日志工具是否出现异常，返回true时表示已出现异常<p>
     * @return boolean
     */
    public boolean isXLogException() {
        // Reads mILogger directly, so this returns false before the backend is first built.
        if(mILogger instanceof XLogger){
            return ((XLogger) mILogger).isXLogException();
        }
        return false;
    }

    /**
     * 是否开启异步写日志功能，默认是关闭的<p>
     * @param asyncWrite
     */
    public void setAsyncWrite(boolean asyncWrite) {
        // Unlike getILogger this is not under the lock, so two racing calls may each build a
        // backend.
        if(mILogger == null){
            initLogger();
        }

        if(mILogger instanceof XLogger){
            ((XLogger) mILogger).setAsyncWrite(asyncWrite);
        }
    }

    /**
     * 设置日志记录接口<p>
     * 可适配接入方自己提供的日志<p>
     * 之前的日志未flush将直接flush掉
     *
     * @param logger the logger
     */
    public void setILogger(ILogger logger) {
        // Null is ignored. The old backend is flushed before being replaced so its buffered lines
        // are not lost.
        if(logger != null){
            synchronized (this){
                if (mILogger != null) {
                    mILogger.flush();
                }
                mILogger = logger;
                mCustomLogger = true;
            }
        }
    }
}
