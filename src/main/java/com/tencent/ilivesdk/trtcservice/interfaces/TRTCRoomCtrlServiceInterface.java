package com.tencent.ilivesdk.trtcservice.interfaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.tencent.ilivesdk.basemediaservice.interfaces.CatonListener;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * Main room control: entering and leaving rooms, remote views, audio, gear, SEI and screen
 * capture.
 */
public interface TRTCRoomCtrlServiceInterface {
    /**
     * -1 marks a user outside the AV room, separate from the anchor (0) and audience (1) roles.
     */
    int ROLE_NOT_IN_AV_ROOM = -1;
    /**
     * 主播
     */
    int ROLE_ANCHOR = 0;
    /**
     * 观众
     */
    int ROLE_AUDIENCE = 1;

    @IntDef({ROLE_NOT_IN_AV_ROOM, ROLE_ANCHOR, ROLE_AUDIENCE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Role {
    }

    /**
     * Only these four AGC levels are valid for setAudioAGCLevel; 0 turns off automatic gain.
     */
    int AGC_LEVEL_ZERO = 0;
    int AGC_LEVEL_30 = 30;
    int AGC_LEVEL_60 = 60;
    int AGC_LEVEL_100 = 100;

    @IntDef({AGC_LEVEL_ZERO,
            AGC_LEVEL_30, AGC_LEVEL_60, AGC_LEVEL_100})
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioAGCLevel {
    }

    /**
     * Engine used by the room calls; set it before entering a room.
     */
    void setTRTCEngine(IRTCEngine mTRTCEngine);

    /***
     * 设置伴奏的混音音量大小
     * @param volume 音量值
     */
    void setAudioCaptureVolume(int volume);

    /**
     * 设置系统麦克风音量类型。
     *
     * @param type 音量类型 0: 自动； 1: 媒体音量； 2: 通话音量。
     */
    void setSystemVolumeType(int type);

    /**
     * 设置音频 自动增益 等级 0 不做自动增益调整；30 增益30dB；60 增益60dB；100增益100dB。
     *
     * @param agc 增益等级
     */
    void setAudioAGCLevel(int agc);


    /**
     * Room events delivered to every listener added with addTRTCRoomCtrlListener.
     */
    interface TRTCRoomCtrlListener {
        /**
         * 收到SEI消息的回调
         * 用来接收其它推流端带过来的含有 UUID+自定义消息 这样格式的SEI消息
         * 因此当其他端没有发送SEI消息 或者发送未含有10个字节长度的UUID的SEI消息 此回调将不会执行
         * @param identifier 发送该 SEI 消息的用户的id
         * @param data SEI 数据
         */
        void onReceiveSei(String identifier, byte[] data);

        /**
         * 当离开房间后 被调用
         * @param result 退出结果
         */
        void onExitRoom(int result);

        /**
         * 当进入房间后 被调用
         * @param result result > 0 进房间成功，result为加入房间所消耗的时间 result < 0 进房间失败，result为错误码
         * @param groupId 进入的房间ID
         */
        void onEnterRoom(long result, String groupId);

        /**
         * 当房间开启了自动接收 regardlessAutoRecvCameraVideo 此时 只有主播有画面
         */
        void onRemoteUserVideoAvailable(String userId, boolean isCameraAvailable);

        /**
         * 用于判断是否可以订阅相机流 true表示可以订阅 否则不可以订阅
         */
        void onRemoteUserAudioAvailable(String userId, boolean isAudioAvailable);

        /**
         * @param zegoRole 主播或观众
         */
        void onSwitchRole(int zegoRole, String desc);

        /**
         * 首帧视频回调函数
         * @param userId    user id
         * @param width     视频宽
         * @param height    视频高
         * @param err       错误码
         */
        void onUserFirstVideoFrameReceived(String userId, int width, int height, int err);
    }

    /**
     * 进入房间
     *
     * @param enterLiveInfo 进入房间需要的信息
     */
    void enterRoom(TRTCMediaRequestInfo enterLiveInfo);

    /**
     * 退出Room
     */
    void exitRoom();

    /**
     * 解绑View
     */
    void stopRemoteView(String userId);

    /**
     * Per-user mute; muteAllRemoteAudio applies to every remote stream at once.
     */
    void muteRemoteAudio(String userId, boolean isMute);

    /**
     * 静音或恢复所有远端音频
     */
    void muteAllRemoteAudio(boolean mute);

    /**
     * 设置远端用户的播放模式
     *
     * @param userId    远端用户Id
     * @param scaleType 参考类型定义{@link com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface.ScaleType}
     */
    void setRemoteRenderScaleType(String userId, int scaleType);

    /**
     * The annotation comes before the constants it names, which Java allows inside an interface.
     */
    @IntDef({RENDER_SCALE_FILL, RENDER_SCALE_FIT})
    @Retention(RetentionPolicy.SOURCE)
    @interface ScaleType {
    }

    /**
     * FILL is 0 and FIT is 1, the values setRemoteRenderScaleType accepts.
     */
    int RENDER_SCALE_FILL = 0;
    int RENDER_SCALE_FIT = 1;

    /**
     * 开始渲染一条远端用户的视频
     *
     * @param userId          远端用户Id
     * @param videoRenderView 显示的View
     */
    void startRemoteView(String userId, ViewGroup videoRenderView);

    /**
     * 获取远端用户的视频是否在等待接收，如果为true说明当前远端视频流sdk正在等待服务器响应，如果长时间没回复具备重试操作
     *
     * @param id 远端用户id
     * @return 是否在接收中
     */
    boolean isRemoteVideoWaitForConnect(String id);

    /**
     * 设置mix转码编码参数
     */
    void setMixTransCodingConfig(RTCTranscodingConfig mixTransCodingConfig);

    /**
     * 设置视频码率 例如720p 传递1300*1000 480p 传递 900*1000
     *
     * @param videoParam 参考{@link com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam}
     */
    void setTRTCVideoParam(TRTCVideoParam videoParam);

    /**
     * @param mIsLandscape true landscape false portrait
     */
    void setVideoLandscape(boolean mIsLandscape);

    /**
     * Start and stop calls should be paired so network monitoring does not run past the room.
     */
    void startMonitoringNetwork();

    void stopMonitoringNetwork();

    /**
     * 获取视频质量数据
     */
    TRTCQualityStatistics getQualityStatistics();

    /**
     * 获取视频质量数据
     */
    RTCQualityStatistics getRTCQualityStatistics();

    /**
     * Pause and resume suspend room media without leaving the room.
     */
    void pause();

    void resume();

    /**
     * Call before enterRoom; statusNotify receives player status changes.
     */
    void init(Context context, IPlayerStatusNotify statusNotify);

    /**
     * 切换横竖屏和重启采集
     * @param isLandscape true: 横屏模式 false: 竖屏模式
     */
    void switchVideoOrientation(boolean isLandscape);

    /**
     * 重新获取当前的档位
     */
    int getGear();

    /**
     * Encode tag string, as produced by TRTCVideoParam.getEncodeTagFromType.
     */
    String getEncodeType();

    /**
     * 设置档位 档位不变只发信令，档位不同会触发流切档
     */
    void setGear(TRTCGearParam trtcGearParam, OnChangeAnchorGearListener onChangeAnchorGearListener);

    /**
     * error and desc report how the gear switch finished.
     */
    interface OnChangeAnchorGearListener {
        /**
         * 连麦切换加速流程回调
         */
        void onComplete(int error, String desc);
    }

    /**
     * 再Audio Only 的情况下 发送PingPong包去保活
     */
    void startSendFrameForAudioOnly();

    /**
     * 停止Audio Only 的情况下 发送PingPong包去保活
     */
    void stopSendFrameForAudioOnly();

    /**
     * Adapter giving config, music, enter room info and gear level to the room service.
     */
    void setServiceAdapter(TRTCRoomServiceAdapter roomServiceAdapter);

    /**
     * Orientation and DPI are fixed at start; the result comes through TRTCScreenCapListener.
     */
    void screenCapture(boolean isLandSpace, boolean isHighDPI);

    void stopScreenCapture();

    /**
     * true stops sending local video; the image from setVideoMuteImage can stand in for it.
     */
    void disableSendLocalVideo(boolean isDisable);

    /**
     * Listeners are removed with the same instance that was added.
     */
    void addTRTCRoomCtrlListener(TRTCRoomCtrlListener trtcRoomCtrlListener);

    void removeTRTCRoomCtrlListener(TRTCRoomCtrlListener trtcRoomCtrlListener);

    /**
     * 不支持所有draw风格
     *
     * @param bitmap 设置图片
     */
    void setVideoMuteImage(Bitmap bitmap);

    /**
     * Stops and restarts local audio without leaving the room.
     */
    void stopAudio();

    void startAudio();

    /**
     * Registers the listener that receives screen capture events.
     */
    void enableScreenSource(TRTCScreenCapListener trtcScreenCapListener);


    /**
     * 发送自定义的json消息 比如点赞请求
     * @param cmd 请求操作
     * @param extInfo 具体数据
     */
    void sendCustomSei(String cmd, JSONObject extInfo);

    /***
     * 发送声音大小信息的Sei消息
     */
    void sendVolumeSeiInfo(long volume);

    /**
     * sei收发开关
     */
    @Deprecated
    void setSendVolumeSeiEnable(boolean isEnableSend);

    /**
     * Screen capture lifecycle; reason and errCode values come from the capture engine.
     */
    interface TRTCScreenCapListener {
        void onScreenCaptureStarted();

        void onScreenCaptureStopped(int reason);

        void onScreenCapturePaused(int reason);

        void onScreenCaptureResumed(int reason);

        void onScreenCaptureError(int errCode, String errMsg, Bundle extraInfo);

        /**
         * Called when screen capture permission is refused, separate from onScreenCaptureError.
         */
        void onPermissionDeny(int errCode, String errMsg, Bundle extraInfo);
    }

    /**
     * Receives stutter reports.
     */
    void setCatonListener(CatonListener catonListener);

    /**
     * 获取动态音量的生成器
     */
    long getDynamicVolume(String userId) ;

    /**
     * role takes a Role value; desc may be null.
     */
    void switchRole(int role, @Nullable String desc);

    void setTRTCConfigService(TRTCConfigServiceInterface trtcConfigService);

    /**
     * The video parameters the room pushes with now.
     */
    TRTCVideoParam getTRTCVideoParam();
}
