/*
 * Runs the cloud-game launcher against a CloudGameApiServer that is started before the test and
 * stopped after it. The test brings up the app context, RAFT components, platform info and login
 * services, and registers a game on the server. It then asks the launcher to allocate a device,
 * polling until the listener reports. Only afterwards does it create an activity and launch the
 * game, checking that the play view appears in that activity. Allocation alone leaves no play
 * view, so the two steps are checked separately.
 */
package com.tencent.android.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.apiserver.CloudGameApiServer;
import com.tencent.bbg.ActivityStackManager;
import com.tencent.bbg.AppContext;
import com.tencent.bbg.api.cloudgame.ICGLauncher;
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail;
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice;
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine;
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.raft.login.LoginConfig;
import com.tencent.bbg.raft.network.BPlatformInfoConfig;
import com.tencent.qqlive.modules.vb.wrapperloginservice.VBWrapperLoginServiceInitTask;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Cloud game helper services: the launcher gets a device from the engine, then starts play in the current screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CGLauncherTest {
    private CloudGameApiServer server;

    @Before
    public void startApi() throws Exception {
        server = CloudGameApiServer.start();
    }

    @After
    public void stopApi() {
        server.stop();
    }

    @Test
    public void launchPlaysOnTheAllocatedDeviceInTheCurrentScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These set up the app-wide objects that the RAFT services fetched below read, so they run
        // before any RAFT.get.
        AppContext.INSTANCE.init(app);
        RaftComponentsInitHelper.init(app, false);
        BPlatformInfoConfig.init();
        LoginConfig.initLoginService();
        VBWrapperLoginServiceInitTask.doInit();
        ActivityStackManager.getInstance().init(app);
        // The package registered here is the one the CloudGameDetail below carries, so the server
        // can match the launcher's request to this game.
        server.addGame("com.example.launch", "game-9", "Launch");
        ICloudGameEngine engine = RAFT.get(ICloudGameEngine.class);
        engine.init();
        engine.setNeedPlatformLogin(false);
        // The launcher is fetched only after the engine has been initialised and configured.
        ICGLauncher launcher = RAFT.get(ICGLauncher.class);
        CloudGameDetail detail = new CloudGameDetail("", 12, "com.example.launch", "{}");

        // The list is synchronized because allocation callbacks can arrive off the test thread
        // while the loop below reads it.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        launcher.allocateCloudDevice(detail, new IDeviceAllocateListener() {
            @Override
            public void queueUpdate(int location, int queueSize, int waitSec) {
            }

            @Override
            public void onFailed(int errorCode, int subErrorCode, String errorMsg) {
                events.add("failed " + errorCode);
            }

            @Override
            public void allocateSuc(ICloudGameDevice device) {
                events.add("allocated");
            }
        });
        // The loop polls at most 250 times with 20 ms sleeps, about five seconds, draining the
        // main looper each round so callbacks posted there run. It stops at the first event.
        for (int i = 0; i < 250 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Comparing with a singleton list requires exactly one event. A failure shows up as
        // "failed <code>" in the assertion message.
        assertEquals(Collections.singletonList("allocated"), events);
        // After allocation the current engine has a device but no play view yet.
        assertNull(CGLinker.getCurrentGameEngine().getPlayView());

        // The activity is created before launchGame, so it is the current screen that the game is
        // placed into.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.launchGame(detail);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(CGLinker.getCurrentGameEngine().getPlayView());
        // The play view is inflated with the activity as its context, which shows that it went
        // into that screen.
        assertEquals(screen, CGLinker.getCurrentGameEngine().getPlayView().getContext());
    }
}
