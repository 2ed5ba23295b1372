/*
 * Converts the SDK login result into the engine-init result expected by the framework. Success is
 * reported as an OK error object; failure is logged and wrapped with code -3001 together with the
 * SDK's code and message.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgSdkLoginListener;

public final class SdkLoginListener implements GmCgSdkLoginListener {
    public final ICGEngine.OnEngineInitCallback callback;
    public final WetestGameEngine engine;

    public SdkLoginListener(WetestGameEngine wetestGameEngine, ICGEngine.OnEngineInitCallback engineInitCallback) {
        this.engine = wetestGameEngine;
        this.callback = engineInitCallback;
    }

    @Override
    public final void onGmCgSdkLoginResult(GmCgError error) {
        // With no init callback the result is logged and dropped, so nobody is notified.
        if (this.callback == null) {
            LogUtils.e("CloudGame.WetestGameEngine", "engine init callback is null");
            return;
        }
        if (GmCgError.isOK(error)) {
            this.callback.onInitResult(CGCommonError.createOK());
            return;
        }
        LogUtils.d("CloudGame.WetestGameEngine",
                "wetest engine init fail. state = " + error.getErrorCode() + " , errMsg = " + error
                        .getErrorMsg() + " , detailMsg" + error.getDetailErrorMsg());
        // The SDK error code becomes the secondary code with -1 alongside it; the detail message
        // appears only in the log, not in the returned error.
        this.callback
                .onInitResult(CGCommonError.create(-3001, error.getErrorCode(), -1, error.getErrorMsg()));
    }
}
