/*
 * Listener for playback performance in a cloud-game session. Implementers must handle
 * onGmCgPlayPerfUpdate. The stutter, bitrate-adjust, available-quality-list and frame-latency
 * events are default methods with empty bodies, to be overridden only where needed. Every method
 * is annotated @MainThread, so it is meant to be called on the main thread and should return
 * quickly.
 */
package com.tencent.assistant.cloudgame.api;

import androidx.annotation.MainThread;

import com.tencent.assistant.cloudgame.api.bean.CustomGmCgGameStreamQualityCfg;
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo;

import java.util.List;

public interface CustomGmCgPlayPerfObservable {


    /**
     * 性能参数更新回调，该回调在主线程调用
     */
    @MainThread
    void onGmCgPlayPerfUpdate(CustomGmCgPlayPerfInfo perfInfo);

    /**
     * 发生卡顿时回调
     */
    default @MainThread void onGmCgPlayPerfStreamStutterHappen() {};

    /**
     * 动态码率调整时回调
     * @param isUp 调整方向（true：码率上调，false：码率下调）
     * @param nowStreamConfig 当前码率
     */
    default @MainThread void onGmCgPlayPerfStreamQualityAdjust(boolean isUp, CustomGmCgGameStreamQualityCfg nowStreamConfig) {};

    /**
     * 当前试玩的游戏可动态调整的码率配置回调
     */
    default @MainThread void onStatusStreamQualityConfigGot(List<CustomGmCgGameStreamQualityCfg> cfgList) {};

    /**
     * 当上一帧渲染到下一帧渲染的延迟高于特定阈值时回调
     * @param lastRenderTime 上一次超过阈值的时间
     * @param latencyInSecond 此延迟
     * @param shutterInSecond 过去特定时间内，延迟
     */
    default @MainThread void onGmCgPlayPerfStreamShutterLatency(int lastRenderTime, long latencyInSecond, int shutterInSecond) {};

}
