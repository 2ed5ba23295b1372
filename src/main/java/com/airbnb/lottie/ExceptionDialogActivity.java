/*
 * Shows an exception message passed in the launching intent as a plain alert dialog and finishes
 * the activity when that dialog is dismissed. The other overrides pass touch and configuration
 * events to the event collector and stop orientation requests from throwing.
 */
package com.airbnb.lottie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class ExceptionDialogActivity extends Activity {

    public static final String MESSAGE = "message";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the launching intent has no message extra.
        String msg = getIntent().getStringExtra(ExceptionDialogActivity.MESSAGE);
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .show()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Finishing on dismiss ties the activity's lifetime to the dialog.
                        ExceptionDialogActivity.this.finish();
                    }
                });
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // If the platform rejects the requested orientation with IllegalStateException, the
        // request is retried with the fixed value 3 instead of letting the exception escape.
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            super.setRequestedOrientation(3);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The collector is called once before dispatch with a false result and once after with the
        // real result, so it sees both phases of each touch event.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean ret = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, ret, false);
        return ret;
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
