/*
 * Checks the accompany service as MiniCore builds it for a room session, with the live channel
 * replaced by a proxy. The proxy records each tRPC call's method name and body and replies at once
 * with the bytes in answer. setUp registers the channel at live scope, and a room-push stub and
 * the service builder at room scope, then initialises MiniCore and opens a session for room 2002.
 * Each test sets answer, calls the service, then parses the recorded body or checks the callback.
 * tearDown destroys the session before uninitialising MiniCore.
 */
package com.tencent.ilivesdk.multiaccompanywatchservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protobuf.ByteString;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AudRoomSession;
import com.tencent.ilive.minisdk.builder.accompanywatch.MultiAccompanyWatchServiceBuilder;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.CurAccompanyWatchRsp;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.GetCurAccompanyWatchCallback;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomStartRequest;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomWatchCallBack;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.accompanySvr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Watch-together (accompany) of a room, built by the SDK's builder for the room engine: starting
 * and querying go to the accompany server on the live channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiAccompanyWatchServiceTest {
    /**
     * Method names and request bodies in call order; index 0 is the first send.
     */
    private final List<String> methods = new ArrayList<>();
    private final List<byte[]> bodies = new ArrayList<>();
    /**
     * The reply bytes for the next send. They must be set before the call, because the channel
     * answers inside sendWithTRpc. The refusal test leaves this null, since no send may happen
     * there.
     */
    private byte[] answer;
    private AudRoomSession session;

    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                // Only the four-argument sendWithTRpc is recorded. Argument 1 is the method name,
                // 2 the body and 3 the callback, which is answered before the call returns, so no
                // test needs to wait.
                if (method.getName().equals("sendWithTRpc") && args.length == 4) {
                    methods.add((String) args[1]);
                    bodies.add((byte[]) args[2]);
                    ((ChannelCallback) args[3]).onRecv(answer);
                }
                // Every other channel method does nothing and returns null.
                return null;
            });

    /**
     * The push receiver answers false to boolean methods and null to all others, so nothing ever
     * arrives by push.
     */
    private final PushReceiver pushReceiver = (PushReceiver) Proxy.newProxyInstance(
            PushReceiver.class.getClassLoader(), new Class<?>[]{PushReceiver.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

    /**
     * Hands out the push receiver stub to any method that returns a PushReceiver, and null
     * otherwise.
     */
    private final RoomPushServiceInterface roomPush = (RoomPushServiceInterface) Proxy.newProxyInstance(
            RoomPushServiceInterface.class.getClassLoader(), new Class<?>[]{RoomPushServiceInterface.class},
            (proxy, method, args) -> method.getReturnType() == PushReceiver.class ? pushReceiver : null);

    @Before
    public void setUp() {
        ServiceConfig config = new ServiceConfig();
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        config.addService(RoomPushServiceInterface.class, accessor -> roomPush, ServiceScope.Room);
        config.addService(MultiAccompanyWatchServiceInterface.class, new MultiAccompanyWatchServiceBuilder(),
                ServiceScope.Room);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        // A session for room 2002, the same room id the start test puts in its request.
        session = new AudRoomSession(2002);
    }

    @After
    public void tearDown() {
        session.destroy();
        MiniCore.unInit();
    }

    private MultiAccompanyWatchServiceInterface accompany() {
        // Looks the service up from the current session on each call.
        return (MultiAccompanyWatchServiceInterface) session.getService(MultiAccompanyWatchServiceInterface.class);
    }

    @Test
    public void startSendsTheFilmAndAnswersTheServersAccompanyId() throws Exception {
        // The server's reply names accompany id acc-9, which onSuccess must pass on unchanged.
        answer = accompanySvr.StartAccompanyRsp.newBuilder().setAccompanyId("acc-9").build().toByteArray();
        MultiAccomStartRequest request = new MultiAccomStartRequest();
        request.roomId = 2002;
        request.anchorUid = 42;
        request.programId = "prog-1";
        request.videoId = "vid-1";
        request.type = 1;
        final String[] got = new String[1];
        accompany().startAccompanyWatch(request, new MultiAccomWatchCallBack() {
            @Override
            public void onSuccess(String accompanyId) {
                got[0] = accompanyId;
            }

            @Override
            public void onError(boolean isRetry, int errCode, String errMsg) {
            }
        });

        assertEquals("StartAccompany", methods.get(0));
        // Parses the recorded body back into a start request to check how fields were mapped:
        // videoId becomes the film id, the film URL stays empty, and videoId also appears in the
        // extra message.
        accompanySvr.StartAccompanyReq sent = accompanySvr.StartAccompanyReq.parseFrom(bodies.get(0));
        assertEquals(2002, sent.getRoomId());
        assertEquals("prog-1", sent.getProgramId());
        assertEquals("vid-1", sent.getFilmId());
        assertEquals("", sent.getFilmUrl());
        assertEquals(accompanySvr.AccompanyStrategyType.CLOUD_MIX, sent.getStrategyType());
        assertEquals(accompanySvr.FilmType.FILM_TYPE_LIVE, sent.getFilmType());
        assertTrue(sent.getExtraMsg().contains("vid-1"));
        assertEquals("acc-9", got[0]);
    }

    @Test
    public void startWithoutProgramIsRefusedBeforeTheServer() {
        // Only videoId is set; programId stays null.
        MultiAccomStartRequest request = new MultiAccomStartRequest();
        request.videoId = "vid-1";
        final int[] code = new int[1];
        accompany().startAccompanyWatch(request, new MultiAccomWatchCallBack() {
            @Override
            public void onSuccess(String accompanyId) {
            }

            @Override
            public void onError(boolean isRetry, int errCode, String errMsg) {
                code[0] = errCode;
            }
        });
        // The call is refused with ERR_CODE_INVALID_PARAM and methods is still empty, so the check
        // runs before anything is sent.
        assertEquals(MultiAccomWatchCallBack.ERR_CODE_INVALID_PARAM, code[0]);
        assertTrue(methods.isEmpty());
    }

    @Test
    public void pauseRefusedByTheServerEndsInAnError() {
        // A reply with a nonzero code counts as failure, even though the channel did return bytes.
        answer = accompanySvr.PauseRsp.newBuilder().setCode(1).build().toByteArray();
        final boolean[] failed = new boolean[1];
        accompany().pause("acc-9", new MultiAccomWatchCallBack() {
            @Override
            public void onSuccess(String accompanyId) {
            }

            @Override
            public void onError(boolean isRetry, int errCode, String errMsg) {
                failed[0] = true;
            }
        });
        // pause is sent as the Pause method.
        assertEquals("Pause", methods.get(0));
        assertTrue(failed[0]);
    }

    @Test
    public void currentAccompanyCarriesTheHostAndPushExtras() {
        // A reply with owner, accompany id, film and a JSON push extra encoded as UTF-8 bytes.
        answer = accompanySvr.GetCurAccompanyRsp.newBuilder()
                .setOwnerUid(42).setAccompanyId("acc-9").setFilmId("vid-1").setFilmUrl("http://v")
                .setPushExtra(ByteString.copyFromUtf8("{\"k\":\"v\"}"))
                .build().toByteArray();
        final CurAccompanyWatchRsp[] got = new CurAccompanyWatchRsp[1];
        final String[] error = new String[1];
        accompany().getCurrentAccompanyWatch("prog-1", new GetCurAccompanyWatchCallback() {
            @Override
            public void onSuccess(CurAccompanyWatchRsp rsp) {
                got[0] = rsp;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                error[0] = errorMsg;
            }
        });
        assertNull(error[0]);
        assertEquals("GetCurAccompany", methods.get(0));
        assertEquals(42, got[0].hostAnchorUid);
        assertEquals("acc-9", got[0].accompanyId);
        // The reply sets no film type, and videoType comes out as 0.
        assertEquals(0, got[0].videoType);
        // The push-extra bytes are read as JSON into the pushExtInfo map, so key k maps to v.
        assertEquals("v", got[0].pushExtInfo.get("k"));
    }
}
