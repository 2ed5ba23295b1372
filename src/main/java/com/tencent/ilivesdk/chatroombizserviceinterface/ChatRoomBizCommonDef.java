/*
 * Central table of int codes for the chat-room service. Each group of constants is paired with an
 * Android @IntDef annotation, so lint checks that fields and parameters marked with it use only
 * the listed values. The annotations have SOURCE retention and are gone at runtime, so any int is
 * still accepted when the code runs. The codes travel as plain ints through the seat classes,
 * ChatRoomBizInfo and ChatRoomBizEventListener.onBizEvent. The one enum,
 * SetChatRoomGlobalConfigType, picks which ChatRoomGlobalConfig switch a setChatRoomConfig call
 * targets.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatRoomBizCommonDef {

    //直播间状态
    @IntDef({CHAT_ROOM_STATE_ON, CHAT_ROOM_STATE_OFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatRoomState {
    }

    //已连麦成员状态常量
    @IntDef({STATE_NO_STREAM, STATE_UPLOADING_STREAM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamState {
    }

    //主播状态
    @IntDef({ANCHOR_STATE_ONLINE, ANCHOR_STATE_PAUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorState {
    }

    //观众状态
    @IntDef({AUDIENCE_STATE_APPLYING,
            AUDIENCE_STATE_PASSED,
            AUDIENCE_STATE_INVITING,
            AUDIENCE_STATE_ACCEPTED,
            AUDIENCE_STATE_ENTERED,
            AUDIENCE_STATE_UPLOADING,
            AUDIENCE_STATE_MIXED,
            AUDIENCE_STATE_HANG,
            AUDIENCE_STATE_KICKING,
            AUDIENCE_STATE_EXITING,
            AUDIENCE_STATE_EXITED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudienceState {
    }

    //音频连麦状态
    @IntDef({VOICE_STATE_UNMUTE, VOICE_STATE_MUTE_ACTIVE, VOICE_STATE_MUTE_UNACTIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatVoiceState {
    }

    //音频连麦语音状态处理
    @IntDef({VOICE_OPTION_ANCHOR_CANCEL_MUTE_USER, VOICE_OPTION_ANCHOR_MUTE_USER, VOICE_OPTION_USER_CANCEL_MUTE, VOICE_OPTION_USER_MUTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatVoiceType {
    }

    //邀请操作
    @IntDef({INVITE_OPTION_AGREE, INVITE_OPTION_REFUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InviteOption {
    }

    //申请连麦操作
    @IntDef({OPTION_APPLY_CHAT, OPTION_CANCEL_APPLY_CHAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApplyOption {
    }

    //处理审批结果
    @IntDef({HANDLE_APPLY_OPTION_AGREE, HANDLE_APPLY_OPTION_REFUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HandleApplyOption {
    }

    //连麦模式
    @IntDef({MODE_AUDIO_CHAT, MODE_VIDEO_CHAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatMode {
    }

    //直播间类型
    @IntDef({TYPE_AUDIO_ROOM, TYPE_VIDEO_ROOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatRoomType {
    }

    //业务通道事件
    @IntDef({
            // Every EVENT_ code that an onBizEvent caller may pass must appear in this list; a
            // constant defined below but left off here is flagged by lint wherever
            // @ChatRoomBizEvent is applied.
            EVENT_CHAT_START,
            EVENT_CHAT_STOP,
            EVENT_CHAT_APPLY,
            EVENT_CHAT_APPROVE_AGREE,
            EVENT_CHAT_APPROVE_REFUSE,
            EVENT_CHAT_INVITE,
            EVENT_CHAT_ACCEPT_AGREE,
            EVENT_CHAT_ACCEPT_REFUSE,
            EVENT_CHAT_KICK_USER,
            EVENT_CHAT_USER_EXIT,
            EVENT_CHAT_ENTER_ROOM_PULL_STREAM,
            EVENT_CHAT_EXIT_ROOM,
            EVENT_CHAT_VOICE_ON_OP,
            EVENT_CHAT_VOICE_OFF_OP,
            EVENT_CHAT_VOICE_RESULT,
            EVENT_CHAT_ENTER_ROOM_MIX_SUCCESS,
            EVENT_CHAT_ROOM_STATE_UPDATE,
            EVENT_CHAT_ROOM_PARAM_CHANGE_SUCCESS,
            EVENT_GLOBAL_CHAT_VOICE_ON_OP,
            EVENT_GLOBAL_CHAT_VOICE_OFF_OP,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatRoomBizEvent {
    }

    //错误码
    @IntDef({
            // Only one value is listed, so lint accepts just 30007 where @ErrorCode is applied.
            CODE_NO_VERIFIED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
    }

    //用户类型
    @IntDef({
            // Also the leading field of a virtual UID; for example, USER_TYPE_CLOUD_GAME builds
            // strings starting with "1_".
            USER_TYPE_DEFAULT,
            USER_TYPE_CLOUD_GAME,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {
    }

    //直播间状态
    public static final int CHAT_ROOM_STATE_ON = 1;
    /**
     * ChatRoomBizInfo.chatRoomState holds one of these two values. An unset field reads 0, which
     * is neither.
     */
    public static final int CHAT_ROOM_STATE_OFF = 2;

    //已连麦成员状态常量
    public static final int STATE_NO_STREAM = 0;        //没有发布流
    /**
     * VirtualSeatInfo.chatState holds these values. Because 0 is an int field's default, a new
     * VirtualSeatInfo reads as having no stream.
     */
    public static final int STATE_UPLOADING_STREAM = 1; //连麦流上传中

    //主播状态
    public static final int ANCHOR_STATE_ONLINE = 1;    //主播在线
    /**
     * AnchorSeatInfo.anchorState holds these values. An unset field reads 0, which matches neither
     * state.
     */
    public static final int ANCHOR_STATE_PAUSE = 2;     //主播暂离

    //观众状态
    public static final int AUDIENCE_STATE_APPLYING = 1;    //申请连麦中
    /**
     * Audience states are numbered 1 to 11 with no gaps and 0 is unused, so a freshly created
     * AudienceSeatInfo has no valid state until one is assigned.
     */
    public static final int AUDIENCE_STATE_PASSED = 2;      //申请连麦通过，等待主播接受连麦中(可用于在拉流)
    public static final int AUDIENCE_STATE_INVITING = 3;    //邀请用户中
    public static final int AUDIENCE_STATE_ACCEPTED = 4;    //接受连麦，等待进入连麦中
    public static final int AUDIENCE_STATE_ENTERED = 5;     //进入连麦间中
    public static final int AUDIENCE_STATE_UPLOADING = 6;   //连麦流上传中
    /**
     * MIXED (7) follows UPLOADING (6): a user can be uploading before their stream appears in the
     * mixed picture.
     */
    public static final int AUDIENCE_STATE_MIXED = 7;       //用户视频流已被混到连麦画面中
    public static final int AUDIENCE_STATE_HANG = 8;        //连麦中，暂离
    public static final int AUDIENCE_STATE_KICKING = 9;     //踢出连麦过程中
    public static final int AUDIENCE_STATE_EXITING = 10;    //退出连麦中
    public static final int AUDIENCE_STATE_EXITED = 11;     //已经退出连麦

    //用户类型
    public static final int USER_TYPE_DEFAULT = 0;      //普通用户
    /**
     * Stored in ChatUser.userType and ChatRoomUidInfo.userType. For example, type 1 with uid 42
     * and sub id 0 builds the virtual UID 1_42_0.
     */
    public static final int USER_TYPE_CLOUD_GAME = 1;   //云游戏用户

    //邀请操作
    public static final int INVITE_OPTION_AGREE = 0;        //同意
    /**
     * The invite and handle-apply groups use 0 for agree and 1 for refuse, while the apply group
     * starts at 1. Values from different groups overlap, so only the annotation tells them apart.
     */
    public static final int INVITE_OPTION_REFUSE = 1;       //拒绝

    //申请连麦操作
    public static final int OPTION_APPLY_CHAT = 1;          //申请连麦
    /**
     * Passed as the option argument of applyChat.
     */
    public static final int OPTION_CANCEL_APPLY_CHAT = 2;   //取消申请连麦

    //处理审批结果
    public static final int HANDLE_APPLY_OPTION_AGREE = 0;      //通过申请
    public static final int HANDLE_APPLY_OPTION_REFUSE = 1;     //拒绝申请

    //错误码
    public static final int CODE_NO_VERIFIED = 30007;           //您还未实名认证

    //连麦模式
    public static final int MODE_AUDIO_CHAT = 1;        //纯音频
    /**
     * BaseChatSeatInfo.chatMode holds these values. The room types below use the same 1-for-audio,
     * 2-for-video numbering, but they are a separate set.
     */
    public static final int MODE_VIDEO_CHAT = 2;        //视频

    //音频连麦状态
    public static final int VOICE_STATE_UNMUTE = 0;             //解除静音
    /**
     * BaseChatSeatInfo.voiceState holds these values. An unset field reads 0, which counts as
     * unmuted.
     */
    public static final int VOICE_STATE_MUTE_ACTIVE = 1;        //用户主动静音
    public static final int VOICE_STATE_MUTE_UNACTIVE = 2;      //用户被动静音

    //音频连麦语音状态处理
    public static final int VOICE_OPTION_ANCHOR_CANCEL_MUTE_USER = 1;       //主播解禁用户音频
    /**
     * These are operation codes, not states: they say who changes mute and in which direction,
     * while the VOICE_STATE_ values above hold the result.
     */
    public static final int VOICE_OPTION_ANCHOR_MUTE_USER = 2;              //主播禁音用户
    public static final int VOICE_OPTION_USER_CANCEL_MUTE = 3;              //用户取消静音
    public static final int VOICE_OPTION_USER_MUTE = 4;                     //用户发起静音

    //直播间类型
    public static final int TYPE_AUDIO_ROOM = 1;        //语聊房
    /**
     * Passed to initChatRoomParam and reported back in ChatRoomBizInfo.chatRoomType.
     */
    public static final int TYPE_VIDEO_ROOM = 2;        //视频房

    //业务通道事件
    public static final int EVENT_CHAT_START = 1;                           //连麦开始
    /**
     * Codes 1 to 20 reach ChatRoomBizEventListener.onBizEvent as its bizEvent argument, together
     * with a room snapshot and an error code.
     */
    public static final int EVENT_CHAT_STOP = 2;                            //连麦结束
    public static final int EVENT_CHAT_APPLY = 3;                           //用户申请连麦 , 通知主播 {uid, nickname, avatar}
    public static final int EVENT_CHAT_APPROVE_AGREE = 4;                   //主播同意审批
    public static final int EVENT_CHAT_APPROVE_REFUSE = 5;                  //主播拒绝审批
    public static final int EVENT_CHAT_INVITE = 6;                          //邀请用户
    public static final int EVENT_CHAT_ACCEPT_AGREE = 7;                    //同意接受连麦
    public static final int EVENT_CHAT_ACCEPT_REFUSE = 8;                   //拒绝接受连麦
    public static final int EVENT_CHAT_KICK_USER = 9;                       //踢出用户
    public static final int EVENT_CHAT_USER_EXIT = 10;                      //退出连麦
    public static final int EVENT_CHAT_ENTER_ROOM_PULL_STREAM = 11;         //进入连麦直播间后，开启拉流
    public static final int EVENT_CHAT_EXIT_ROOM = 12;                      //退出连麦直播间后，关闭拉流相关操作
    public static final int EVENT_CHAT_VOICE_ON_OP = 13;                    //解除语音操作
    public static final int EVENT_CHAT_VOICE_OFF_OP = 14;                   //禁音语音操作
    public static final int EVENT_CHAT_VOICE_RESULT = 15;                   //用户被动禁音结果通知
    public static final int EVENT_CHAT_ENTER_ROOM_MIX_SUCCESS = 16;         //进入连麦直播间混流成功，更换画面布局
    public static final int EVENT_CHAT_ROOM_STATE_UPDATE = 17;              //直播间状态更新
    public static final int EVENT_CHAT_ROOM_PARAM_CHANGE_SUCCESS = 18;      //修改云端配置成功
    /**
     * Room-wide mute results arrive as 19 and 20, separate from the per-user voice operations 13
     * and 14.
     */
    public static final int EVENT_GLOBAL_CHAT_VOICE_ON_OP = 19;             //所有成员全局取消禁麦成功
    public static final int EVENT_GLOBAL_CHAT_VOICE_OFF_OP = 20;            //所有成员全局禁麦成功

    /**
     * Each constant stores an explicit int in value, so reordering the constants leaves the codes
     * unchanged, unlike ordinal(). TYPE_NEED_APPROVAL pairs with ChatRoomGlobalConfig.needApprove
     * and TYPE_MUTED with globalMute.
     */
    public enum SetChatRoomGlobalConfigType {
        TYPE_BEGIN(0),
        TYPE_NEED_APPROVAL(1),
        TYPE_MUTED(2);
        public final int value;

        SetChatRoomGlobalConfigType(int type) {
            this.value = type;
        }
    }
}
