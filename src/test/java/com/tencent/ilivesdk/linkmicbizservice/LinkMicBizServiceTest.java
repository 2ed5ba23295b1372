/*
 * Drives the link-mic business service end to end against a local StubServer, using the app's own
 * init steps rather than proxies. setUp starts the server and runs the component framework, login
 * service and mini SDK init; tearDown uninitialises the SDK, resets the stored login info and
 * stops the server. The test signs in, adds an anchor and a live room with its mic open to the
 * server state, opens an audience session for that room, logs the live SDK in and applies to link.
 * waitFor pumps the main looper until a condition holds, so sign-in, live login and the linking
 * push are each awaited before the next step starts.
 */
package com.tencent.ilivesdk.linkmicbizservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.App;
import com.tencent.bbg.minilive.MiniLiveSdkInitTask;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.bbg.stubserver.StubState;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilivesdk.linkmicbizserviceinterface.ApplyLinkMicCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLocationInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStatusInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicChangeListener;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.loginservice.LoginRequestModel;
import com.tencent.qqlive.modules.vb.loginservice.VBLoginAccountInfo;
import com.tencent.qqlive.modules.vb.loginservice.VBLoginServiceInitTask;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The room's link-mic business service as the app's live SDK init builds it: a signed-in fan applies to the link mic
 * a live anchor has switched on; the server links them, and the room's message pull brings the list push that puts the
 * audience's room into the linking state and reaches the room's link-mic listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkMicBizServiceTest {
    private StubServer server;
    private RoomSession session;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        RaftComponentsInitHelper.init(app, false);
        App.INSTANCE.setApplication(app);
        VBLoginServiceInitTask.doInit();
        MiniLiveSdkInitTask.INSTANCE.initMiniSdk(app);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
        // Overwrites the login info that signIn stored under the same key with an empty map, so it
        // does not carry into the next test.
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", new HashMap<String, String>());
        server.stop();
    }

    @Test
    public void fanWhoAppliesIsLinkedWithTheAnchor() {
        signIn();
        StubState state = server.state();
        long me = state.account().vuid;
        StubState.User anchor = state.addUser("主播");
        StubState.Room room = state.addRoom(anchor.vuid, "连麦房", true);
        // Both flags are set under the state object's monitor, so any server code synchronizing on
        // the same object sees them change together.
        synchronized (state) {
            room.isLive = true;
            room.micOpen = true;
        }
        // The session is opened for the server's room id, and the live SDK logs in within it
        // before any link-mic call.
        session = MiniSDK.createAudRoomSession(room.id);
        logInLive();
        // Gives the room push service the room id to pull messages for; the list push that sets
        // the linking state arrives through this pull.
        session.getService(RoomPushServiceInterface.class).setRoomInfo(2, room.id, "", "");
        LinkMicBizService linkMic = (LinkMicBizService) session.getService(LinkMicBizServiceInterface.class);
        final List<String> told = new ArrayList<>();
        // Only location updates are recorded; the other callbacks are left empty, so the final
        // check counts location updates alone.
        session.getService(LinkMicServiceInterface.class).addLinkMicListener(new LinkMicChangeListener() {
            @Override
            public void onUserLinking(int sum, List<LinkMicUserNative> curLinkMicUser) {
            }

            @Override
            public void onUserUnlink(int sum, List<LinkMicUserNative> curLinkMicUser) {
            }

            @Override
            public void updateLinkMicStatusInfo(boolean isFirstInit, LinkMicStatusInfoNative statusInfo) {
            }

            @Override
            public void updateLocationInfo(boolean isFirstInit, LinkMicLocationInfoNative locationInfo) {
                told.add("location, first=" + isFirstInit);
            }
        });
        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards.
        final boolean[] applied = new boolean[1];
        linkMic.applyLinkMic(anchor.vuid, new ApplyLinkMicCallback() {
            @Override
            public void onApplyLinkMicSuccess() {
                applied[0] = true;
            }

            @Override
            public void onApplyLinkMicError(int errorCode, String errorMsg) {
            }
        });

        // Waits for the linking state that the list push sets. By then the apply callback has
        // fired, and the list holds the anchor first and this user second.
        waitFor(() -> linkMic.getLinkingState() == LinkMicLinkingState.LINGKING);
        assertTrue(applied[0]);
        assertEquals(anchor.vuid, linkMic.getCurrentLinkMicList().get(0).uid);
        assertEquals(me, linkMic.getCurrentLinkMicList().get(1).uid);
        // Exactly one location update arrived, and it was not flagged as the first init.
        assertEquals("[location, first=false]", told.toString());
    }

    /** Signs in at the server as a new QQ user and keeps the video session where the PB head reads it. */
    private void signIn() {
        // Only onLoginFinish's account is kept. An error leaves account[0] null, so waitFor fails
        // with its timeout message instead of the test continuing signed out.
        final VBLoginAccountInfo[] account = new VBLoginAccountInfo[1];
        LoginRequestModel model = new LoginRequestModel(new LoginRequestModel.ILoginRequestModelListener() {
            @Override
            public void onLoginFinish(int requestId, int errCode, String errorMsg, boolean isLoginByLocal, VBLoginAccountInfo newAccount) {
                account[0] = newAccount;
            }

            @Override
            public void onRefreshFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            }

            @Override
            public void onRefreshForLocalTokenFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            }

            @Override
            public void onLogoutFinish(int requestId, int errCode, String errorMsg) {
            }
        });
        model.login(new ArrayList<>(Collections.singletonList(new CurLoginToken.Builder().token_appid("1112")
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid("LINKMIC").token_value("qq-access").build())), true);
        waitFor(() -> account[0] != null);
        // The video user id and session key are stored under the login wrapper's keys; tearDown
        // later resets the same entry.
        HashMap<String, String> info = new HashMap<>();
        info.put("vb_wrapperloginservice_videouserid", String.valueOf(account[0].getVideoUserId()));
        info.put("vb_wrapperloginservice_videosession", account[0].getVideoSessionKey());
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", info);
    }

    /** The live SDK logs in; the server answers with the signed-in account. */
    private void logInLive() {
        // Only onSucceed fills me[0]. A failure leaves it null, and waitFor then fails after its
        // deadline.
        final LoginInfo[] me = new LoginInfo[1];
        LoginRequest request = new LoginRequest();
        request.loginType = LoginType.QQ;
        session.getService(LoginServiceInterface.class).loginAuth(request, new LoginCallback() {
            @Override
            public void onSucceed(LoginInfo loginInfo) {
                me[0] = loginInfo;
            }

            @Override
            public void onFail(int errorCode, String errMsg) {
            }
        });
        waitFor(() -> me[0] != null);
    }

    /**
     * Checks the condition, advances the main looper by 100 ms of idle time, then sleeps 20 ms of
     * real time so other threads can progress, for up to 60 seconds of wall clock. An interrupt is
     * re-flagged rather than thrown, and the final assertTrue turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
