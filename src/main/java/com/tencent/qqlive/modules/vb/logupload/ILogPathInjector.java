/*
 * Each path is returned as a plain string through its own getter.
 */
package com.tencent.qqlive.modules.vb.logupload;

/**
 * Where the logs to upload are: the zipped package and the folder.
 */
public interface ILogPathInjector {
    String getLogZipFilePath();

    String getLogFolderPath();
}
