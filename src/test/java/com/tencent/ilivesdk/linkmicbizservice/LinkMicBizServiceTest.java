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
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLocationInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStatusInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicChangeListener;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface;
import com.tencent.trpcprotocol.ilive.iliveLinkMicExtSvr.iliveLinkMicExtSvr.IliveLinkMicExtSvr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The room's link-mic business service as the app's live SDK init builds it: a list push with the anchor and a fan
 * puts the audience's room into the linking state and reaches the room's link-mic listeners.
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
        MiniLiveSdkInitTask.INSTANCE.initMiniSdk(app);
        session = MiniSDK.createAudRoomSession(1001L);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
        server.stop();
    }

    @Test
    public void listPushOfAnchorAndFanLinksTheAudienceRoom() {
        logInAsGuest();
        LinkMicBizService linkMic = (LinkMicBizService) session.getService(LinkMicBizServiceInterface.class);
        final List<String> told = new ArrayList<>();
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
        IliveLinkMicExtSvr.LinkMicEvent event = IliveLinkMicExtSvr.LinkMicEvent.newBuilder().setType(2)
                .setList(IliveLinkMicExtSvr.LinkMicList.newBuilder().setLinkMicId("lm-1").setTs(1700000000L)
                        .addUsers(IliveLinkMicExtSvr.LinkMicUser.newBuilder().setUid(42).setRoomid(1001))
                        .addUsers(IliveLinkMicExtSvr.LinkMicUser.newBuilder().setUid(7).setRoomid(1001)))
                .build();

        linkMic.onRecv(216, event, null);

        assertEquals(LinkMicLinkingState.LINGKING, linkMic.getLinkingState());
        assertEquals(2, linkMic.getCurrentLinkMicList().size());
        assertEquals(1700000000L, linkMic.getCurrentLinkMicList().get(1).startLinkTime);
        assertEquals("[location, first=false]", told.toString());
    }

    private void logInAsGuest() {
        final LoginInfo[] me = new LoginInfo[1];
        LoginRequest request = new LoginRequest();
        request.loginType = LoginType.GUEST;
        request.id = "guest";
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
