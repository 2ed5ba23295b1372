/*
 * Thread that catches OutOfMemoryError both when starting and while running, logs the stack trace,
 * and hands the Runnable it was built with to an optional OOMListener so a caller can run that
 * work some other way.
 */
package com.tencent.qqlive.module.danmaku.utils;

import android.util.Log;

/**
 * des:拓展Thread
 **/
public class CustomThread extends Thread {

    public interface OOMListener{
        void onOOM(Runnable runnable);
    }

    private OOMListener oOMListener;
    /**
     * Kept separately because Thread does not expose its target; this is the Runnable that onOOM
     * receives.
     */
    private Runnable target;

    public CustomThread(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
        this.target = target;
    }

    public CustomThread(ThreadGroup group, Runnable target, String name, long stackSize, OOMListener oOMListener) {
        super(group, target, name, stackSize);
        this.oOMListener = oOMListener;
        this.target = target;
    }

    @Override
    public synchronized void start() {
        try {
            super.start();
        }catch (OutOfMemoryError e){
            Log.e("CustomThread", Log.getStackTraceString(e ));
            if(oOMListener != null){
                oOMListener.onOOM(target);
            }
        }
    }

    @Override
    public void run() {
        try {
            super.run();
        }catch (OutOfMemoryError e){
            Log.e("CustomThread", Log.getStackTraceString(e ));
            if(oOMListener != null){
                oOMListener.onOOM(target);
            }
        }
    }
}
