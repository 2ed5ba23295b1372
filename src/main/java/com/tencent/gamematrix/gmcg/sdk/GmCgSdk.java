/*
 * Static SDK entry. init stores the Application and passes the logger and channel to CGLog and
 * CGGlbConfig. login checks the credentials, records them in CGGlbConfig and CGServerProvider, and
 * reports through the listener. The create methods construct allocator and session implementations
 * directly. init must come first, because login fails while no Application is stored.
 */
package com.tencent.gamematrix.gmcg.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgLogger;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocator;
import com.tencent.gamematrix.gmcg.api.GmCgSdkLoginListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgSdkLoginCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgSessionCfg;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.sdk.config.CGGlbConfig;
import com.tencent.gamematrix.gmcg.sdk.impl.CGPlayAllocatorImpl;
import com.tencent.gamematrix.gmcg.sdk.impl.CGPlaySessionImpl;
import com.tencent.gamematrix.gmcg.sdk.service.CGServerProvider;

/**
 * Entry of the cloud game SDK: init once, log in with the game token, then allocate a device and
 * open a play session on it.
 */
public final class GmCgSdk {

    private static Application sApp;
    /**
     * Set only on a successful login and never cleared in this class, so isLoggedIn stays true
     * after the first success.
     */
    private static volatile GmCgSdkLoginCfg sLoginCfg;

    private GmCgSdk() {
    }

    public static void init(Application app, boolean debug, GmCgLogger logger, int logLevel, String channel) {
        sApp = app;
        CGLog.setLogger(logger);
        CGGlbConfig.setAppChannel(channel);
        CGLog.i("GmCgSdk init channel=" + channel + ", logLevel=" + logLevel + ", debug=" + debug);
    }

    /**
     * The login needs a business key and a game token; the result is posted to the main thread.
     */
    public static void login(GmCgSdkLoginCfg loginCfg, GmCgSdkLoginListener listener) {
        // Checks run in order: a missing init is reported before empty credentials. Both failures
        // reuse code 4004 with different details.
        final GmCgError result;
        if (sApp == null) {
            result = GmCgError.ErrorNotLogin.withDetail("sdk not initialized");
        } else if (loginCfg == null || TextUtils.isEmpty(loginCfg.pBizKey) || TextUtils.isEmpty(loginCfg.pToken)) {
            // For example, an empty token gives "GmCgError{4004, empty biz key or token}" and
            // leaves the previous login state untouched.
            result = GmCgError.ErrorNotLogin.withDetail("empty biz key or token");
        } else {
            // Stored only on this branch, so a failed attempt never replaces an earlier successful
            // login.
            sLoginCfg = loginCfg;
            CGGlbConfig.setLogin(loginCfg.pUserId, loginCfg.pBizKey);
            CGServerProvider.setServerType(loginCfg.pServerType);
            result = GmCgError.ErrorNone;
        }
        CGLog.i("GmCgSdk login: " + result);
        // The result is always posted rather than delivered inline, even for failures, so the
        // listener runs on the main thread after login has returned.
        new Handler(Looper.getMainLooper()).post(() -> listener.onGmCgSdkLoginResult(result));
    }

    public static boolean isLoggedIn() {
        return sLoginCfg != null;
    }

    /**
     * Builds the allocator without checking isLoggedIn; callers order login first.
     */
    public static GmCgPlayAllocator createPlayAllocator(GmCgAllocatorCfg allocatorCfg) {
        return new CGPlayAllocatorImpl(allocatorCfg);
    }

    public static GmCgPlaySession createPlaySessionFromDevice(Activity activity, GmCgDeviceInfo deviceInfo,
            GmCgSessionCfg sessionCfg, FrameLayout container) {
        return new CGPlaySessionImpl(activity, deviceInfo, sessionCfg, container);
    }
}
