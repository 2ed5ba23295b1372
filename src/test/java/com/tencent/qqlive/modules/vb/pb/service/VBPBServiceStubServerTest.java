/*
 * Sends real PB requests through the app's PB service to one StubServer shared by the whole class:
 * once for a success and once for a command the server refuses. Before each test, RAFT, MMKV, the
 * network service and the PB service are initialised in that order. The network config reads the
 * server's address from a system property. The send helper turns the asynchronous listener into a
 * Result by waiting on a latch while draining the main looper, and it fails if no callback arrives
 * within 20 seconds.
 */
package com.tencent.qqlive.modules.vb.pb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.bbg.protobuf.StringValue;
import com.squareup.wire.Message;
import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * A PB request sent through the app's PB service goes out through the unified command channel,
 * the network and transport services as a tRPC frame over HTTP to the loopback server stand-in,
 * and its answer is unpacked back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBPBServiceStubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initNetwork() {
        // Runs before every test, so each test finds the services configured the same way.
        RAFT.init(RuntimeEnvironment.getApplication());
        MMKVInitTask.initMMKV(RuntimeEnvironment.getApplication());
        // The server's host comes from the setting the stand-in publishes, as in the app's NetworkServiceConfig.
        VBNetworkServiceInitTask.init(new VBNetworkInitConfig.Builder()
                .setConfigImpl(new VBNetworkDefaultConfig() {
                    @Override
                    public String getServerDomain() {
                        // Reads the address the StubServer publishes under ADDRESS_PROPERTY. If
                        // that property is unset, System.getProperty returns null.
                        return System.getProperty(StubServer.ADDRESS_PROPERTY);
                    }
                })
                .build());
        // The app's PB config (PBServiceConfig) sends standard tRPC frames.
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build());
    }

    @Test
    public void requestReachesTheServerAndItsAnswerComesBack() throws Exception {
        Result<QueryGiftEntryRsp> result = send(new QueryGiftEntryReq.Builder().anchor_uid(42L).build());

        // The error string doubles as the assertion message, so a failure shows the code and the
        // throwable.
        assertNull(result.error, result.error);
        assertEquals(Integer.valueOf(0), result.response.gift_entry_state);
        // Confirms that the domain used is the one the config override supplied.
        assertEquals(server.address(), RAFT.get(IVBNetworkService.class).getServerDomain());
    }

    @Test
    public void aCommandTheServerRefusesReachesTheCallerWithItsErrorCode() throws Exception {
        // The request carries a blank (single-space) name. The test expects the server to refuse
        // it, with PARAM_ERR's value arriving through onFailure.
        Result<CheckRoomInfoRsp> result = send(new CheckRoomInfoReq.Builder().name(new StringValue.Builder().value(" ").build()).build());

        assertEquals(ErrCode.PARAM_ERR.getValue(), result.errorCode);
        assertTrue(String.valueOf(result.error), result.error != null);
    }

    /**
     * Sends request and blocks until one callback fires or 20 seconds pass. T is inferred from the
     * caller's target type, so the listener is typed for the response the caller expects.
     */
    private static <R extends Message<R, ?>, T extends Message<T, ?>> Result<T> send(R request) throws InterruptedException {
        Result<T> result = new Result<>();
        CountDownLatch done = new CountDownLatch(1);
        IVBPBListener<R, T> listener = new IVBPBListener<R, T>() {
            @Override
            public void onSuccess(int requestId, R req, T response) {
                result.response = response;
                done.countDown();
            }

            @Override
            public void onFailure(int requestId, int errorCode, R req, T response,
                    Throwable throwable) {
                result.errorCode = errorCode;
                result.error = "failed with " + errorCode + ": " + throwable;
                done.countDown();
            }
        };
        RAFT.get(IVBPBService.class).send(request, listener);
        long deadline = System.currentTimeMillis() + 20000;
        // Each 20 ms latch wait is followed by idling the main looper, because callbacks posted
        // there run only when it is idled. The loop ends on the first callback or at the deadline.
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A count still at 1 means neither callback ran in time. Without this check, the caller
        // would get an empty Result.
        assertEquals("no answer in time", 0, done.getCount());
        return result;
    }

    /**
     * Holds whichever callback fired: response on success, or errorCode and a readable error on
     * failure. After a success, errorCode stays 0 and error stays null.
     */
    private static final class Result<T> {
        T response;
        int errorCode;
        String error;
    }
}
