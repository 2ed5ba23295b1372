/*
 * Checks that turning the live test environment on writes a marker file and sets the SDK's server
 * flag, and that a later check consumes the marker and reports production. Setup runs in order:
 * the framework, then the App singleton, then the SDK with a log service registered. Teardown
 * uninitialises the SDK so the next setUp starts it from nothing.
 */
package com.tencent.bbg.minilive.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.bbg.App;
import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.utils.DevOptUtil;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilive.minisdk.MiniSDKConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Live debug service: switching to the live test environment leaves a marker for the next
 * start and tells the SDK; the next check answers production and clears the marker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniLiveDebugServiceImplTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
        MiniSDKConfig config = new MiniSDKConfig();
        // The log service is added to the config in Live scope before init, so the SDK is started
        // with it already registered.
        config.serviceConfig.addService(LogInterface.class, new MiniLiveLogServiceBuilder(), ServiceScope.Live);
        MiniSDK.init(app, config);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void testEnvSwitchIsMarkedThenFallsBackToProduction() {
        MiniLiveDebugServiceImpl debugService = new MiniLiveDebugServiceImpl();
        // The path is resolved once, before the switch, so the same file is checked first for
        // creation and then for removal.
        File marker = new File(DevOptUtil.getTestEnvFilePath(app));

        debugService.setLiveTestEnv(true, app);

        assertTrue(marker.exists());
        assertTrue(MiniSDK.getService(AppGeneralInfoService.class).isSvrTestEnv());

        // The check answers false right after the switch. The assert that follows shows the check
        // deletes the marker as it reads it; checked in the other order, the removal would go
        // untested.
        assertFalse(debugService.isLiveTestEnv(app));
        assertFalse(marker.exists());
    }
}
