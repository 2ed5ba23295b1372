/*
 * Fetches a game's train info from the server and turns it into launch parameters before the chain
 * moves on. intercept posts a GetGameTrainInfo request keyed by provider, package name and
 * entrance id, and GameTrainInfoCallback hands the parsed reply to the anonymous
 * GameTrainCallback. On success that callback builds initParams, rejects an expired game, and
 * copies train and login data into initParams and the extras map. It then stores the results in
 * the chain's extra map and proceeds. Each failure path cancels the queue through CGLinker and
 * reports to the chain's CGCallback instead.
 */
package com.tencent.assistant.cloudgame.core.gameinfo;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.Definition;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;
import com.tencent.assistant.cloudgame.core.state.CGState;

import java.util.HashMap;

import org.json.JSONObject;

public final class GameInfoInterceptor implements Interceptor {
    private final String TAG = "CloudGame.GameInfoInterceptor";

    /**
     * Passed to initParams before applyTrainInfo fills it; it lives as long as this interceptor,
     * so keys written in one intercept call remain in later ones.
     */
    private final HashMap<String, Object> extras = new HashMap<>();
    /**
     * Null until the first successful reply, then replaced on each one by initGameParams.
     */
    private GameInitParams initParams;

    @Override
    public final void intercept(final Chain chain) {
        LogUtils.d(TAG, "GameInfoInterceptor intercept");
        final CGPlayInfo playInfo = chain.request().getCgPlayInfo();
        final CGCallback callback = chain.cgCallback();
        GameTrainCallback trainCallback = new GameTrainCallback() {
            @Override
            public void onSuccess(GameTrainDetailInfo trainDetailInfo, GameLoginInfo loginInfo) {
                // A null from parsing ends the flow here with -5002 rather than failing later
                // inside applyTrainInfo.
                if (trainDetailInfo == null || loginInfo == null) {
                    LogUtils.e(TAG, "trainDetailInfo or loginInfo is null");
                    CGLinker.cancelQueue();
                    callback.onFailed(CGCommonError.create(-5002, "train info of login info is null"));
                    return;
                }
                CGRequest request = chain.request();
                // Must come before applyTrainInfo, which writes into the GameInitParams created
                // here.
                initGameParams(
                    playInfo,
                    request.getExtraData(),
                    request.getTargetActivityClz(),
                    request.useNewDevice(),
                    request.getDefaultMinBitrate(),
                    request.getDefaultMaxBitrate()
                );
                if (isGameOver(trainDetailInfo)) {
                    LogUtils.e(TAG, "game over time, return");
                    CGLinker.cancelQueue();
                    callback.onFailed(CGCommonError.create(-5003, "game over time"));
                    return;
                }
                applyTrainInfo(trainDetailInfo, loginInfo);
                CGManager.getInstance().addCurrentQueueInfo(chain.request());

                // The same train and login objects also sit in extras under these keys.
                chain.extraMap().put("train_detail_info", trainDetailInfo);
                chain.extraMap().put("login_info", loginInfo);
                chain.extraMap().put("init_params", getInitParams());
                chain.proceed(chain.request());
            }

            @Override
            public void onFailure(CGCommonError error) {
                LogUtils.e(TAG, error.toString());
                CGLinker.cancelQueue();
                callback.onFailed(error);
            }
        };
        GameTrainInfoCallback infoCallback = new GameTrainInfoCallback();
        LogUtils.d("CloudGame.GetGameTrainInfoModel", "getGameTrainInfoModel");
        infoCallback.callback = trainCallback;
        JSONObject requestJson = new JSONObject();
        JSONObject commonService = new JSONObject();
        try {
            // An exception while filling these fields, such as one from a null platform, is only
            // logged, and the request below is still sent with the fields added so far.
            commonService.put("provider", playInfo.getCGPlatform().getPlatFormString());
            commonService.put("pkgname", playInfo.getPkgName());
            commonService.put("entranceid", playInfo.getEntranceId());
            requestJson.put("commonService", commonService);
        } catch (Exception e) {
            LogUtils.e("CloudGame.GetGameTrainInfoModel", e.getLocalizedMessage());
        }
        // The reply comes back through infoCallback, whose callback field is set above before
        // sending.
        CGHttpClientManager.getInstace().sendRequest(requestJson, "GetGameTrainInfo", infoCallback);
    }

    public GameInitParams getInitParams() {
        return initParams;
    }

    private void initGameParams(CGPlayInfo cgPlayInfo, String extraData, Class targetClz,
        Boolean useNewDevice, int defaultMinBitrate, int defaultMaxBitrate) {
        // Each call replaces any earlier params; definition always starts at HD.
        this.initParams = new GameInitParams();
        initParams.setDefinition(Definition.HD);
        initParams.setCloudGameInfo(cgPlayInfo);
        initParams.setmExtraObj(extras);
        initParams.setTargetClz(targetClz);
        initParams.setPackageName(cgPlayInfo.getPkgName());
        initParams.setPlatform(cgPlayInfo.getCGPlatform());
        initParams.setExtraData(extraData);
        initParams.useNewDevice(useNewDevice);
        initParams.setDefaultMinBitrate(defaultMinBitrate);
        initParams.setDefaultMaxBitrate(defaultMaxBitrate);
    }

    private void applyTrainInfo(GameTrainDetailInfo trainDetailInfo, GameLoginInfo loginInfo) {

        //游戏登录信息
        if (trainDetailInfo.isFreeLogin()) {
            extras.put("extra_is_free_login", Boolean.TRUE);
            extras.put("extra_game_appid", String.valueOf(trainDetailInfo.getOpenappid()));
        }
        extras.put("extra_game_type", String.valueOf(trainDetailInfo.getGameType()));
        //游戏服务商标志
        extras.put("provider_logo", trainDetailInfo.getProviderLogo());
        extras.put("login_info", loginInfo);
        extras.put("train_detail_info", trainDetailInfo);

        initParams.setGameAppId(trainDetailInfo.getOpenappid());

        initParams.setReservation(trainDetailInfo.isReservation());

        initParams.setGameType(trainDetailInfo.getGameType());

        // getScreenDirection has already mapped the server value: 1 becomes 2, anything else
        // becomes 1.
        initParams.setOrientation(trainDetailInfo.getScreenDirection());

        initParams.setMaxPlayTime(trainDetailInfo.getMaxTrainTime());

        initParams.setTips(trainDetailInfo.getTips());

        initParams.setAppid(trainDetailInfo.getAppid());
        initParams.setBookurl(trainDetailInfo.getBookurl());
        initParams.setTurnOnVoice(trainDetailInfo.isTurnOnVoice());
        initParams.setDownloadMode(trainDetailInfo.getDownloadMode());
        // This is the raw nologin code, the same one isFreeLogin tests.
        initParams.setLoginType(trainDetailInfo.getLoginType());
    }

    /**
     * 游戏已经过期
     */
    public static boolean isGameOver(GameTrainDetailInfo trainDetailInfo) {
        // Returns false only while the clock is before endTime, read as epoch milliseconds; from
        // endTime on, both branches below return true. A reply without endTime leaves it 0, so
        // such a game always counts as over.
        final long endTime = trainDetailInfo.getEndTime();
        if (System.currentTimeMillis() < endTime) {
            return false;
        }

        if (!CGState.getInstance().ready) {
            return true;
        }

        CGState.getInstance();
        return true;
    }

}
