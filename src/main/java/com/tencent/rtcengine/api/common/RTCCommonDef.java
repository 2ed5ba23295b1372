/*
 * Gathers the integer constants the engine's public API uses for codec, scene, resolution, role,
 * state, event and stream-mixing settings. Each group is paired with an @IntDef annotation, so
 * Android lint can flag an argument or return value that is not one of the listed constants.
 * Source retention means the annotations are gone after compilation and plain ints remain at
 * runtime. The class holds no state and no methods.
 */
package com.tencent.rtcengine.api.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCCommonDef {

    /**
     * 视频编码类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_VIDEO_CODEC_NONE, RTC_VIDEO_CODEC_H_264, RTC_VIDEO_CODEC_H_265})
    public @interface RTCVideoCodecType {
    }

    public static final int RTC_VIDEO_CODEC_NONE = 0;
    public static final int RTC_VIDEO_CODEC_H_264 = 1 << 0;
    public static final int RTC_VIDEO_CODEC_H_265 = 1 << 1;

    /**
     * RTCEngine 功能可选ID
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_OPTIONAL_BEFORE_BOOL_CAMERA_FIXED_MODE, RTC_OPTIONAL_BEFORE_LONG_AUDIO_VOLUME_EVALUATION_INTERVAL_MS})
    public @interface RTCOptionalID {
    }

    /**
     * Used as the optionalId of RTCOptionalParam build methods; this option carries two extra
     * params per its note, and only the four-argument overloads there, such as buildLong(id,
     * value, param1, param2), can hold them.
     */
    public static final int RTC_OPTIONAL_BEFORE_BOOL_CAMERA_FIXED_MODE = 1;  //开启相机固定采集模式： param1为是否开启固定模式的开关，param2为固定采集帧率
    public static final int RTC_OPTIONAL_BEFORE_LONG_AUDIO_VOLUME_EVALUATION_INTERVAL_MS = 1001;  //设置音量回调的时间间隔 （大于0表示开启，建议值在 100 ~ 500 之间）

    /**
     * RTCEngine 房间业务场景
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_SCENE_VIDEO_CALL, RTC_SCENE_LIVE, RTC_SCENE_AUDIO_CALL, RTC_SCENE_VOICE_CHAT_ROOM})
    public @interface RTCScene {

    }

    public static final int RTC_SCENE_VIDEO_CALL = 0;    //视频通话（VideoCall）场景
    public static final int RTC_SCENE_LIVE = 1;          //直播（Live）场景
    public static final int RTC_SCENE_AUDIO_CALL = 2;    //语音通话（AudioCall）场景
    public static final int RTC_SCENE_VOICE_CHAT_ROOM = 3;  //语聊房（VoiceChatRoom）场景

    /**
     * 视频输出视角
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_RESOLUTION_MODE_LANDSCAPE, RTC_RESOLUTION_MODE_PORTRAIT, RTC_RESOLUTION_MODE_REVERSE_LANDSCAPE, RTC_RESOLUTION_MODE_REVERSE_PORTRAIT})
    public @interface RTCResolutionMode {

    }

    public static final int RTC_RESOLUTION_MODE_LANDSCAPE = 0;           //视频宽度大于高度（横屏），RTCEngine SDK 默认开启重力感应自适应视频输出模式，以 Landscape 为准
    public static final int RTC_RESOLUTION_MODE_PORTRAIT = 1;            //视频高度大于宽度（竖屏）
    public static final int RTC_RESOLUTION_MODE_REVERSE_LANDSCAPE = 2;   //发送的视频宽度大于高度（横屏），但是旋转了 180 度
    public static final int RTC_RESOLUTION_MODE_REVERSE_PORTRAIT = 3;    //发送的视频高度大于宽度（竖屏）,但是旋转了 180 度

    /**
     * 视频输出分辨率
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_RESOLUTION_LEVEL_480_270, RTC_RESOLUTION_LEVEL_640_360, RTC_RESOLUTION_LEVEL_960_540,
            RTC_RESOLUTION_LEVEL_1280_720, RTC_RESOLUTION_LEVEL_1920_1080, RTC_RESOLUTION_LEVEL_120_120, RTC_RESOLUTION_LEVEL_160_160,
            RTC_RESOLUTION_LEVEL_270_270, RTC_RESOLUTION_LEVEL_480_480})
    public @interface RTCResolutionLevel {

    }

    /**
     * Video levels run 0 to 4 while picture levels start at 100, so the two sets never overlap and
     * a value's range shows which set it belongs to.
     */
    public static final int RTC_RESOLUTION_LEVEL_480_270 = 0;
    public static final int RTC_RESOLUTION_LEVEL_640_360 = 1;
    public static final int RTC_RESOLUTION_LEVEL_960_540 = 2;
    public static final int RTC_RESOLUTION_LEVEL_1280_720 = 3;
    public static final int RTC_RESOLUTION_LEVEL_1920_1080 = 4;

    //图片
    public static final int RTC_RESOLUTION_LEVEL_120_120 = 100;
    public static final int RTC_RESOLUTION_LEVEL_160_160 = 101;
    public static final int RTC_RESOLUTION_LEVEL_270_270 = 102;
    public static final int RTC_RESOLUTION_LEVEL_480_480 = 103;

    /**
     * 角色类型（以通话场景业务为准）
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_ROLE_TYPE_ANCHOR, RTC_ROLE_TYPE_AUDIENCE})
    public @interface RTCRoleType {

    }

    public static final int RTC_ROLE_TYPE_ANCHOR = 0;   //主播
    public static final int RTC_ROLE_TYPE_AUDIENCE = 1; //观众

    /**
     * RTCEngineState 状态
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_ENGINE_STATE_NOT_INIT, RTC_ENGINE_STATE_INITING, RTC_ENGINE_STATE_INIT_SUCCESS, RTC_ENGINE_STATE_INIT_FAILED})
    public @interface RTCEngineState {

    }

    /**
     * States run 0 to 3 in the order an init passes through: not started, in progress, then
     * success or failure as the two end values.
     */
    public static final int RTC_ENGINE_STATE_NOT_INIT = 0;                                //引擎未初始化
    public static final int RTC_ENGINE_STATE_INITING = 1;                                 //引擎初始化中
    public static final int RTC_ENGINE_STATE_INIT_SUCCESS = 2;                            //引擎初始化成功
    public static final int RTC_ENGINE_STATE_INIT_FAILED = 3;                             //引擎初始化失败

    /**
     * 视频流类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_VIDEO_STREAM_TYPE_BIG, RTC_VIDEO_STREAM_TYPE_SMALL, RTC_VIDEO_STREAM_TYPE_SUB})
    public @interface RTCVideoStreamType {

    }

    /**
     * Stream types are plain indexes from 0, not bits, so a single value names exactly one stream
     * type.
     */
    public static final int RTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int RTC_VIDEO_STREAM_TYPE_SMALL = 1;
    public static final int RTC_VIDEO_STREAM_TYPE_SUB = 2;

    /**
     * 底层引擎的类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_ENGINE_TYPE_TRTC})
    public @interface RTCEngineType {

    }

    public static final int RTC_ENGINE_TYPE_TRTC = 1;      //TRTC 底层引擎

    /**
     * 房间事件定义
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_ROOM_EVENT_ERROR, RTC_ROOM_EVENT_WARNING, RTC_ROOM_EVENT_CONNECTION_LOST, RTC_ROOM_EVENT_TRY_RECONNECTION, RTC_ROOM_EVENT_CONNECTION_RECOVERY})
    public @interface RTCRoomEventID {

    }

    /**
     * Room event IDs sit in a block from 1000 to 1004, apart from the small values elsewhere in
     * this class; the three connection events run in the order lost, retrying, recovered.
     */
    public static final int RTC_ROOM_EVENT_ERROR = 1000;              //引擎错误
    public static final int RTC_ROOM_EVENT_WARNING = 1001;            //引擎警告
    public static final int RTC_ROOM_EVENT_CONNECTION_LOST = 1002;    //连接断开（客户端断开连接，即网络环境变化时如由 Wi-Fi 切换到流量网络等）
    public static final int RTC_ROOM_EVENT_TRY_RECONNECTION = 1003;   //尝试重新连接
    public static final int RTC_ROOM_EVENT_CONNECTION_RECOVERY = 1004;//连接恢复（客户端断开连接，即网络环境变化时如由 Wi-Fi 切换到流量网络等）

    /**
     * 离开房间原因回调事件
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_EXIT_ROOM_BY_USER, RTC_EXIT_ROOM_BY_SERVER, RTC_EXIT_ROOM_BY_DISMISS})
    public @interface RTCExitRoomReason {

    }

    /**
     * Exit reasons start at 0 for a client-side exit; 1 and 2 are the cases where the room is left
     * without the client asking.
     */
    public static final int RTC_EXIT_ROOM_BY_USER = 0;       //客户端主动退出房间（调用 exitRoom 接口退出）
    public static final int RTC_EXIT_ROOM_BY_SERVER = 1;     //被服务器踢出房间
    public static final int RTC_EXIT_ROOM_BY_DISMISS = 2;    //房间被解散

    /**
     * RTC 混流类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_MIXINPUTTYPE_AUDIOVIDEO, RTC_MIXINPUTTYPE_PUREVIDEO, RTC_MIXINPUTTYPE_PUREAUDIO})
    public @interface RTCMixInputType {

    }

    /**
     * Mix input types start at 1, so 0 falls outside this set.
     */
    public static final int RTC_MIXINPUTTYPE_AUDIOVIDEO = 1;      //音视频混合
    public static final int RTC_MIXINPUTTYPE_PUREVIDEO = 2;       //纯视频混合
    public static final int RTC_MIXINPUTTYPE_PUREAUDIO = 3;       //纯音频混合

    /**
     * RTC 混流配置模式
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_TRANSCODINGCONFIGMODE_MANUAL, RTC_TRANSCODINGCONFIGMODE_TEMPLATE_PRESETLAYOUT, RTC_TRANSCODINGCONFIGMODE_TEMPLATE_PUREAUDIO, RTC_TRANSCODINGCONFIGMODE_TEMPLATE_SCREENSHARING})
    public @interface RTCTranscodingConfigMode {

    }

    /**
     * Values do not follow line order: MANUAL is 1, PUREAUDIO 2, PRESETLAYOUT 3 and SCREENSHARING
     * 4, so compare against the names rather than relying on declaration order.
     */
    public static final int RTC_TRANSCODINGCONFIGMODE_MANUAL = 1;       //手动配置混流参数
    public static final int RTC_TRANSCODINGCONFIGMODE_TEMPLATE_PRESETLAYOUT = 3;    //预排版对应的预置模板
    public static final int RTC_TRANSCODINGCONFIGMODE_TEMPLATE_PUREAUDIO = 2;       //纯语音对应的预置模板
    public static final int RTC_TRANSCODINGCONFIGMODE_TEMPLATE_SCREENSHARING = 4;   //屏幕分享对应的预置模板

}
