/*
 * ILogger that writes only to the Android system log: the tagged overload builds a bracketed
 * prefix and passes it as the tag to the plain overload, which keeps level 4 messages only;
 * flushing and quitting have nothing to do.
 */
package com.tencent.qqlive.log;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class LogcatLogger implements ILogger {
    @Override
    public void log(String tag, String msg, int level) {
        // Messages of any other level are dropped.
        if (level == 4) {
            android.util.Log.e(tag, msg);
        }
    }

    @Override
    public void log(String supp, String opName, String tag, String msg, int level) {
        StringBuilder sb = new StringBuilder();
        // e.g. supp "A", empty opName and tag "T" give the tag "[A][T]"; a null supp appears as
        // "[null]".
        sb.append("[").append(supp).append("]");
        if (!TextUtils.isEmpty(opName)) {
            sb.append("[").append(opName).append("]");
        }

        if (!TextUtils.isEmpty(tag)) {
            sb.append("[").append(tag).append("]");
        }

        log(sb.toString(), msg, level);
    }

    @Override
    public void flush() {

    }

    @Override
    public boolean syncFlush(long timeout) {
        // Returns true at once because nothing is buffered here.
        return true;
    }

    @Override
    public void quit() {

    }

    @Override
    public void packageLog(OutputStream os, boolean isContainLogcat, long packageSizeTotal,
                           List<File> extraFile) throws IOException {
        // Packages the extra files and a logcat dump, always requesting logcat, with no main file
        // list and no size cap.
        LogUtils.writeLogPackage(os, true, null, 0, extraFile);
    }
}
