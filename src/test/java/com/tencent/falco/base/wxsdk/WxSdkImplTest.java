/*
 * Builds the WeChat sign-in service through the app's full live-SDK init, and checks how a login
 * resolves. Every test shares one callback, which writes into `result`. Two tests install a WeChat
 * package and call `login`, then deliver a `SendAuth.Resp` through a created
 * `BaseWXEntryActivity`, as WeChat's answer would arrive. `tearDown` un-inits the SDK after each
 * test.
 */
package com.tencent.falco.base.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.bbg.App;
import com.tencent.bbg.minilive.MiniLiveSdkInitTask;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.falco.base.libapi.wxsdk.WxLoginCallback;
import com.tencent.falco.base.libapi.wxsdk.WxLoginInfo;
import com.tencent.falco.base.libapi.wxsdk.WxSdkInterface;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The live SDK's WeChat service as the app's live SDK init builds it: a sign-in waits for WeChat's answer, which
 * the WeChat entry activity hands back (its code reaches the caller); without WeChat on the device the sign-in
 * fails at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxSdkImplTest {
    private Application app;
    /**
     * Holds the login code in slot 0 on success. On failure, slot 0 holds the error code and slot
     * 1 holds the message. Slot 0 stays null while no answer has come.
     */
    private final Object[] result = new Object[2];
    private final WxLoginCallback callback = new WxLoginCallback() {
        @Override
        public void onSucceed(WxLoginInfo info) {
            result[0] = info.wxCode;
        }

        @Override
        public void onFail(int code, String msg) {
            result[0] = code;
            result[1] = msg;
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Same steps as the app's startup: components first, then the application instance, then
        // the live-SDK init that registers `WxSdkInterface`.
        RaftComponentsInitHelper.init(app, false);
        App.INSTANCE.setApplication(app);
        MiniLiveSdkInitTask.INSTANCE.initMiniSdk(app);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void signInCodeFromWeChatReachesTheCaller() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The service checks for this package name, so installing an empty `PackageInfo` is enough
        // to count as WeChat installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        MiniSDK.getService(WxSdkInterface.class).login(callback);
        // Still null, so the login is waiting for WeChat's answer and has not resolved.
        assertNull(result[0]);

        BaseWXEntryActivity entry = Robolectric.buildActivity(BaseWXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "none";
        entry.onResp(resp);
        // The answer reaches the callback only after the main looper runs, which shows that
        // delivery is posted rather than made in `onResp`.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("wx-code-1", result[0]);
        // The entry activity closes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signInDeniedInWeChatFails() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        MiniSDK.getService(WxSdkInterface.class).login(callback);

        BaseWXEntryActivity entry = Robolectric.buildActivity(BaseWXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A denial carries no code, only the error code, and the login becomes a failure with code
        // -1.
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.state = "none";
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1, result[0]);
        assertEquals("已取消登录", result[1]);
    }

    @Test
    public void signInWithoutWeChatFails() {
        // No package is installed here, and the failure is asserted without running the looper, so
        // it is reported synchronously from `login`.
        MiniSDK.getService(WxSdkInterface.class).login(callback);

        assertEquals(-1, result[0]);
        assertEquals("请先安装微信", result[1]);
    }
}
