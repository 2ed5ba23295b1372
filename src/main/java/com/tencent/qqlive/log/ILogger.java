/*
 * Contract for a log backend: lines with tag and level (optionally with supp and opName), flush, a
 * timed syncFlush returning a boolean, quit, and packageLog writing logs and extra files to a
 * stream.
 */
package com.tencent.qqlive.log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * A log backend: Logger forwards every line to one of these (XLogger writing files, or LogcatLogger).
 */
public interface ILogger {

    void log(String tag, String msg, int level);

    void log(String supp, String opName, String tag, String msg, int level);

    void flush();

    boolean syncFlush(long timeout);

    void quit();

    void packageLog(OutputStream os, boolean isContainLogcat, long packageSizeTotal, List<File> extraFile)
            throws IOException;
}
