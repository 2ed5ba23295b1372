/*
 * Makes the dialog's decor view the current page from onStart to onStop. Page events happen only
 * if that decor view itself carries a page id, since VideoReport does not look inside it for one.
 */
package com.tencent.qqlive.module.videoreport.inject.dialog;

import android.app.Dialog;
import android.content.Context;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

/**
 * A Dialog whose content is a page of its own while it shows.
 */
public class ReportDialog extends Dialog {

    public ReportDialog(Context context) {
        super(context);
    }

    public ReportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReportDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            VideoReportCollectBridge.pageIn(getWindow().getDecorView());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // pageOut is ignored unless this decor view is still the current page, so a page that came
        // in meanwhile stays current.
        if (getWindow() != null) {
            VideoReportCollectBridge.pageOut(getWindow().getDecorView());
        }
    }
}
