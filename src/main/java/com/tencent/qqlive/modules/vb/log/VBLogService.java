/*
 * Exposes VBLog through IVBLogService, and the RServiceImpl annotation binds this class to that
 * interface. Each construction first runs VBLogServiceInitTask.init with the folder path, the
 * default file prefix and the debug flag, then caches the VBLog singleton. Every interface method
 * forwards unchanged to that singleton, so level filtering, checks and file handling all happen in
 * VBLog.
 */
package com.tencent.qqlive.modules.vb.log;

import com.tencent.raft.raftannotation.RServiceImpl;

/**
 * 日志对外服务，对VBLog接口进行封装
 *
 */

@RServiceImpl(bindInterface = IVBLogService.class)
public class VBLogService implements IVBLogService {

    /**
     * File-name prefix that every constructor passes to the init task.
     */
    private static final String DEFAULT_FILE_PREFIX = "QQLiveLog";

    private VBLog mVBLog;

    public VBLogService() {
        // The no-argument form passes an empty folder path with debug turned off.
        this("", false);
    }

    public VBLogService(String logFileFolderPath, boolean isDebug) {
        // Runs on every construction before the singleton is cached; nothing here prevents a
        // repeat call.
        VBLogServiceInitTask.init(logFileFolderPath, DEFAULT_FILE_PREFIX, isDebug);
        mVBLog = VBLog.getInstance();
    }

    @Override
    public void v(String tag, String msg) {
        mVBLog.v(tag, msg);
    }

    @Override
    public void v(VBLogTag tag, String msg) {
        mVBLog.v(tag, msg);
    }

    @Override
    public void vf(String tag, String format, Object... args) {
        mVBLog.vf(tag, format, args);
    }

    @Override
    public void d(String tag, String msg) {
        mVBLog.d(tag, msg);
    }

    @Override
    public void d(VBLogTag tag, String msg) {
        mVBLog.d(tag, msg);
    }

    @Override
    public void df(String tag, String format, Object... args) {
        mVBLog.df(tag, format, args);
    }

    @Override
    public void i(String tag, String msg) {
        mVBLog.i(tag, msg);
    }

    @Override
    public void i(VBLogTag tag, String msg) {
        mVBLog.i(tag, msg);
    }

    @Override
    public void iff(String tag, String format, Object... args) {
        mVBLog.iff(tag, format, args);
    }

    @Override
    public void w(String tag, String msg) {
        mVBLog.w(tag, msg);
    }

    @Override
    public void w(VBLogTag tag, String msg) {
        mVBLog.w(tag, msg);
    }

    @Override
    public void wf(String tag, String format, Object... args) {
        mVBLog.wf(tag, format, args);
    }

    @Override
    public void e(String tag, String msg) {
        mVBLog.e(tag, msg);
    }

    @Override
    public void e(String tag, Throwable tr) {
        mVBLog.e(tag, tr);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        mVBLog.e(tag, msg, tr);
    }

    @Override
    public void e(VBLogTag tag, String msg) {
        mVBLog.e(tag, msg);
    }

    @Override
    public void ef(String tag, String format, Object... args) {
        mVBLog.ef(tag, format, args);
    }

    @Override
    public String getLogFolderPath() {
        return mVBLog.getLogFolderPath();
    }

    @Override
    public boolean syncFlush(long milliSeconds) {
        return mVBLog.syncFlush(milliSeconds);
    }

    @Override
    public void quit() {
        mVBLog.quit();
    }

    @Override
    public void clear() {
        mVBLog.clear();
    }

    @Override
    public String syncGetLogZipFilePath() {
       // Returns null when packaging fails, just as VBLog does.
       return mVBLog.syncGetLogZipFilePath();
    }
}
