/*
 * Runs a multi-link-mic invitation against the stub server after full MiniSDK initialisation.
 * setUp starts the server, then initialises the RAFT components, the app, login and the mini SDK,
 * in that order. The test signs in, adds two anchors and two live rooms to the server state, opens
 * a room session on its own room and invites both anchors. The invite callback carries the
 * server's reply: the invited anchor, the one that failed with its reason, and the countdown.
 * tearDown uninitialises the SDK, clears the stored login info and stops the server.
 */
package com.tencent.ilivesdk.multilinkmicservice;

import static org.junit.Assert.assertArrayEquals;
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
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRspInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicInviteCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * A live anchor invites other anchors to link their rooms through the room's multi-link-mic service: the invitation
 * goes to the server, which invites the anchor who is live and tells who could not be invited, and why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLinkMicServiceTest {
    private StubServer server;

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
        // Empties the stored login info, so the next test starts without this session.
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", new HashMap<String, String>());
        server.stop();
    }

    @Test
    public void inviteTellsWhoJoinsAndWhoCannot() {
        signIn();
        StubState state = server.state();
        StubState.User live = state.addUser("在播主播");
        StubState.User offline = state.addUser("下播主播");
        StubState.Room mine = state.addRoom(state.account().vuid, "我的直播", true);
        StubState.Room theirs = state.addRoom(live.vuid, "他的直播", true);
        // Both rooms are marked live while holding the state's monitor. The offline anchor is
        // given no room at all.
        synchronized (state) {
            mine.isLive = true;
            theirs.isLive = true;
        }
        // A room session of the anchor's room (an anchor session needs the anchor's entered room, which is not run here).
        RoomSession session = MiniSDK.createAudRoomSession(mine.id);
        // The service is taken from this session, so it works on room mine.
        MultiLinkMicServiceInterface links = session.getService(MultiLinkMicServiceInterface.class);

        final InviteRspInfo[] got = new InviteRspInfo[1];
        // The first argument is left empty, and the two uids are invited in the order live, then
        // offline.
        links.inviteUser("", Arrays.asList(live.vuid, offline.vuid), "let us play", new MultiLinkMicInviteCallback() {
            @Override
            public void onSuccess(InviteRspInfo inviteRspInfo) {
                got[0] = inviteRspInfo;
            }

            @Override
            public void onFail(int errCode, String msg) {
            }
        });

        // The callback arrives asynchronously, so this waits until it has fired.
        waitFor(() -> got[0] != null);
        assertTrue(got[0].chatId.startsWith("multichat_"));
        assertArrayEquals(new long[]{live.vuid}, got[0].succUidList);
        // The single failure is the anchor without a live room, with the reason text the server
        // gives.
        assertEquals(offline.vuid, got[0].failBizInfos.get(0).anchorInfo.uid);
        assertEquals("not live", got[0].failBizInfos.get(0).reason);
        // 15 is the countdown value the server returns.
        assertEquals(15L, got[0].totalCountDown);
        // The session is destroyed here, before tearDown's MiniSDK.unInit.
        MiniSDK.destroyRoomSession(session);
    }

    /** Signs in at the server as a new QQ user and keeps the video session where the PB head reads it. */
    private void signIn() {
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
        // The token list is a mutable ArrayList holding one QQ token.
        model.login(new ArrayList<>(Collections.singletonList(new CurLoginToken.Builder().token_appid("1112")
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid("MULTILINK").token_value("qq-access").build())), true);
        // onLoginFinish fills account[0] asynchronously.
        waitFor(() -> account[0] != null);
        HashMap<String, String> info = new HashMap<>();
        info.put("vb_wrapperloginservice_videouserid", String.valueOf(account[0].getVideoUserId()));
        info.put("vb_wrapperloginservice_videosession", account[0].getVideoSessionKey());
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", info);
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls for up to 60 s, advancing the main looper 100 ms and sleeping 20 ms each round. An
        // interrupt re-sets the thread's interrupt flag, and the loop still runs until done or the
        // deadline.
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
