/*
 * Contract a cloud game engine offers its host: login registration, queueing for a device,
 * starting play in an activity, exposing the render view and controller, reconnect and release. It
 * also covers observer registration for play status and network status. It defines negative
 * internal error codes and nested callback types for init results and play status.
 */
package com.tencent.assistant.cloudgame.api.engine;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.assistant.cloudgame.api.CustomGmCgPlayPerfObservable;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.controller.ICGController;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.observable.ICGNetStatusObservable;
import com.tencent.assistant.cloudgame.api.timecounter.IPlayTimeCounter;

/**
 * CloudGame engine 为各家 CloudGame sdk 的工厂，用户可在此进行 sdk 相关功能的调用，
 * 如init，startPlay等
 */
public interface ICGEngine {

    /**
     * 内部错误码 - 获取不到设备信息
     */
    int INNER_ERROR_NULL_DEVICE_INFO = -1;
    /**
     * 内部错误码 - 获取不到 token
     */
    int INNER_ERROR_NULL_TOKEN = -2;
    /**
     * 内部错误码 - 获取不到 rootView
     */
    int INNER_ERROR_NULL_ROOT_VIEW = -3;
    /**
     * 内部错误码 - 游戏结束
     */
    int INNER_ERROR_END_FIGHT = -4;
    /**
     * 内部错误码 - 未初始化
     */
    int INNER_ERROR_INIT = -5;

    /**
     * Receives the outcome of init; the default init in AbstractGameEngine never calls it.
     */
    interface OnEngineInitCallback {
        void onInitResult(CGCommonError error);
    }

    /**
     * 金手指
     */
    void registerGmCgPlayObservable(CustomGmCgPlayPerfObservable callback);


    /**
     * 资源进行初始化
     */
    void init(OnEngineInitCallback callback);

    /**
     * 开始排队
     */
    void startQueue(@NonNull GameInitParams initParams, final IAllocator.ICgDeviceAllocatorCallback allocatorCallback);

    /**
     * 取消排队
     */
    void cancelQueue();

    /**
     * 注册登陆信息
     * @param gameId CG提供的游戏唯一标识
     * @param token 用户登陆token
     * @param openid 用户id
     * @param wxPlatformId 用户id的平台标识
     */
    void register(String gameId, String token, String openid, String wxPlatformId);

    /**
     * 调用开始游戏
     * 此时Record为空，还未存在对局
     */
    boolean startPlay(@NonNull Activity activity, @NonNull View rootView);

    /**
     * Variant without a root view; in AbstractGameEngine both forms only notify observers and
     * return true.
     */
    boolean startPlay(@NonNull Activity activity);

    /**
     * 获取渲染试图 view
     *
     * @return view
     */
    View getPlayView();

    /**
     * 重新连接
     */
    void reConnect();

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    ICGController getCGController();

    /**
     * 释放
     */
    void release();

    /**
     * 获取灯塔上报数据
     */
    public CGRecord getCCGameRecord();

    /**
     * 注册 游戏播放状态回调
     */
    void registerCGPlayStatusObservable(ICGPlayStatusObservable cgPlayStatusObservable);

    /**
     * 游戏试玩状态回调
     */
    interface ICGPlayStatusObservable{
        /**
         * AbstractGameEngine calls this from startPlay through notifyStartPlay.
         */
        void onStartPlay();
        void onFirstFrameRendered();
        void onError(CGCommonError error);
        void onMsgNotify(CGCommonError error);
        /**
         * Receives the remaining play time from the counter, the same value cached for
         * getLeftPlayTime.
         */
        void onTimeCountDown(int leftTime);
        void onPauseTimeEnd();
        void onPlayTimeEnd();
    }


    /**
     * 注册网络延迟回调
     */
    void registerNetStatusObservable(ICGNetStatusObservable cgNetStatusObservable);

    /**
     * In AbstractGameEngine this is the last value passed to onTimeCountDown, or 0 before any.
     */
    int getLeftPlayTime();

    @Nullable IPlayTimeCounter getPlayTimeCounter();

}
