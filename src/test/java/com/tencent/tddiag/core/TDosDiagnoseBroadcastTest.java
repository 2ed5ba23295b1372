/*
 * Grants privacy consent and lets the main looper run the startup work that follows. It then swaps
 * in an ILogger backend whose syncFlush releases a latch, and sends the flush through
 * TDDiag.flushLog.
 */
package com.tencent.tddiag.core;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.qqlive.log.ILogger;
import com.tencent.qqlive.log.Logger;
import com.tencent.tddiag.TDDiag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job 98: after consent the application's start inits the log diagnose SDK (LogGrabber), which
 * registers its receiver; the flush broadcast reaches it, and the app's log adapter flushes the
 * app's logger down to its backend (here one that notes the flush). Starts the application with
 * consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TDosDiagnoseBroadcastTest {

    @Test
    public void flushBroadcastFlushesTheAppLoggerAfterTheStart() throws Exception {
        PrivacyManager.INSTANCE.allow();
        // Idling runs the work posted on consent, including the receiver registration, before any
        // broadcast is sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch flushed = new CountDownLatch(1);
        // Only syncFlush matters here; every other callback does nothing.
        Logger.getInstance().setILogger(new ILogger() {
            @Override
            public void log(String tag, String msg, int level) {
            }

            @Override
            public void log(String supp, String opName, String tag, String msg, int level) {
            }

            @Override
            public void flush() {
            }

            @Override
            public boolean syncFlush(long timeout) {
                // Counting down is the only signal that the flush reached the backend.
                flushed.countDown();
                return true;
            }

            @Override
            public void quit() {
            }

            @Override
            public void packageLog(OutputStream os, boolean isContainLogcat, long packageSizeTotal,
                                   List<File> extraFile) {
            }
        });

        TDDiag.flushLog();
        // Robolectric delivers broadcasts on the main looper, so it has to be idled again for the
        // receiver to run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // await lets the flush finish away from the test thread; if five seconds pass, it returns
        // false and the test fails.
        assertTrue(flushed.await(5, TimeUnit.SECONDS));
    }
}
