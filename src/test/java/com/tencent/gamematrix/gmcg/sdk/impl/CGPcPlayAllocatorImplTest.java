/*
 * Starts a PC cloud-play server for each test, and makes three allocation requests in turn for the
 * same game, each through a new `CGPcPlayAllocatorImpl`. All three share one listener, which sorts
 * answers into `devices` and `queued`. Each request is awaited before the next one starts, so the
 * order of answers is fixed. The asserted counts show the server's pool holds two devices.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.gamematrix.gmcg.api.model.GmCgAllocateDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocatorListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayQueueInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.pcserver.CGPcPlayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** PC play allocation at the PC cloud-play server: a free device is locked for the game, a full pool puts the request in the queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CGPcPlayAllocatorImplTest {
    private CGPcPlayServer server;

    @Before
    public void startServer() throws Exception {
        server = CGPcPlayServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freeDevicesAreLockedThenTheRequestQueues() throws Exception {
        List<GmCgDeviceInfo> devices = new ArrayList<>();
        // Grows by one for each update that carries queue info. Only the third request is expected
        // to land here.
        List<GmCgPlayQueueInfo> queued = new ArrayList<>();
        GmCgPlayAllocatorListener listener = new GmCgPlayAllocatorListener() {
            @Override
            public void onGmCgAllocatorUpdate(boolean allocated, boolean first, GmCgDeviceInfo deviceInfo, GmCgPlayQueueInfo queueInfo) {
                // A single update could carry both a device and queue info, and each is counted
                // separately.
                if (deviceInfo != null) {
                    devices.add(deviceInfo);
                }
                if (queueInfo != null) {
                    queued.add(queueInfo);
                }
            }

            @Override
            public void onGmCgAllocatorUpdate(int updateType, boolean first, GmCgAllocateDeviceInfo allocateInfo) {
            }

            @Override
            public void onGmCgAllocatorError(GmCgError error) {
                // Any allocation error fails the test right away with the error's text.
                throw new AssertionError(error.toString());
            }
        };
        for (int i = 0; i < 3; i++) {
            CGPcPlayAllocatorImpl allocator = CGPcPlayAllocatorImpl.create(new GmCgAllocatorCfg.Builder("pc-rally", 30000).build());
            allocator.setPlayAllocatorListener(listener);
            allocator.startAllocate();
            // A final copy of the expected total for the lambda. After the third request, 2
            // devices plus 1 queued entry make 3.
            int answered = i + 1;
            waitFor(() -> devices.size() + queued.size() == answered);
        }
        assertEquals(2, devices.size());
        assertEquals(1, queued.size());
        assertNotNull(queued.get(0).pWaitId);
        // Position 1 means the request is first in line, since nothing else is waiting.
        assertEquals(1, queued.get(0).pWaitPos);
    }

    /**
     * Alternates running main-looper work with 20 ms sleeps until the condition holds or 10
     * seconds pass. The final assert re-checks the condition, so a timeout fails the test.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
