/*
 * Declares the accompaniment-mode audio service. Collaborators are injected through setters: the
 * RTC engine, the live config service, a custom auxiliary effect and a log interface. Callers
 * switch the mode on and off with enterAccompanyMode and exitAccompanyMode, push external audio
 * frames in, set the anchor voice volume, and get speaking notifications through
 * OnAnchorSpeakListener.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;

/**
 * 对局模式 伴奏 耳塞 混音 变声管理服务
 */
public interface TRTCAccompanyAuxiliaryServiceInterface {

    /**
     * Callback fired with a boolean flag and an int volume for each speak event the implementation
     * reports.
     */
    interface OnAnchorSpeakListener {
        void onSpeak(boolean local, int volume);
    }

    /**
     * 接收外部音频帧
     *
     * @param audioFrameBuffer 音频帧数据
     */
    void onExternalAudioFrame(TRTCAudioFrameBuffer audioFrameBuffer);

    /**
     * 开启OpenSL低延时ECHO channel后，音量解析方式(有环形缓冲区)
     */
    int parserLocalVolume(int audiolevel);

    /***
     * 切换对局模式
     */
    void enterAccompanyMode();

    /***
     * 退出对局模式
     */
    void exitAccompanyMode();

    /**
     * 设置主播语音音量
     *
     * @param volume 音量值
     */
    void setVolume(int volume);

    /**
     * Registers the listener that receives the onSpeak events.
     */
    void setOnAnchorSpeakListener(OnAnchorSpeakListener onAnchorSpeakListener);

    void setTRTCEngine(IRTCEngine trtcEngine);

    void setLiveConfigService(LiveConfigServiceInterface liveConfigService);

    void setRTCAuxiliaryEffect(IRTCCustomAuxiliaryEffect rtcAuxiliaryEffect);

    /**
     * 设置日志接口
     */
    void setLogInterface(LogInterface logInterface);

}
