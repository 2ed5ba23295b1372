package com.tencent.tddiag.core;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.tddiag.TDDiag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Job 98: after consent the application's start inits the log diagnose SDK (LogGrabber), which
 * registers its receiver; the flush broadcast reaches it and the app's logger writes its buffered
 * lines to the log files. Starts the application with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TDosDiagnoseBroadcastTest {

    @Test
    public void flushBroadcastFlushesTheAppLogAfterTheStart() throws Exception {
        PrivacyManager.INSTANCE.allow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        String marker = "flush-marker-" + System.nanoTime();
        Logger.i("TDosDiagnoseBroadcastTest", marker);
        // The logger may write on its own thread, so the broadcast is repeated until the line is out.
        long deadline = System.currentTimeMillis() + 10_000;
        boolean flushed = false;
        while (!flushed && System.currentTimeMillis() < deadline) {
            TDDiag.flushLog();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            flushed = logsContain(new File(Logger.getLogFolderPath()), marker);
        }
        assertTrue(flushed);
    }

    private static boolean logsContain(File folder, String text) throws Exception {
        File[] files = folder.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isFile() && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
