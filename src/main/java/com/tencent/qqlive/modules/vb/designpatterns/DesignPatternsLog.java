/*
 * Provides static logging helpers that look up the application's IVBLogService on first use and
 * forward info, error and debug messages to it. The lookup result is cached in a shared volatile
 * field, and every helper quietly drops its message when no service can be obtained.
 */
package com.tencent.qqlive.modules.vb.designpatterns;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class DesignPatternsLog {

    /**
     * Volatile so that a service stored inside the synchronized block is seen by threads that read
     * it in the unsynchronized first check.
     */
    private static volatile IVBLogService sService;

    private static IVBLogService getService() {
        try {
            // Double-checked lookup: the lock is taken only while the field is still null, and the
            // second check stops two threads from both running the lookup.
            if (sService == null) {
                synchronized (DesignPatternsLog.class) {
                    if (sService == null) {
                        sService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
                    }
                }
            }
        } catch (NullPointerException exception) {
            // A NullPointerException during the lookup is printed rather than thrown, leaving the
            // field null so that the next call tries the lookup again.
            exception.printStackTrace();
        }
        return sService;
    }

    public static void i(String tag, String message) {
        IVBLogService service = getService();
        // With no service the message is dropped; the caller never sees an exception.
        if (service == null) {
            return;
        }
        service.i(tag, message);
    }

    public static void e(String tag, String message) {
        IVBLogService service = getService();
        if (service == null) {
            return;
        }
        service.e(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        IVBLogService service = getService();
        if (service == null) {
            return;
        }
        service.e(tag, throwable);
    }

    public static void d(String tag, String message) {
        IVBLogService service = getService();
        if (service == null) {
            return;
        }
        service.d(tag, message);
    }
}
