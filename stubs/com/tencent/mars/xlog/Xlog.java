/*
 * Stand-in for the Mars xlog native logger (com.tencent.mars.xlog), an outside SDK that no registry
 * serves. Written from its caller XLogger: open() names the log folder and file prefix, each write
 * appends one plain text line to <logDir>/<prefix>_<yyyyMMdd>.xlog, flush and close are no-ops on
 * the buffered writer's level.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};
    private static String sLogDir;
    private static String sPrefix;
    private static Writer sWriter;
    private static String sDay;
    private static boolean sConsoleLogOpen;

    public static class XLoggerInfo {
        public int level;
        public String tag;
        public String s_tag;
        public String t_tag;
        public int pid;
        public long tid;
        public long maintid;
        public String t_name;
    }

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir,
                                         String logDir, String namePrefix, String pubKey) {
        sLogDir = logDir;
        sPrefix = namePrefix;
        if (logDir != null) {
            new File(logDir).mkdirs();
        }
    }

    public static void logWrite(XLoggerInfo info, String log) {
        write(info.level, info.tag, info.s_tag, info.t_tag, info.t_name, info.pid, info.tid,
                System.currentTimeMillis(), log);
    }

    public static void logWrite3(int logInstance, int level, String tag, String sTag, String tTag,
                                 String threadName, int pid, long tid, long mainTid, long time, String log) {
        write(level, tag, sTag, tTag, threadName, pid, tid, time, log);
    }

    private static synchronized void write(int level, String tag, String sTag, String tTag, String threadName,
                                           int pid, long tid, long time, String log) {
        if (sLogDir == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time)))
                .append(' ').append(level >= 0 && level < LEVELS.length ? LEVELS[level] : String.valueOf(level))
                .append(' ').append(pid).append('/').append(tid).append('(').append(threadName).append(") ")
                .append(tag);
        if (sTag != null) {
            line.append('[').append(sTag).append(']');
        }
        if (tTag != null) {
            line.append('[').append(tTag).append(']');
        }
        line.append(": ").append(log).append('\n');
        if (sConsoleLogOpen) {
            System.out.print(line);
        }
        try {
            writer(time).write(line.toString());
        } catch (IOException e) {
            // the line is lost, as the native logger drops lines it cannot write
        }
    }

    private static Writer writer(long time) throws IOException {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
        if (sWriter == null || !day.equals(sDay)) {
            if (sWriter != null) {
                sWriter.close();
            }
            sDay = day;
            sWriter = new FileWriter(new File(sLogDir, sPrefix + "_" + day + ".xlog"), true);
        }
        return sWriter;
    }

    public void setMaxFileSize(long instance, long size) {
    }

    public void setConsoleLogOpen(long instance, boolean isOpen) {
        sConsoleLogOpen = isOpen;
    }

    public void appenderFlush(long instance, boolean isSync) {
        synchronized (Xlog.class) {
            try {
                if (sWriter != null) {
                    sWriter.flush();
                }
            } catch (IOException e) {
                // nothing to flush into
            }
        }
    }

    public void appenderClose() {
        synchronized (Xlog.class) {
            try {
                if (sWriter != null) {
                    sWriter.close();
                }
            } catch (IOException e) {
                // already closed
            }
            sWriter = null;
        }
    }
}
