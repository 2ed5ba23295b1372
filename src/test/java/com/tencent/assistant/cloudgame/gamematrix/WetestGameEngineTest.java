/*
 * Configures CGLinker with a GameMatrixModule for WETEST and takes its engine, then runs the steps
 * that engine.init and startQueue would otherwise perform: SDK login, game record and device
 * allocation. The test starts play in an activity and resumes the controller to get a first frame.
 * It advances the clock so performance reports arrive, then exits play and checks that no further
 * events come. All callbacks land in one list whose order the assertions read, and each step
 * drains the main looper before checking.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tencent.assistant.cloudgame.api.CGConfig;
import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.ICGPlatform;
import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.core.CGFactory;
import com.tencent.assistant.cloudgame.gamematrix.log.CloudGameLogger;
import com.tencent.gamematrix.gmcg.sdk.GmCgSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Cloud game engine: the SDK logs in, a device is allocated, the stream starts, reports its state and ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WetestGameEngineTest {

    @Test
    public void deviceIsAllocatedThenTheSessionStreamsAndEnds() {
        Application app = RuntimeEnvironment.getApplication();
        GameMatrixModule module = new GameMatrixModule();
        // Both WETEST keys and a fixed device id are registered before the engine is taken from
        // the module.
        CGLinker.init(app, new CGConfig.Builder().registerWetestKey("debug-key", "official-key")
                .configFactory(new CGFactory()).configModule(ICGPlatform.WETEST, module)
                .deviceId("device-1").create());
        // With this configuration the module's engine is a WetestGameEngine, and the static
        // helpers below need that type.
        WetestGameEngine engine = (WetestGameEngine) module.getCGEngine();

        // engine.init does this before fetching the game token from the server
        GmCgSdk.init(app, false, new CloudGameLogger(), 5, "yyb");
        List<CGCommonError> initResults = new ArrayList<>();
        // The login result is delivered to the callback through the main looper, hence the drain
        // that follows.
        WetestGameEngine.loginGmCgSdk(engine, "game-token", initResults::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CGCommonError.isOK(initResults.get(0)));

        // what startQueue records from the game info before it asks for the game id
        GameInitParams params = new GameInitParams();
        params.setCloudGameInfo(new CGPlayInfo("com.example.game", 1, ICGPlatform.WETEST, "room"));
        engine.getCCGameRecord().parseGameInitParams(params);
        List<String> events = new ArrayList<>();
        // The callback records allocation, errors and queue updates alike, so the first entry
        // shows which came first.
        WetestGameEngine.allocateDevice(engine, "game-1", new IAllocator.ICgDeviceAllocatorCallback() {
            @Override
            public void onDeviceAllocated() {
                events.add("allocated");
            }

            @Override
            public void onError(CGCommonError err) {
                events.add("error " + err.state);
            }

            @Override
            public void onQueueUpdate(CGQueueInfo queueInfo) {
                events.add("queue");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("allocated", events.get(0));
        // The assigned device id begins with "cg-game-" followed by the game id passed to
        // allocateDevice.
        assertTrue(engine.getCCGameRecord().getDeviceId().startsWith("cg-game-1-"));

        // the engine holds status observers weakly
        ICGEngine.ICGPlayStatusObservable observer = new ICGEngine.ICGPlayStatusObservable() {
            public void onStartPlay() { }
            public void onFirstFrameRendered() { events.add("first frame"); }
            public void onError(CGCommonError error) { events.add("play error"); }
            public void onMsgNotify(CGCommonError error) { }
            public void onTimeCountDown(int leftTime) { }
            public void onPauseTimeEnd() { }
            public void onPlayTimeEnd() { }
        };
        engine.registerCGPlayStatusObservable(observer);
        // Performance reports are added to the same list, so "perf" entries follow the first
        // frame.
        engine.registerGmCgPlayObservable(perfInfo -> events.add("perf"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(engine.startPlay(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(engine.getPlayView());
        engine.getCGController().onResume();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 holds "allocated", so the first frame must be the next event.
        assertEquals("first frame", events.get(1));
        // Advancing the clock by two seconds lets periodic performance reports fire. The newest
        // event must be one of them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("perf", events.get(events.size() - 1));
        int count = events.size();

        engine.getCGController().exitPlay();
        shadowOf(Looper.getMainLooper()).idle();
        // After exitPlay the clock is advanced by the same two seconds, and an unchanged count
        // shows that neither status nor performance events arrive any more.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(count, events.size());
        // Reading the observer here keeps it reachable up to the end of the test, because the
        // engine holds only a weak reference to it.
        assertNotNull(observer);
    }
}
