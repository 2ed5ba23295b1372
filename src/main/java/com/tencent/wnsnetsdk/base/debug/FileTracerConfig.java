/*
 * Holds one log's base name and size cap and turns them into file locations. getRootDir picks the
 * host-supplied log directory, or wns_logs under the app files directory when the host gives none.
 * The current and rotated files sit there as name.log and name.log.1.
 */
package com.tencent.wnsnetsdk.base.debug;

import com.tencent.wnsnetsdk.base.Global;

import java.io.File;

/**
 * 日志文件的命名与大小上限；目录取宿主给的 WNS 日志目录，没有时为应用私有目录下的 wns_logs。
 */
public class FileTracerConfig {
    private final String name;
    private final long maxFileSize;

    public FileTracerConfig(String name, long maxFileSize) {
        this.name = name;
        this.maxFileSize = maxFileSize;
    }

    /**
     * SDK 未初始化时为 null
     */
    public File getRootDir() {
        if (!Global.isInit()) {
            return null;
        }
        Global.HostInterface host = Global.getHostInterface();
        File dir = host == null ? null : host.getWnsLogPath();
        return dir != null ? dir : new File(Global.getContext().getFilesDir(), "wns_logs");
    }

    public String getName() {
        return name;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public File getLogFile() {
        // This is the current file, which FileTracerReader copies after the rotated one.
        return new File(getRootDir(), name + ".log");
    }

    public File getOldLogFile() {
        return new File(getRootDir(), name + ".log.1");
    }
}
