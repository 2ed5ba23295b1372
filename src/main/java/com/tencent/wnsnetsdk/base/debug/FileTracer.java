/*
 * Appends formatted lines to config.getLogFile(), opening the writer lazily and rotating to
 * config.getOldLogFile() once the file passes config.getMaxFileSize(). Each line reads "time
 * L/tag: msg", followed by the stack trace when one is given.
 */
package com.tencent.wnsnetsdk.base.debug;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把日志行写进文件；文件超过上限时转成 .log.1 再重写。
 */
public class FileTracer {
    private final FileTracerConfig config;
    /**
     * Only used inside synchronized trace, so concurrent callers never share the formatter
     * unguarded.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    private Writer writer;

    public FileTracer(FileTracerConfig config) {
        this.config = config;
    }

    public FileTracerConfig getConfig() {
        return config;
    }

    public synchronized void trace(int level, String tag, String msg, Throwable tr) {
        if (config == null || config.getRootDir() == null) {
            return;
        }
        try {
            Writer w = ensureWriter();
            // A null writer means the root directory could not be created, and the line is
            // dropped.
            if (w == null) {
                return;
            }
            w.write(timeFormat.format(new Date()));
            w.write(' ');
            w.write(levelName(level));
            w.write('/');
            // String.valueOf writes a null tag or message as "null" instead of failing.
            w.write(String.valueOf(tag));
            w.write(": ");
            w.write(String.valueOf(msg));
            if (tr != null) {
                w.write('\n');
                w.write(Log.getStackTraceString(tr));
            }
            w.write('\n');
        } catch (IOException e) {
            // Dropping the writer after a write error makes the next trace reopen the file.
            closeWriter();
        }
    }

    public synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException e) {
                closeWriter();
            }
        }
    }

    private Writer ensureWriter() throws IOException {
        File file = config.getLogFile();
        // The size check runs only while a writer is open, so the first trace after start or after
        // an error appends without rotating; the old file is deleted first so the rename has a
        // free target.
        if (writer != null && file.length() > config.getMaxFileSize()) {
            closeWriter();
            File old = config.getOldLogFile();
            old.delete();
            file.renameTo(old);
        }
        if (writer == null) {
            File dir = config.getRootDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            // Opens in append mode, so existing content survives a restart.
            writer = new FileWriter(file, true);
        }
        return writer;
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    /**
     * Unknown levels print as "-".
     */
    static String levelName(int level) {
        switch (level) {
            case TraceLevel.VERBOSE:
                return "V";
            case TraceLevel.DEBUG:
                return "D";
            case TraceLevel.INFO:
                return "I";
            case TraceLevel.WARN:
                return "W";
            case TraceLevel.ERROR:
                return "E";
            default:
                return "-";
        }
    }
}
