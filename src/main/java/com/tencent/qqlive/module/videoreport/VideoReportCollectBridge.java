/*
 * Gives the collector and inject packages public access to VideoReport's package-private click,
 * exposure and page paths.
 */
package com.tencent.qqlive.module.videoreport;

import android.view.View;

/**
 * Lets the collectors in the sub-packages reach VideoReport's package-private event paths.
 */
public final class VideoReportCollectBridge {
    private VideoReportCollectBridge() {
    }

    public static void click(View view) {
        if (view != null) {
            VideoReport.onClick(view);
        }
    }

    public static void expose(View view) {
        if (view != null && VideoReport.isInit()) {
            // The traversal runs later from the view's message queue, after the current bind or
            // scroll callback has returned; nothing is posted before initialization.
            view.post(() -> VideoReport.traversePage(view));
        }
    }

    public static void pageIn(Object page) {
        VideoReport.onPageIn(page);
    }

    public static void pageOut(Object page) {
        VideoReport.onPageOut(page);
    }
}
