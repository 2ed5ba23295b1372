package com.tencent.bbg.minilive.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilive.minisdk.MiniSDKConfig;
import com.tencent.ilivesdk.authservice.AuthWebActivity;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Creator authentication (job 57): starting it goes through the live SDK's authentication
 * service, which opens the authentication page at the configured address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationServiceImplTest {

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void startCreatorAuthOpensAuthenticationPage() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(RuntimeEnvironment.getApplication());
        MiniSDKConfig config = new MiniSDKConfig();
        config.serviceConfig.addService(LogInterface.class, new MiniLiveLogServiceBuilder(), ServiceScope.Live);
        MiniSDK.init(app, config);

        new AuthenticationServiceImpl().startCreatorAuth(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true",
                started.getStringExtra("url"));
    }
}
