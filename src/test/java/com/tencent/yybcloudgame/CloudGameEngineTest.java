/*
 * Drives ICloudGameEngine through the same init sequence the app start uses, against a local
 * CloudGameApiServer that serves a game catalogue and records each request name. Three allocations
 * then show the order of the checks. A required platform login with no signed-in user fails first,
 * a game whose end time has passed fails next, and only an open game reaches the token and game-ID
 * requests and gets a device. The engine reports through listener callbacks, so a helper pumps the
 * main looper until one arrives.
 */
package com.tencent.yybcloudgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.assistant.cloudgame.apiserver.CloudGameApiServer;
import com.tencent.bbg.AppContext;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Cloud game engine: init as the app start runs it, then devices are asked for through the cloud-game API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudGameEngineTest {
    /**
     * Started fresh before each test and stopped after it, so its games and its record of received
     * requests never carry over between tests.
     */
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
    public void initThenSignInAndExpiryAreCheckedBeforeAnOpenGameGetsADevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the app start runs before the engine's init: the RAFT components, then (after privacy consent) platform info and login
        AppContext.INSTANCE.init(app);
        RaftComponentsInitHelper.init(app, false);
        BPlatformInfoConfig.init();
        LoginConfig.initLoginService();
        VBWrapperLoginServiceInitTask.doInit();
        // The old game's end time is set one second before now. That is what makes the second
        // allocation fail with -5003, while the example game stays open.
        server.addGame("com.example.old", "game-3", "Old").endTime = System.currentTimeMillis() - 1000;
        server.addGame("com.example.game", "game-7", "Example");

        // The engine is taken from RAFT only after RaftComponentsInitHelper.init and the login
        // setup above have run.
        ICloudGameEngine engine = RAFT.get(ICloudGameEngine.class);
        engine.init();
        // with the platform login that init configures, an anti-addiction game needs a signed-in user
        engine.setNeedPlatformLogin(true);
        // No login happens anywhere in this test, so with platform login required the call fails
        // with -5005 and no device is given.
        List<String> events = allocate(engine, new CloudGameDetail("", 12, "com.example.game", "{}"));
        assertEquals(Arrays.asList("failed -5005"), events);

        // as a room's start-game sets it before allocating
        engine.setNeedPlatformLogin(false);
        events = allocate(engine, new CloudGameDetail("", 11, "com.example.old", "{}"));
        assertEquals(Arrays.asList("failed -5003"), events);

        // Same detail as the first call, but now without the login requirement, so this call
        // succeeds.
        events = allocate(engine, new CloudGameDetail("", 12, "com.example.game", "{}"));
        assertEquals(Arrays.asList("allocated"), events);
        // There are three train-info requests for the three allocate calls, but the token and
        // game-ID requests appear only once, so the two failed calls stop before reaching them.
        assertEquals(Arrays.asList("GetGameTrainInfo", "GetGameTrainInfo", "GetGameTrainInfo", "GetGameToken", "GetGameID"), server.received());
        // The device id carries game-7, the id registered for com.example.game, which shows the
        // device belongs to the open game.
        assertTrue(engine.getCloudDevice().getDeviceId().startsWith("cg-game-7-"));
    }

    /**
     * Collects listener events in a synchronized list because callbacks may arrive on another
     * thread while this loop reads it. The loop polls up to 250 times at 20 ms, about five
     * seconds, idling the paused Robolectric main looper each round so callbacks posted there can
     * run. It returns at the first event, or with an empty list on timeout, which then fails the
     * caller's assertEquals.
     */
    private static List<String> allocate(ICloudGameEngine engine, CloudGameDetail detail) throws InterruptedException {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        engine.allocateCloudDevice(detail, new IDeviceAllocateListener() {
            // Queue progress is ignored; only the final outcome is recorded.
            @Override
            public void queueUpdate(int location, int queueSize, int waitSec) {
            }

            @Override
            public void onFailed(int errorCode, int subErrorCode, String errorMsg) {
                // Only the top-level error code is kept; the sub-code and message are dropped, so
                // the assertions compare codes alone.
                events.add("failed " + errorCode);
            }

            @Override
            public void allocateSuc(ICloudGameDevice device) {
                events.add("allocated");
            }
        });
        for (int i = 0; i < 250 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }
}
