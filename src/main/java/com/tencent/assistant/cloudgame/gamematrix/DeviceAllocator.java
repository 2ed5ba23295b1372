/*
 * Receives the SDK's device-allocation result and decides how the allocated device is passed on
 * before the caller hears of success. An empty result becomes an error; otherwise the device info
 * is stored on the engine and one of four paths runs: a transfer-mod hand-off, a platform
 * free-login report, a lian-yun free-login report carrying both platform and game login info, or
 * an immediate success. The report paths go through engine.reportDeviceId with the stored
 * callback, which settles the outcome.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.allocator.AbstractCommonAllocator;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.api.utils.CGCommonMapUtil;
import com.tencent.assistant.cloudgame.gamematrix.model.device.LoginDeviceParams;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;

public final class DeviceAllocator extends AbstractCommonAllocator {
    /**
     * Callback that receives every outcome of onDeviceAllocated; separate from the one passed to
     * the superclass.
     */
    public final IAllocator.ICgDeviceAllocatorCallback callback;
    public final WetestGameEngine engine;

    /**
     * The first callback goes to AbstractCommonAllocator and the second is kept for reporting
     * allocation results, so the two may differ.
     */
    public DeviceAllocator(WetestGameEngine wetestGameEngine,
            IAllocator.ICgDeviceAllocatorCallback iCgDeviceAllocatorCallback,
            IAllocator.ICgDeviceAllocatorCallback iCgDeviceAllocatorCallback2) {
        super(iCgDeviceAllocatorCallback);
        this.engine = wetestGameEngine;
        this.callback = iCgDeviceAllocatorCallback2;
    }

    @Override
    public final void onDeviceAllocated(Object data) {
        GmCgDeviceInfo result = (GmCgDeviceInfo) data;
        // A null result or one without a device id ends allocation with error -1003, before
        // anything is written to the engine.
        if (result == null || TextUtils.isEmpty(result.getDeviceID())) {
            this.callback.onError(CGCommonError.create(-1003, "wetest device info empty"));
            return;
        }
        // Stored before any branch so that every later path sees the allocated device on the
        // engine.
        WetestGameEngine.setDeviceInfo(this.engine, result);
        LogUtils
                .d("CloudGame.WetestGameEngine", "onDeviceAllocated deviceId = " + result + " , loginType = " + WetestGameEngine
                        .getCloudGameRecord(this.engine)
                        .getLoginType());
        // Transfer-mod games hand the device id off and return at once, so setDeviceId on the
        // record and the login reporting below are skipped for them.
        if (WetestGameEngine.isTransferModGame(this.engine)) {
            WetestGameEngine
                    .transferModToServer(this.engine, result.getDeviceID(), this.callback);
            return;
        }
        WetestGameEngine.getCloudGameRecord(this.engine).setDeviceId(result.getDeviceID());
        LogUtils.d("CloudGame.WetestGameEngine", "onDeviceAllocated deviceId = " + result.getDeviceID());
        // Platform free login builds login params from the record's game info plus the device id,
        // and reportDeviceId settles the callback.
        if (WetestGameEngine.isPlatformFreeLogin(this.engine)) {
            LoginDeviceParams buildLoginParams = WetestGameEngine
                    .buildLoginDeviceParams(this.engine, WetestGameEngine
                            .getCloudGameRecord(this.engine)
                            .getCloudGameInfo(), result.getDeviceID());
            this.engine.reportDeviceId(buildLoginParams, this.callback);
        } else if (WetestGameEngine.isLianYunFreeLogin(this.engine)) {
            LogUtils.d("CloudGame.WetestGameEngine", "lianYunFreeLogin");
            // Auth account info is loaded before the params are built in this branch.
            WetestGameEngine.loadAuthAccountInfo(this.engine);
            String deviceId = result.getDeviceID();
            // Combines the platform-level login info from the login helper with the per-game login
            // info read from the record's extra object.
            SimpleLoginInfo platformUserInfo = CGManager
                    .getInstance()
                    .getCloudGameLoginHelper()
                    .getPlatformSimpleLoginInfo();
            SimpleLoginInfo simpleLoginInfo = CGCommonMapUtil.getGameSimpleLoginInfo(WetestGameEngine.getCloudGameRecord(this.engine)
                    .getExtraObj());
            LoginDeviceParams buildLoginParamsWithSimpleInfo = WetestGameEngine
                    .buildLoginDeviceParamsWithLogin(this.engine, WetestGameEngine
                            .getCloudGameRecord(this.engine)
                            .getCloudGameInfo(), deviceId, platformUserInfo, simpleLoginInfo);
            this.engine.reportDeviceId(buildLoginParamsWithSimpleInfo, this.callback);
        } else {
            this.callback.onDeviceAllocated();
        }
    }
}
