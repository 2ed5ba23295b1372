/*
 * Exercises IMiniLiveService from RAFT and the live debug activities under Robolectric,
 * un-initialising MiniSDK after each test. The first test needs no server: it inits the service,
 * has the debug page open itself and follows the watch button to SingleRoomActivity. The second
 * starts a StubServer, boots RAFT components and login, and signs into the app and then the live
 * SDK. It then walks through anchor prepare, the anchor room with its chat-room close, and an
 * audience room for a live room added on the server. The idle and waitFor helpers drain the main
 * looper in 100 ms steps while real time passes, so background work can progress too.
 */
package com.tencent.bbg.minilive.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.tencent.bbg.App;
import com.tencent.bbg.api.minilive.IMiniLiveService;
import com.tencent.bbg.minilive.R;
import com.tencent.bbg.minilive.debug.LiveDebugActivity;
import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity;
import com.tencent.bbg.minilive.debug.anchor.PrepareLiveActivity;
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity;
import com.tencent.bbg.minilive.debug.audience.SingleRoomActivity;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.bbg.stubserver.StubState;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.ilive.minisdk.MiniSDK;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Live SDK facade and live debug screens: the RAFT service inits the live SDK as
 * the app's launch does, and opens the debug entry, whose watch button leads to the room-id screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniLiveApiTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so each test's init finds the SDK un-initialised.
        MiniSDK.unInit();
    }

    @Test
    public void testInitThenDebugPageLeadsToWatchRoom() {
        IMiniLiveService service = RAFT.get(IMiniLiveService.class);
        service.init(app);
        assertTrue(service.hasInit());

        LiveDebugActivity debug = Robolectric.buildActivity(LiveDebugActivity.class).setup().get();
        // The started intent is only recorded, so it is read back and, for the watch screen, built
        // by hand below.
        service.openLiveDebugPage(debug);
        Intent opened = shadowOf(debug).getNextStartedActivity();
        assertEquals(LiveDebugActivity.class.getName(), opened.getComponent().getClassName());

        debug.findViewById(R.id.watch_enter_room_btn).performClick();
        Intent watch = shadowOf(debug).getNextStartedActivity();
        assertEquals(SingleRoomActivity.class.getName(), watch.getComponent().getClassName());
        // The recorded intent is passed to buildActivity so the new activity gets its extras.
        SingleRoomActivity single = Robolectric.buildActivity(SingleRoomActivity.class, watch).setup().get();
        assertTrue(single.findViewById(R.id.enter).isShown());
    }

    /**
     * Job 56: signed in to the app and the live SDK, the debug page's anchor button opens the anchor prepare screen with its
     * beauty and filter panels, whose start button opens the anchor room (closing its chat room takes its seats away), and a live room's id opens the audience room, which enters the room; neither
     * crashes for want of a live SDK service (image loader, supervision, beauty filter, ...).
     */
    @Test
    public void testDebugPageOpensAnchorPrepareAndAudienceRoom() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Login is initialised before signIn because signIn uses the login service's request
            // model.
            RaftComponentsInitHelper.init(app, false);
            VBLoginServiceInitTask.doInit();
            signIn();
            IMiniLiveService service = RAFT.get(IMiniLiveService.class);
            service.init(app);

            LiveDebugActivity debug = Robolectric.buildActivity(LiveDebugActivity.class).setup().get();
            // The live SDK login comes after the app sign-in and before the anchor button is
            // clicked.
            logInLive();
            debug.findViewById(R.id.anchor_enter_room_btn).performClick();
            Intent prepareIntent = shadowOf(debug).getNextStartedActivity();
            assertEquals(PrepareLiveActivity.class.getName(), prepareIntent.getComponent().getClassName());
            PrepareLiveActivity prepare = Robolectric.buildActivity(PrepareLiveActivity.class, prepareIntent).setup().get();
            assertFalse(prepare.isFinishing());
            assertNotNull(prepare.findViewById(R.id.start_live_btn));
            // Once TRTC (with its beauty filter) and the live prepare are done, the start button opens the anchor room.
            Intent anchorIntent = null;
            // Up to 20 rounds, each idling 1 s, clicking start and idling 1 s again, so at most
            // about 40 s of real time; the loop stops at the first round that finds the anchor
            // intent.
            for (int i = 0; i < 20 && anchorIntent == null; i++) {
                idle(1000);
                prepare.findViewById(R.id.start_live_btn).performClick();
                idle(1000);
                // Every queued intent is drained each round, skipping ones without a component or
                // for other screens, so a later round never sees stale intents.
                for (Intent next; (next = shadowOf(prepare).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && next.getComponent().getClassName().equals(AnchorLiveRoomActivity.class.getName())) {
                        anchorIntent = next;
                    }
                }
            }
            assertNotNull("start live opens the anchor room", anchorIntent);
            // The anchor's chat room shows its seats; closed from its options and the confirm's 关闭, they are gone.
            AnchorLiveRoomActivity anchorRoom = Robolectric.buildActivity(AnchorLiveRoomActivity.class, anchorIntent).setup().get();
            View seats = anchorRoom.findViewById(R.id.chat_audience_list_layout);
            // waitFor fails after 60 s if the seats never become visible.
            waitFor(seats::isShown);
            anchorRoom.findViewById(R.id.chat_room_btn).performClick();
            idle(1000);
            // Each dialog is found by fragment tag after a 1 s idle; a missing tag gives null, and
            // requireDialog on it throws NullPointerException.
            dialog(anchorRoom, "ChatRoomAnchorOptionDialog").findViewById(R.id.tv_close_chat_room).performClick();
            idle(1000);
            dialog(anchorRoom, "CloseChatRoomDialog").findViewById(R.id.dialog_right_btn).performClick();
            idle(5000);
            // seats is the view looked up before the close, so this checks that same view is now
            // hidden.
            assertFalse("the closed chat room's seats are gone", seats.isShown());

            StubState state = server.state();
            StubState.User anchor = state.addUser("主播");
            StubState.Room room = state.addRoom(anchor.vuid, "调试房", true);
            // isLive is written while holding the state's monitor, so code that locks it to read
            // sees the change.
            synchronized (state) {
                room.isLive = true;
            }
            Intent watch = new Intent(app, DemoAudienceRoomActivity.class).putExtra("roomId", room.id);
            DemoAudienceRoomActivity audience = Robolectric.buildActivity(DemoAudienceRoomActivity.class, watch).setup().get();
            idle(3000);
            assertFalse(audience.isFinishing());
            assertTrue(audience.findViewById(R.id.audience_video_view).isShown());
        } finally {
            // The finally replaces the stored login info with an empty map and stops the server
            // even when an assert fails, so a later test does not start signed in.
            RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", new HashMap<String, String>());
            server.stop();
        }
    }

    /**
     * Finds a DialogFragment by tag and returns its Dialog; requireDialog throws if the fragment
     * has no dialog yet.
     */
    private static Dialog dialog(AppCompatActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    /** The app's sign-in against the server stand-in, as the QQ login leaves it. */
    private void signIn() throws InterruptedException {
        // A one-slot array lets the anonymous listener hand the account back to this method.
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
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid("LIVEDEBUG").token_value("qq-access").build())), true);
        // Only a non-null account ends the wait, so a login that finishes without an account fails
        // after 60 s.
        waitFor(() -> account[0] != null);
        // The video user id and session key go into one map stored synchronously under a single
        // key; the finally block of the second test later overwrites it with an empty map.
        HashMap<String, String> info = new HashMap<>();
        info.put("vb_wrapperloginservice_videouserid", String.valueOf(account[0].getVideoUserId()));
        info.put("vb_wrapperloginservice_videosession", account[0].getVideoSessionKey());
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", info);
    }

    /** The live SDK's login, as the debug page's live login ends in: the server answers with the account. */
    private void logInLive() throws InterruptedException {
        // Same one-slot pattern: onFail leaves me[0] null, so a failed live login shows only as
        // the waitFor timeout.
        final LoginInfo[] me = new LoginInfo[1];
        LoginRequest request = new LoginRequest();
        request.loginType = LoginType.QQ;
        MiniSDK.getService(LoginServiceInterface.class).loginAuth(request, new LoginCallback() {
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
     * Idles for a span of real time. Each round moves the paused looper's clock 100 ms and sleeps
     * 20 ms, so idle(1000) has at most about 50 rounds and up to about 5 s of looper time.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Loops until done holds or 60 s of real time pass; the final assert checks done again, so a
     * condition met in the last round still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
