/*
 * Toasts go through a main-looper Handler, so showToast may be called from any thread. onCreate
 * keeps the application context, so the service holds no activity. Before onCreate every call
 * returns without showing anything. All overloads end in the three-argument showToast, which drops
 * a null message, and onDestroy removes toasts still queued.
 */
package com.tencent.falco.base.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.falco.base.libapi.toast.ToastInterface;

/**
 * The live SDK's toasts, shown on the main thread with the context of the engine that built it.
 */
public class ToastComponent implements ToastInterface {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    @Override
    public void onCreate(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showToast(String msg) {
        // The type 0 and a short duration are the defaults the shorter overloads pass.
        showToast(msg, 0, false);
    }

    @Override
    public void showToast(int msgResId) {
        if (context != null) {
            showToast(context.getString(msgResId));
        }
    }

    @Override
    public void showToast(String msg, boolean isLongDuration) {
        showToast(msg, 0, isLongDuration);
    }

    @Override
    public void showToast(String msg, int type) {
        showToast(msg, type, false);
    }

    /**
     * The type (plain, success, failure) has no icon of its own here; every toast shows its text.
     */
    @Override
    public void showToast(final String msg, int type, final boolean isLongDuration) {
        if (context == null || msg == null) {
            return;
        }
        // The lambda captures msg and the duration flag and runs later on the main thread. A toast
        // posted but not yet run when onDestroy comes is removed by
        // removeCallbacksAndMessages(null).
        mainHandler.post(() -> Toast.makeText(context, msg,
                isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
