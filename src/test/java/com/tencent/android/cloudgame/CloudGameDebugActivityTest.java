/*
 * Drives the cloud-game debug screen against a CloudGameApiServer that is started before the test
 * and stopped after it. After the same service setup the launcher test uses, the server registers
 * the game the screen's play button queues for. The test creates the activity and lets the play
 * helper click the button and wait for the loading cover to clear. It then checks the latest toast
 * and that the current engine has a play view.
 */
package com.tencent.android.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.apiserver.CloudGameApiServer;
import com.tencent.bbg.AppContext;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.raft.login.LoginConfig;
import com.tencent.bbg.raft.network.BPlatformInfoConfig;
import com.tencent.qqlive.modules.vb.wrapperloginservice.VBWrapperLoginServiceInitTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cloud game debug screen: its play button queues for the test game, gets a device and enters it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudGameDebugActivityTest {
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
    public void playButtonAllocatesADeviceAndEntersTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        RaftComponentsInitHelper.init(app, false);
        BPlatformInfoConfig.init();
        LoginConfig.initLoginService();
        VBWrapperLoginServiceInitTask.doInit();
        // anti-addiction off: the queue needs no signed-in user
        server.addGame("com.tencent.tmgp.pspdysdk", "game-4278", "Debug game").antiAddiction = false;
        // setup() runs create, start and resume, so the play button and loading cover exist before
        // play clicks.
        CloudGameDebugActivity activity = Robolectric.buildActivity(CloudGameDebugActivity.class).setup().get();

        play(activity);
        // The expected text is exactly the toast the activity shows once it enters the game.
        assertEquals("排队成功，进入游戏", ShadowToast.getTextOfLatestToast());
        assertNotNull(CGLinker.getCurrentGameEngine().getPlayView());
    }

    private static void play(CloudGameDebugActivity activity) throws InterruptedException {
        activity.findViewById(R.id.jingpin_play).performClick();
        // The click shows the loading cover straight away, before any server answer arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_bg).getVisibility());
        // The loop waits up to 250 rounds of 20 ms, about five seconds, draining the main looper
        // each time, until the cover stops being VISIBLE.
        for (int i = 0; i < 250 && activity.findViewById(R.id.loading_bg).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more drain lets anything posted together with hiding the cover run before the final
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE is required rather than GONE. If the loop timed out, the cover is still
        // VISIBLE and this fails.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading_bg).getVisibility());
    }
}
