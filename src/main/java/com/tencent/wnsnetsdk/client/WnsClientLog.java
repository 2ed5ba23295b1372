/*
 * Lazily created singleton tracer that writes client-side logs through a FileTracer built from
 * CLIENT_CONFIG. The static v, d, i, w and e helpers all route into trace on that singleton with a
 * level value. pack reads both the service and client log sets through FileTracerReader and zips
 * the two results into one output file.
 */
package com.tencent.wnsnetsdk.client;

import com.tencent.wnsnetsdk.base.debug.FileTracer;
import com.tencent.wnsnetsdk.base.debug.FileTracerReader;
import com.tencent.wnsnetsdk.base.util.FileUtils;
import com.tencent.wnsnetsdk.debug.WnsTracer;

import java.io.File;

public class WnsClientLog extends WnsTracer {
    /**
     * Created on the first getInstance call. The second null check inside the class lock stops a
     * thread that waited on the lock from building another instance.
     */
    public static WnsClientLog instance;
    public static WnsClientLog getInstance() {
        if (instance == null) {
            synchronized (WnsClientLog.class) {
                if (instance == null) {
                    instance = new WnsClientLog();
                }
            }
        }
        return instance;
    }

    public static final void v(String tag, String msg) {
        // Levels are separate bit values: 1 for v, 2 for d, 4 for i, 8 for w and 16 for e. The
        // overloads without a Throwable pass null.
        getInstance().trace(1, tag, msg, null);
    }

    public static final void v(String tag, String msg, Throwable t) {
        getInstance().trace(1, tag, msg, t);
    }

    public static final void d(String tag, String msg) {
        getInstance().trace(2, tag, msg, null);
    }

    public static final void d(String tag, String msg, Throwable t) {
        getInstance().trace(2, tag, msg, t);
    }

    public static final void i(String tag, String msg) {
        getInstance().trace(4, tag, msg, null);
    }

    public static final void i(String tag, String msg, Throwable t) {
        getInstance().trace(4, tag, msg, t);
    }

    public static final void w(String tag, String msg) {
        getInstance().trace(8, tag, msg, null);
    }

    public static final void w(String tag, String msg, Throwable t) {
        getInstance().trace(8, tag, msg, t);
    }

    public static final void e(String tag, String msg) {
        getInstance().trace(16, tag, msg, null);
    }

    public static final void e(String tag, String msg, Throwable t) {
        getInstance().trace(16, tag, msg, t);
    }

    public static boolean packLogs(long maxTimespan, File targetZipFile, File externPlainTextFile) {
        // Returns whatever pack on the singleton returns.
        return getInstance().pack(maxTimespan, targetZipFile, externPlainTextFile);
    }

    public static void ensureLogsToFile() {
        // Flushes the singleton's buffered trace output.
        getInstance().flush();
    }

    public WnsClientLog() {
        super();
        // Replaces the inherited fileTracer with one for the client configuration before the
        // preference hook runs.
        fileTracer = new FileTracer(WnsTracer.CLIENT_CONFIG);

        // Called with null arguments once the new fileTracer is in place, so the hook runs against
        // the client tracer.
        onSharedPreferenceChanged(null, null);
    }

    public boolean pack(final long requestId, final File logFileDir, final File outputLogFile) {
        final FileTracerReader serviceReader = new FileTracerReader(WnsTracer.SERVICE_CONFIG);
        final FileTracerReader clientReader = new FileTracerReader(WnsTracer.CLIENT_CONFIG);

        // Both readers pack with the same requestId, directory and false flag, service first. The
        // two files are then zipped into outputLogFile, and the result is the zip call's boolean.
        final File pack1 = serviceReader.pack(requestId, logFileDir, false);
        final File pack2 = clientReader.pack(requestId, logFileDir, false);

        final File files[] = new File[] { pack1, pack2 };

        return FileUtils.zip(files, outputLogFile);
    }
}
