/*
 * Singleton that runs the WeChat log-share flow. It takes the zip path from the injected
 * ILogPathInjector, checks WeChat through WXShareManager, then hands the share to the injected
 * IThreadProxy and reports the outcome through a callback. setLogPathInjector and setThreadProxy
 * must be called before shareToWX (LogUploadInitTask does this), or shareToWX throws when it
 * reaches its null checks.
 */
package com.tencent.qqlive.modules.vb.logupload;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

public class LogUploadManager {

    private ILogPathInjector mLogPathInjector;

    private IThreadProxy mThreadProxy;

    private final WXShareManager mWXShareManager;

    private LogUploadManager() {
        mWXShareManager = new WXShareManager();
    }

    public void setLogPathInjector(ILogPathInjector mLogPathInjector) {
        this.mLogPathInjector = mLogPathInjector;
    }

    public void setThreadProxy(IThreadProxy threadProxy) {
        this.mThreadProxy = threadProxy;
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, so JVM class
     * initialisation guarantees it is constructed once.
     */
    public static class SingletonHolder {
        private static final LogUploadManager INSTANCE = new LogUploadManager();

        private SingletonHolder() {
        }
    }

    public static LogUploadManager getInstance() {
        return LogUploadManager.SingletonHolder.INSTANCE;
    }

    public void shareToWX(String title, @Nullable ILogUploadCallBack logUploadCallBack) {
        // The callback is held weakly. If the caller keeps no other reference, it may be collected
        // before the background task finishes, and then no result is reported.
        final WeakReference<ILogUploadCallBack> logUploadCallBackReference = new WeakReference<>(logUploadCallBack);
        if (mLogPathInjector == null) {
            throw new RuntimeException("LogPathInjector must not be null");
        }

        final String path = mLogPathInjector.getLogZipFilePath();
        // A null or empty zip path is reported as a failure, with the log folder path in the
        // message, before the thread proxy is even checked.
        if (TextUtils.isEmpty(path)) {
            String failedMsg = "上传日志失败,路径不对在,请检查相关的路径: " + mLogPathInjector.getLogFolderPath();
            logUploadCallBackFailed(logUploadCallBackReference, failedMsg);
            return;
        }

        if (mThreadProxy == null) {
            throw new RuntimeException("ThreadProxy must not be null");
        }
        if (!mWXShareManager.isWeixinInstalled()) {
            logUploadCallBackFailed(logUploadCallBackReference, "没有安装微信");
            return;
        }

        // Success is reported as soon as shareFile returns, whatever sendReq returned. It is
        // delivered on the proxy's thread, not the caller's.
        mThreadProxy.execute(new Runnable() {
            @Override
            public void run() {
                mWXShareManager.shareFile(path, title);
                logUploadCallBackSuccess(logUploadCallBackReference);
            }
        });
    }

    public void logUploadCallBackFailed(@Nullable WeakReference<ILogUploadCallBack> logUploadCallBackReference, String failedMsg) {
        if (logUploadCallBackReference != null && logUploadCallBackReference.get() != null) {
            ILogUploadCallBack logUploadCallBack = logUploadCallBackReference.get();
            if (logUploadCallBack != null) {
                logUploadCallBack.failed(failedMsg);
            }
        }
    }

    public void logUploadCallBackSuccess(@Nullable WeakReference<ILogUploadCallBack> logUploadCallBackReference) {
        if (logUploadCallBackReference != null && logUploadCallBackReference.get() != null) {
            ILogUploadCallBack logUploadCallBack = logUploadCallBackReference.get();
            if (logUploadCallBack != null) {
                logUploadCallBack.success();
            }
        }
    }

    public void shareToNetwork(String title, @Nullable ILogUploadCallBack logUploadCallBack) {
        shareToNetwork(title, null, logUploadCallBack);
    }

    public void shareToNetwork(String title, List<String> injectPathList, @Nullable ILogUploadCallBack logUploadCallBack) {
    }
}
