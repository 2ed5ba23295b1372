/*
 * While the dialog is started, its decor view enters as the current page, and it leaves on stop.
 * VideoReport treats the decor view as a page only if that view was marked with a page id itself.
 */
package com.tencent.qqlive.module.videoreport.inject.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

/**
 * An AlertDialog whose content is a page of its own while it shows.
 */
public class ReportAlertDialog extends AlertDialog {

    protected ReportAlertDialog(Context context) {
        super(context);
    }

    protected ReportAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReportAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no window, no page event is sent.
        if (getWindow() != null) {
            VideoReportCollectBridge.pageIn(getWindow().getDecorView());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getWindow() != null) {
            VideoReportCollectBridge.pageOut(getWindow().getDecorView());
        }
    }
}
