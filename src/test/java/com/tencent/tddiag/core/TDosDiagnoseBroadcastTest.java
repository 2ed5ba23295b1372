package com.tencent.tddiag.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.tddiag.TDDiag;
import com.tencent.tddiag.TDDiagConfig;
import com.tencent.tddiag.protocol.LoggerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job 98: the diagnose receiver takes the flush broadcast and has the host's logger flush. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDosDiagnoseBroadcastTest {

    @Test
    public void flushBroadcastReachesTheLogger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch flushed = new CountDownLatch(1);
        LoggerAdapter logger = new LoggerAdapter() {
            @Override
            public List<File> getLogFiles(long startTimestamp, long endTimestamp) {
                return Collections.emptyList();
            }

            @Override
            public String getPubKey() {
                return null;
            }

            @Override
            public void flushLog() {
                flushed.countDown();
            }

            @Override
            public void setColorLevel(int level) {
            }
        };
        TDDiag.init(app, new TDDiagConfig.Builder()
                .setAppId("bbg")
                .setAppKey("key")
                .setLoggerAdapter(logger)
                .build());

        TDDiag.flushLog();
        ShadowLooper.idleMainLooper();

        assertTrue(flushed.await(5, TimeUnit.SECONDS));
    }
}
