/*
 * Host logger hooks used by the core: flushLog runs on the core's worker thread, and setColorLevel
 * receives every color level applied in this process.
 */
package com.tencent.tddiag.protocol;

import java.io.File;
import java.util.List;

/**
 * The host's log system: its files of a time range (seconds), the public key its files are
 * encrypted with (null if they are not), flushing, and the level it writes from.
 */
public interface LoggerAdapter {

    List<File> getLogFiles(long startTimestamp, long endTimestamp);

    String getPubKey();

    void flushLog();

    void setColorLevel(int level);
}
