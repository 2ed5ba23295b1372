/*
 * Runs the app's own start-up path after consent. It checks that the network service this path
 * configures points at the StubServer, and that a PB request sent through the app's PB service
 * gets a successful answer. A fresh server is started before each test and stopped after it. The
 * send is asynchronous: the listener counts down a latch, and the test alternates short latch
 * waits with draining the main looper until the answer arrives or 20 seconds pass.
 */
package com.tencent.qqlive.modules.vb.networkservice.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.service.IVBPBService;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job 93, in the started app (consent given): the network stack as the app configures it at start
 * sends a PB request to the host the server setting names (the loopback stand-in), and the answer comes
 * back to the caller. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class VBNetworkServiceTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestGoesToTheConfiguredHostAndItsAnswerComesBack() throws Exception {
        // Granting consent lets the app's deferred start-up work run. Idling the main looper
        // executes what that work posted, and only then is the server domain set.
        PrivacyManager.INSTANCE.allow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.address(), RAFT.get(IVBNetworkService.class).getServerDomain());

        // code starts at -1, so if no callback runs, the later check for 0 fails.
        QueryGiftEntryRsp[] answer = new QueryGiftEntryRsp[1];
        CountDownLatch done = new CountDownLatch(1);
        int[] code = {-1};
        // The PB task holds its listener weakly: the caller keeps it, as a page does.
        IVBPBListener<QueryGiftEntryReq, QueryGiftEntryRsp> listener =
                new IVBPBListener<QueryGiftEntryReq, QueryGiftEntryRsp>() {
                    @Override
                    public void onSuccess(int requestId, QueryGiftEntryReq request, QueryGiftEntryRsp response) {
                        code[0] = 0;
                        answer[0] = response;
                        done.countDown();
                    }

                    @Override
                    public void onFailure(int requestId, int errorCode, QueryGiftEntryReq request,
                            QueryGiftEntryRsp response, Throwable throwable) {
                        code[0] = errorCode;
                        done.countDown();
                    }
                };
        RAFT.get(IVBPBService.class).send(new QueryGiftEntryReq.Builder().anchor_uid(42L).build(), listener);
        long deadline = System.currentTimeMillis() + 20000;
        // Callbacks may be posted to the main looper, which Robolectric runs only when idled.
        // Waiting on the latch alone could therefore block until the deadline, so each 20 ms wait
        // is followed by an idle.
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Keeps listener strongly reachable up to this point, so it cannot be collected before its
        // callback has run.
        Reference.reachabilityFence(listener);
        assertEquals(0, code[0]);
        // This line is reached only after onSuccess set code to 0, so answer[0] is filled.
        assertEquals(Integer.valueOf(0), answer[0].gift_entry_state);
    }
}
