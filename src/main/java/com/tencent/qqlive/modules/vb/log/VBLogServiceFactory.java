/*
 * Each call builds a new VBLogService for the given folder and debug flag.
 */
package com.tencent.qqlive.modules.vb.log;

public class VBLogServiceFactory {
    public static IVBLogService create(String logFileFolderPath, boolean isDebug) {
        return new VBLogService(logFileFolderPath, isDebug);
    }
}
