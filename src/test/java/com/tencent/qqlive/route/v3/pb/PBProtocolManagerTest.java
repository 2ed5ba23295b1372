/*
 * The route's PB request is sent through PBConfig's static configuration, which setUp points at
 * this test instance's mServer, so each test gets a fresh fake server. Each test also gets fresh
 * fields: mServerErrCode sets the business code in the reply head, mServerFunc records the
 * function name the route wrote, and mMalformedNext makes the next reply unreadable. The server
 * callbacks can run off the test thread, so these fields are volatile and the tests wait on the
 * model's latch before reading results. The retry test installs a listener in PBConfig and clears
 * it in finally so it cannot reach other tests.
 */
package com.tencent.qqlive.route.v3.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;
import com.tencent.qqlive.route.v3.support.IConfigCallback;
import com.tencent.qqlive.route.v3.support.INetRequestCallback;
import com.tencent.qqlive.route.v3.support.IPbAutoRetryStrategyListener;
import com.tencent.qqlive.route.v3.support.IProtocolConfigBundle;
import com.tencent.qqlive.route.v3.support.NetworkTaskStatInfo;
import com.tencent.qqlive.route.v3.support.PbAutoRetryRequestParams;
import com.tencent.qqlive.route.v3.support.PbAutoRetryStrategy;
import com.tencent.trpc.proto.standard.common.RequestProtocol;
import com.tencent.trpc.proto.standard.common.ResponseProtocol;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * The route stack's PB request over tRPC: PbEngineGenerator sends a request through PBProtocolManager, the
 * route names it by the request class, frames it, and turns the framed reply into the listener's result. No
 * part of the app hands the route stack a transport, so the server's side of the exchange is played here: it
 * reads the frame the route wrote and answers from the route's own message classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PBProtocolManagerTest {

    /** The reply's business error code (0: success). */
    private volatile int mServerErrCode;
    /**
     * The func field of the request head, as decoded from the last request frame.
     */
    private volatile String mServerFunc;
    /** Set once a retry is asked for: the next reply is cut short after the frame's first four bytes. */
    private volatile boolean mMalformedNext;

    /**
     * Plays the server: it parses the route's frame, replies with a frame built the same way, and
     * reports the result through the callback.
     */
    private final IConfigCallback.INetworkConfig mServer = new IConfigCallback.INetworkConfig() {
        @Override
        public Serializable createRequestHead() {
            return new RequestHead.Builder().build();
        }

        @Override
        public void sendRequest(int requestId, TaskAddress address, Map<String, String> headers, byte[] postBody,
                                INetRequestCallback callback) {
            // Once set, the reply is only the four bytes below, so the route has nothing to
            // decode.
            if (mMalformedNext) {
                callback.onRequestFinish(requestId, "", 0, "application/octet-stream", new byte[]{0x09, 0x30, 0, 0}, null);
                return;
            }
            try {
                ByteBuffer frame = ByteBuffer.wrap(postBody);
                // Frame header layout as read here: the head length is the short at offset 8, and
                // the head starts at offset 16.
                frame.position(8);
                int headLen = frame.getShort();
                frame.position(16);
                byte[] head = new byte[headLen];
                frame.get(head);
                // Everything after the head is taken as the request body.
                byte[] body = new byte[frame.remaining()];
                frame.get(body);
                RequestProtocol protocol = RequestProtocol.ADAPTER.decode(head);
                // The route's request head travels inside the protocol's trans_info, keyed
                // qqlivehead.
                RequestHead requestHead = RequestHead.ADAPTER.decode(protocol.trans_info.get("qqlivehead"));
                mServerFunc = requestHead.func;
                // Decoding the body as GetRandomRoomNameReq also checks that the route serialised
                // this request type.
                GetRandomRoomNameReq request = GetRandomRoomNameReq.ADAPTER.decode(body);
                // The response head echoes the request id and carries the configured business
                // error code.
                byte[] rspHead = new ResponseProtocol.Builder()
                        .request_id(protocol.request_id)
                        .trans_info(Collections.singletonMap("qqlive_head", ByteString.of(new ResponseHead.Builder()
                                .request_id(requestHead.request_id).err_code(mServerErrCode).build().encode())))
                        .build().encode();
                // The reply derives from the request, so a request named X gets back X 2. This
                // shows the listener got the decoded reply to this request.
                byte[] rspBody = new GetRandomRoomNameRsp.Builder().room_name(request.old_room_name + " 2").build().encode();
                // The 16-byte header mirrors the layout read above. For a 20-byte head and a
                // 10-byte body the buffer and its total-length field are 46.
                ByteBuffer reply = ByteBuffer.allocate(16 + rspHead.length + rspBody.length);
                // The fields in order: a short, two zero bytes, the total length, the head length,
                // a zero short and a zero int.
                reply.putShort((short) 0x930).put((byte) 0).put((byte) 0).putInt(reply.capacity())
                        .putShort((short) rspHead.length).putShort((short) 0).putInt(0).put(rspHead).put(rspBody);
                callback.onRequestFinish(requestId, address.getDomainUrl(TaskAddress.SCHEMA_HTTP), 0,
                        "application/octet-stream", reply.array(), null);
            } catch (IOException e) {
                // Any decode failure is reported as a network failure carrying code -826 and the
                // exception.
                callback.onRequestFinish(requestId, "", -826, null, null, e);
            }
        }

        @Override
        public void sendRequest(int requestId, TaskAddress address, NetWorkType netWorkType, Map<String, String> headers,
                                byte[] postBody, INetRequestCallback callback) {
            // The overload with a network type answers exactly like the one without.
            sendRequest(requestId, address, headers, postBody, callback);
        }

        @Override
        public void cancelRequest(Object requestContext) {
        }

        @Override
        public void onDualStackDecideFinish(int requestId, DualDecideResultInfo resultInfo) {
        }

        @Override
        public int onNetworkRequestFinish(int requestId, int errCode, String errMsg, NetworkTaskStatInfo statInfo,
                                          Object requestContext) {
            return 0;
        }
    };

    private static final class RoomNameModel extends PbEngineGenerator<GetRandomRoomNameReq, GetRandomRoomNameRsp> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile GetRandomRoomNameRsp response;
        /**
         * Integer.MIN_VALUE means no callback has run yet, since the callbacks set it to 0 or to
         * the failure code.
         */
        volatile int errCode = Integer.MIN_VALUE;

        @Override
        public ProtoAdapter<GetRandomRoomNameRsp> getProtoAdapter() {
            return GetRandomRoomNameRsp.ADAPTER;
        }

        @Override
        public GetRandomRoomNameReq generatorPbRequest() {
            // Each request carries the same old room name, so the success test can expect that
            // name with " 2" added.
            return new GetRandomRoomNameReq.Builder().old_room_name("周末车队").build();
        }

        @Override
        public void onPbResponseSucc(int requestId, GetRandomRoomNameReq request, GetRandomRoomNameRsp response) {
            // The response is stored before the latch opens, so the test sees it once await
            // returns.
            this.response = response;
            errCode = 0;
            done.countDown();
        }

        @Override
        public void onPbResponseFail(int requestId, GetRandomRoomNameReq request, GetRandomRoomNameRsp response, int errCode) {
            // A failure keeps response null and records only the code.
            this.errCode = errCode;
            done.countDown();
        }
    }

    @Before
    public void setUp() {
        // The server's host is a setting that points at this machine.
        String address = System.getProperty("bbg.server.address", InetAddress.getLoopbackAddress().getHostAddress() + ":80");
        RouteConfig.setDefaultServerAddress(address, address, true);
        PBConfig.setReleaseServerAddress(address, address);
        PBConfig.setContext(RuntimeEnvironment.getApplication());
        // Every request the route sends goes to this instance's mServer.
        PBConfig.setConfigCallback(mServer);
        IProtocolConfigBundle bundle = new IProtocolConfigBundle();
        // Selects the tRPC PB channel, which produces the framed request that mServer parses.
        bundle.pb_channel_mode = IProtocolConfigBundle.PB_CHANNEL_MODE.TRPC_PB;
        PBConfig.iProtocolConfigBundle = bundle;
    }

    @Test
    public void requestNamedByItsClassGetsTheDecodedReply() throws InterruptedException {
        RoomNameModel model = new RoomNameModel();
        // A positive return is the request id under which the send was accepted.
        assertTrue(model.sendPbRequest() > 0);
        assertTrue(model.done.await(20, TimeUnit.SECONDS));
        // The route named the call after the request class, and the server read that name from the
        // head.
        assertEquals("/trpc.bbg.room.Room/GetRandomRoomName", mServerFunc);
        // The 0 comes from onPbResponseSucc, not from the initial value.
        assertEquals(0, model.errCode);
        assertEquals("周末车队 2", model.response.room_name);
    }

    @Test
    public void businessErrorOfTheHeadIsShiftedOutOfThePlatformRange() throws InterruptedException {
        // A non-zero head code turns the call into a failure even though the body decodes.
        mServerErrCode = 5;
        RoomNameModel model = new RoomNameModel();
        model.sendPbRequest();
        assertTrue(model.done.await(20, TimeUnit.SECONDS));
        // The head's 5 reaches the listener as 3000005, that is 5 plus 3000000.
        assertEquals(3000005, model.errCode);
    }

    @Test
    public void malformedReplyToARetryFailsInsteadOfReusingTheFirstReply() throws InterruptedException {
        mServerErrCode = 5;
        IPbAutoRetryStrategyListener retry = new IPbAutoRetryStrategyListener() {
            @Override
            public void onRequestSuc(PbAutoRetryRequestParams params) {
            }

            @Override
            public PbAutoRetryStrategy onRequestFail(PbAutoRetryRequestParams params) {
                // The first attempt fails on business code 5. From then on every reply from
                // mServer is the truncated one.
                mMalformedNext = true;
                // This strategy tells the route to send the request again.
                return new PbAutoRetryStrategy(true, "", 0);
            }
        };
        PBConfig.setPbAutoRetryListener(retry);
        try {
            RoomNameModel model = new RoomNameModel();
            model.sendPbRequest();
            assertTrue(model.done.await(20, TimeUnit.SECONDS));
            // The retry's unreadable reply must end the request with -861, not with a result taken
            // from the first, well-formed reply.
            assertEquals(-861, model.errCode);
        } finally {
            // PBConfig is static, so the listener is removed even when an assertion fails.
            PBConfig.setPbAutoRetryListener(null);
        }
    }
}
