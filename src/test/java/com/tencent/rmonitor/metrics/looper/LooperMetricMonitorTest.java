/*
 * Drives the lag detector by hand. After the jank monitor starts, the test takes the Printer
 * installed on the main looper and feeds it dispatch start and finish lines, with real sleeps
 * between them.
 */
package com.tencent.rmonitor.metrics.looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.tencent.bbg.rmonitor.RMonitorHelper;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start chain's jank monitor: with the remote switch on, the main screen's start hooks the
 * main looper, and a message dispatched slower than the threshold counts as a lag. The looper's
 * dispatch lines are played the way the framework's Looper.loop prints them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LooperMetricMonitorTest {

    @Test
    public void slowMainThreadMessageCountsAsLag() {
        RAFT.init(RuntimeEnvironment.getApplication());
        RMonitorHelper.initRMonitor((Application) RuntimeEnvironment.getApplication(), true);
        RMonitorHelper.startJankMonitor();
        // The monitor hooks the looper through its mLogging printer, and reading that field is how
        // the test reaches the hook.
        Printer printer = ReflectionHelpers.getField(Looper.getMainLooper(), "mLogging");
        assertNotNull(printer);

        // The count belongs to a singleton that may already hold lags, so only the change is
        // asserted.
        long lagsBefore = MetricMonitor.getInstance().getLagCount();
        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 1");
        // The 50 ms message must not count as a lag and the 250 ms one must, which is why exactly
        // one is added.
        SystemClock.sleep(50);
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 2");
        SystemClock.sleep(250);
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        assertEquals(lagsBefore + 1, MetricMonitor.getInstance().getLagCount());

        RMonitorHelper.stopJankMonitor();
        // Stopping removes the printer, leaving mLogging null again.
        assertNull(ReflectionHelpers.getField(Looper.getMainLooper(), "mLogging"));
    }
}
