/*
 * Boots the live SDK the way the app does: StubServer first, then the RAFT components, App's
 * application and MiniLiveSdkInitTask. After each test it un-inits the SDK and stops the server.
 * One test opens an audience room session, points its player-builder service at a media path on
 * the server and follows the listener: ready starts play, then the first frame arrives. It then
 * checks the container holds the player view and that pausing changes the state. The other test
 * shows that a url without a scheme gives no player.
 */
package com.tencent.bbg.minilive.playerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tencent.bbg.App;
import com.tencent.bbg.minilive.MiniLiveSdkInitTask;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.DefaultPlayerStatusListener;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Live SDK facade and player service: the app's SDK init puts its player service into the
 * room scope; a room's player plays a stream url through the ThumbPlayer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerServiceBuilderTest {
    private Application app;

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // A room's services reach the server at once (the room service asks for the user's sub-status), through
        // the app's PB service to the server stand-in.
        server = StubServer.start();
        RaftComponentsInitHelper.init(app, false);
        App.INSTANCE.setApplication(app);
        MiniLiveSdkInitTask.INSTANCE.initMiniSdk(app);
    }

    @After
    public void tearDown() {
        // unInit comes before the server stops, so each test's initMiniSdk starts on an
        // un-initialised SDK.
        MiniSDK.unInit();
        server.stop();
    }

    @Test
    public void testRoomPlayerPlaysStreamThroughThumbPlayer() throws InterruptedException {
        assertTrue(MiniLiveSdkInitTask.INSTANCE.hasInit());
        RoomSession session = MiniSDK.createAudRoomSession(1001L);
        AVPlayerBuilderServiceInterface player = session.getService(AVPlayerBuilderServiceInterface.class);
        FrameLayout container = new FrameLayout(app);
        // events records callback order; the assert expects exactly ready then firstFrame and
        // nothing else.
        final List<String> events = new ArrayList<>();

        player.init(app, container);
        PlayerParams params = new PlayerParams();
        params.url = "http://" + server.address() + "/media/flv/live_1001";
        player.setParams(params);
        player.setPlayerStatusListener(new DefaultPlayerStatusListener() {
            @Override
            public void onReadyCompleted() {
                events.add("ready");
                // Play is started from inside the ready callback, so ready is always recorded
                // before play begins.
                player.startPlay();
            }

            @Override
            public void onFirstFrameCome() {
                events.add("firstFrame");
            }
        });
        player.preparePlay();
        // The player reads the stream from the server stand-in before it is ready.
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // One child means the player put a single view into the container given to init.
        assertEquals(1, container.getChildCount());
        assertEquals("[ready, firstFrame]", events.toString());
        assertTrue(player.isPlaying());
        player.pausePlay();
        assertFalse(player.isPlaying());
        assertTrue(player.isPaused());
    }

    @Test
    public void testUrlWithoutSchemeMakesNoPlayer() {
        AVPlayerBuilderServiceInterface player =
                MiniSDK.createAudRoomSession(1002L).getService(AVPlayerBuilderServiceInterface.class);
        player.init(app, new FrameLayout(app));
        PlayerParams params = new PlayerParams();
        params.url = "live/1002.flv";

        // lazyCreatePlayer is called directly with params whose url has no scheme, and the
        // expected result is null.
        assertEquals(null, player.lazyCreatePlayer(params));
    }
}
