package com.tencent.anticheat;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.bbg.api.anticheat.IAntiCheatService;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The anti-cheat service as the app's start reaches it (RAFT IAntiCheatService.initTuringSDK):
 * it configures and starts the Turing SDK without throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiCheatServiceTest {
    @Test
    public void initTuringSdkFromRaftService() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        IAntiCheatService service = RAFT.get(IAntiCheatService.class);
        assertNotNull(service);
        service.initTuringSDK(app);
    }
}
