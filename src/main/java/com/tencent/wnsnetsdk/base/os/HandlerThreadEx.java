/*
 * Wraps a started HandlerThread with a Handler bound to its Looper, so work posted to the handler
 * runs one item at a time on that thread. A lazily created shared instance backs
 * getBackgroundHandler, which SimpleClock uses.
 */
package com.tencent.wnsnetsdk.base.os;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Messenger;

/**
 * 带 Handler 的工作线程；getBackgroundHandler 是 SDK 共用的后台线程。
 */
public class HandlerThreadEx {
    /**
     * This is the shared daemon background thread. It is volatile so the double-checked creation
     * below publishes a fully built instance.
     */
    private static volatile HandlerThreadEx sBackground;

    private final HandlerThread thread;
    private final Handler handler;
    private Messenger messenger;

    /**
     * @param name     线程名
     * @param isDaemon 是否守护线程
     * @param priority 线程优先级（android.os.Process 的取值）
     * @param callback 消息处理
     */
    public HandlerThreadEx(String name, boolean isDaemon, int priority, Handler.Callback callback) {
        thread = new HandlerThread(name, priority);
        thread.setDaemon(isDaemon);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public static Handler getBackgroundHandler() {
        if (sBackground == null) {
            synchronized (HandlerThreadEx.class) {
                if (sBackground == null) {
                    sBackground = new HandlerThreadEx("Wns.Background", true, 0, null);
                }
            }
        }
        return sBackground.getHandler();
    }

    public Handler getHandler() {
        return handler;
    }

    public HandlerThread getThread() {
        return thread;
    }

    /**
     * Created on first request and then reused. synchronized ensures two callers never get
     * different Messengers.
     */
    public synchronized Messenger getMessenger() {
        if (messenger == null) {
            messenger = new Messenger(handler);
        }
        return messenger;
    }

    public void stop() {
        // Ends the looper and discards messages still queued; nothing posted afterwards runs.
        thread.quit();
    }
}
