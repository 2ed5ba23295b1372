/*
 * Adapts the RAFT-hosted log and thread services to the module's ILogPathInjector and
 * IThreadProxy, and forwards every share call to the LogUploadManager singleton.
 */
package com.tencent.qqlive.modules.vb.logupload;

import android.app.Application;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

import java.util.List;

public class LogUploadService implements ILogUploadService {

    private static final String TAG = "LogUploadService";

    private static ILogPathInjector getLogImpl() {
        // The log service is looked up once, when init runs. If it is missing, both methods return
        // null, and the null zip path makes shareToWX report a failure.
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new ILogPathInjector() {

            @Override
            public String getLogZipFilePath() {
                if (logService != null) {
                    return logService.syncGetLogZipFilePath();
                }
                return null;
            }

            @Override
            public String getLogFolderPath() {
                if (logService != null) {
                    return logService.getLogFolderPath();
                }
                return null;
            }
        };
    }

    private static IThreadProxy getThreadProxy() {
        final IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        // Returns null when no thread service is registered, which makes LogUploadInitTask.init
        // throw. Otherwise each runnable runs as an IO task.
        if (threadService != null) {
            return new IThreadProxy() {
                @Override
                public void execute(Runnable runnable) {
                    threadService.execIOTask(runnable);
                }
            };
        }
        return null;
    }

    @Override
    public void shareToWX(String title, ILogUploadCallBack logUploadCallBack) {
        LogUploadManager.getInstance().shareToWX(title, logUploadCallBack);
    }

    @Override
    public void shareToNetwork(String title, List<String> injectPathList, ILogUploadCallBack logUploadCallBack) {
        LogUploadManager.getInstance().shareToNetwork(title, injectPathList, logUploadCallBack);
    }

    @Override
    public void shareToNetwork(String title, ILogUploadCallBack logUploadCallBack) {
        LogUploadManager.getInstance().shareToNetwork(title, logUploadCallBack);
    }

    @Override
    public void init(String wxId, Application context) {
        // Java evaluates arguments left to right, so the thread service is looked up before the
        // log service. Any validation failure surfaces here as a RuntimeException.
        LogUploadInitTask.init(getThreadProxy(), getLogImpl(), wxId, context);
    }
}
