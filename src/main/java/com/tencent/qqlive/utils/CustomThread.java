/*
 * A Thread that catches OutOfMemoryError both when starting and while running its target, logs it,
 * and passes the target Runnable to an optional OOMListener instead of letting the error
 * propagate.
 */
package com.tencent.qqlive.utils;

import android.util.Log;

import androidx.annotation.NonNull;

public class CustomThread extends Thread {

    public interface OOMListener {
        void onOOM(Runnable runnable);
    }

    private OOMListener oOMListener;
    private Runnable target;

    public CustomThread(ThreadGroup group, Runnable target, @NonNull String threadName, long stackSize){
        super(group, target, threadName, stackSize);
        // Kept because Thread has no public getter for its target; onOOM receives it.
        this.target = target;
    }

    public CustomThread(ThreadGroup group, Runnable target, @NonNull String threadName, long stackSize, OOMListener oOMListener){
        super(group, target, threadName, stackSize);
        this.oOMListener = oOMListener;
        this.target = target;
    }

    @Override
    public synchronized void start() {
        try {
            // Starting can fail with OutOfMemoryError when the runtime cannot create the native
            // thread; the listener then gets a target that never ran.
            super.start();
        }catch (OutOfMemoryError e) {
            Log.e("CustomThread", Log.getStackTraceString(e));
            if (oOMListener != null) {
                oOMListener.onOOM(target);
            }
        }
    }

    @Override
    public void run() {
        try {
            super.run();
        }catch (OutOfMemoryError e) {
            Log.e("CustomThread", Log.getStackTraceString(e));
            if (oOMListener != null) {
                oOMListener.onOOM(target);
            }
        }
    }
}
