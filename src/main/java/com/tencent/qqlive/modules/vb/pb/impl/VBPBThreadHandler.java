/*
 * A single process-wide Handler on a dedicated background HandlerThread; anything posted through
 * it runs one message at a time on that thread.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * @ClassName VBPBThreadHandler
 */
public class VBPBThreadHandler {

    private static VBPBThreadHandler instance;
    private static final String NAME = "VBPBThreadHandler";
    private Handler handler;

    static {
        // Built eagerly, so the thread starts when the class loads and nothing here ever quits it.
        instance = new VBPBThreadHandler();
    }

    private VBPBThreadHandler() {
        HandlerThread handlerThread = new HandlerThread(NAME);
        handlerThread.start();
        // getLooper waits for the started thread's looper, so start() must come first.
        handler = new Handler(handlerThread.getLooper());
    }

    public static VBPBThreadHandler getInstance() {
        return instance;
    }

    public android.os.Handler getHandler() {
        return handler;
    }

}
