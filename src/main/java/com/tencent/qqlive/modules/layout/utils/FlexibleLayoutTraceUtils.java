/*
 * Debug-only timing of nested sections. beginSection opens an android.os.Trace section and pushes
 * its name and start time onto a static stack. endSection pops the latest entry, closes the trace
 * section and logs any section that took longer than 5 ms. Calls must pair up in nested order.
 */
package com.tencent.qqlive.modules.layout.utils;

import android.os.Trace;
import android.util.Pair;

import com.tencent.qqlive.modules.layout.FlexibleLayoutConfig;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;

import java.util.ArrayDeque;

public class FlexibleLayoutTraceUtils {
    private final static ArrayDeque<Pair<String, Long>> sTimer = new ArrayDeque<>();
    public static void beginSection(String sectionName) {
        if (!FlexibleLayoutConfig.isDebug()) {
            return;
        }
        Trace.beginSection(sectionName);
        Pair<String, Long> pair = new Pair<>(sectionName, System.currentTimeMillis());
        sTimer.addLast(pair);
    }

    public static void endSection() {
        if (!FlexibleLayoutConfig.isDebug()) {
            return;
        }
        Pair<String, Long> p = sTimer.pollLast();
        if (p != null) {
            if (FlexibleLayoutConfig.isDebug()) {
                Trace.endSection();
            }
            long costTime = System.currentTimeMillis() - p.second;
            if (costTime > 5) {
                // Example: a section named "bind" that took 12 ms logs "[performance bind]
                // time=12".
                FlexibleLayoutLogger.i("performance " + p.first, "time=" + costTime);
            }
        }
    }
}
