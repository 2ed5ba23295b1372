/*
 * Checks that MiniCore's service lookup does not give a second caller the service instance while
 * the first caller is still inside its onCreate. The Probe's two latches let the test hold the
 * first lookup thread inside onCreate, start a second lookup, wait until that thread is blocked or
 * finished, and only then let creation complete. The flag the second thread copied out shows
 * whether it saw a finished service. MiniCore.unInit after each test undoes the global setup done
 * by MiniCore.init.
 */
package com.tencent.ilive.minicore;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class EngineTest {

    /**
     * The key type under which the probe is registered and looked up.
     */
    interface ProbeService extends ServiceBaseInterface {
    }

    /**
     * onCreate counts down creating on entry and then parks on finishCreate, so the test decides
     * how long creation lasts. created turns true only after that wait.
     */
    static class Probe implements ProbeService {
        final CountDownLatch creating = new CountDownLatch(1);
        final CountDownLatch finishCreate = new CountDownLatch(1);
        /**
         * Written by the first lookup thread and read by the second, hence volatile.
         */
        volatile boolean created;

        @Override
        public void onCreate(Context context) {
            creating.countDown();
            try {
                // The 5 s bound keeps the thread from hanging if the test never releases it.
                // created is set even after a timeout or an interrupt.
                finishCreate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            created = true;
        }

        @Override
        public void clearEventOutput() {
        }

        @Override
        public void onDestroy() {
        }
    }

    @After
    public void tearDown() {
        MiniCore.unInit();
    }

    /**
     * A second thread that looks the service up while the first is still creating it gets it only
     * once onCreate has run.
     */
    @Test
    public void concurrentFirstLookupGetsCreatedService() throws Exception {
        final Probe probe = new Probe();
        ServiceConfig config = new ServiceConfig();
        // The factory returns the same probe on every call, so both threads end up with the object
        // whose onCreate the test is holding.
        config.addService(ProbeService.class, accessor -> probe, ServiceScope.User);
        MiniCore.init(null, config, new LiveCaseConfig());
        Thread first = new Thread(() -> MiniCore.getService(ProbeService.class));
        first.start();
        // This guarantees the first thread is inside onCreate before the second lookup begins.
        assertTrue(probe.creating.await(5, TimeUnit.SECONDS));
        final AtomicBoolean sawCreated = new AtomicBoolean();
        Thread second = new Thread(() -> sawCreated.set(((Probe) MiniCore.getService(ProbeService.class)).created));
        second.start();
        // BLOCKED means the second thread is waiting on a monitor inside the lookup. TERMINATED
        // means it returned without waiting, and the final assertion then judges what it saw.
        while (second.getState() != Thread.State.BLOCKED && second.getState() != Thread.State.TERMINATED) {
            Thread.yield();
        }
        probe.finishCreate.countDown();
        // Both joins have timeouts so that a stuck lookup cannot hang the run.
        first.join(5000);
        second.join(5000);
        assertTrue("the second lookup got the service before onCreate ran", sawCreated.get());
    }
}
