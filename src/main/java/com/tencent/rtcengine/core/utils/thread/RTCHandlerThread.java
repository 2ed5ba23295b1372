/*
 * HandlerThread that logs its start and quit by thread name, and logs its creation only through
 * the two-argument constructor.
 */
package com.tencent.rtcengine.core.utils.thread;

import android.os.HandlerThread;

import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCHandlerThread extends HandlerThread {

    public static final String TAG = "RTCHandlerThread";

    public RTCHandlerThread(String name) {
        super(name);
    }

    public RTCHandlerThread(String name, int priority) {
        super(name, priority);
        RTCLog.i(TAG, "handlerThread create:"+name);
    }

    @Override
    public void start() {
        // Skipping start on a live thread lets callers call start again without
        // IllegalThreadStateException; the start is still logged.
        if(!isAlive()) {
            super.start();
        }
        RTCLog.i(TAG, "handlerThread start:"+getName());
    }

    @Override
    public boolean quit() {
        RTCLog.i(TAG, "handlerThread quit:"+getName());
        return super.quit();
    }
}
