/*
 * Initializes Logger in every process that calls it, then trims the log files only when running in
 * the main process.
 */
package com.tencent.bbg.raft.log;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.bbg.logger.LogFileManager;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.raft.utils.ProcessUtils;

public class LogServiceInitHelper {
    public static void initLogService(@NonNull Application context, boolean isDebug) {
        Logger.init(context, isDebug);

        // 日志文件清理只在主进程处理
        if(ProcessUtils.isMainProcess(context)) {
            LogFileManager.INSTANCE.checkAndTrim(context);
        }
    }
}
