/*
 * A share-module progress dialog that shows an optional tip and, by default, ignores both outside
 * touches and the back key. show and dismiss look through one wrapper layer of the dialog's
 * context to reach the Activity. They return silently when that Activity is finishing, when the
 * context is not an Activity, or, for dismiss, when the dialog is not showing. Exceptions from
 * either call are logged, not rethrown, so callers can call them at any point in the Activity
 * lifecycle.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportAlertDialog;
import com.tencent.qqlive.modules.vb.shareui.R;

import java.lang.ref.WeakReference;

/**
 * 分享module进度条Dialog
 */
public class VBShareUIProgressDialog extends ReportAlertDialog {

    private String mTip;
    /**
     * Defaults to false, so the back key is swallowed unless the three-argument constructor or the
     * setter turns it on.
     */
    private boolean mIsDismissWhenBackPressed = false;

    private WeakReference<Activity> mActivityRef;

    public VBShareUIProgressDialog(Context context, String tip) {
        super(context, R.style.ShareProgressDialog);
        mTip = tip;
        if (context instanceof Activity) {
            mActivityRef = new WeakReference<>((Activity) context);
        }
    }

    /**
     * Delegates to the two-argument constructor first, so the back-key flag is set after the tip
     * and Activity reference.
     */
    public VBShareUIProgressDialog(Context context, String tip, boolean isDismissWhenBackPressed) {
        this(context, tip);
        mIsDismissWhenBackPressed = isDismissWhenBackPressed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before the tip view is looked up; an empty or null tip leaves the
        // layout's own text in place.
        initView();
        //点击外部不取消Dialog
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.vbshareui_layout_progress_dialog);
        if (!TextUtils.isEmpty(mTip)) {
            TextView tipText = findViewById(R.id.tipText);
            tipText.setText(mTip);
        }
    }

    public void setIsDismissWhenBackPressed(boolean isDismissWhenBackPressed){
        mIsDismissWhenBackPressed = isDismissWhenBackPressed;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only key-up is intercepted, and returning true marks the back press as handled so the
        // default cancel never runs; every other key goes to the superclass.
        if (!mIsDismissWhenBackPressed && (keyCode == KeyEvent.KEYCODE_BACK)){
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void show() {
        try {
            Context context = getContext();
            // A Dialog created with a theme wraps its context in a ContextThemeWrapper, so one
            // getBaseContext step is needed to reach the Activity passed in; deeper wrapping would
            // fail the instanceof check and nothing is shown.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                super.show();
            }
        } catch (Exception e) {
            VBShareUILog.i("VBShareUI_ProgressDialog", "Share module ProgressDialog showDialog " + e.getLocalizedMessage());
        }
    }

    @Override
    public void dismiss() {
        try {
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                // Skipping dismiss when not showing lets dismissLoading and the
                // dismiss-before-show path call this repeatedly without effect.
                if (((Activity) context).isFinishing() || isShowing() == false) {
                    return;
                }
                super.dismiss();
            }
        } catch (Exception e) {
            VBShareUILog.i("VBShareUI_ProgressDialog", "Share module ProgressDialog showDialog " + e.getLocalizedMessage());
        }
    }

}
