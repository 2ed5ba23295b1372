/*
 * Integer constants for multi-link-mic: mix types, event types, anchor states, room types, play
 * modes and user types. Each group is paired with an IntDef annotation that is retained only in
 * source. The IDE can therefore flag an int outside the group wherever a parameter or field is
 * annotated, but nothing checks the values at runtime.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MultiLinkMicBizCommonDef {

    public static final int MIX_TYPE_AV = 0;
    public static final int MIX_TYPE_VIDEO = 1;
    public static final int MIX_TYPE_AUDIO = 2;

    @IntDef(value = {
            MIX_TYPE_AV,
            MIX_TYPE_VIDEO,
            MIX_TYPE_AUDIO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MixType {

    }

    /**
     * Events 1 to 5 cover the invite lifecycle: invite, approve, reject, time-out and cancel.
     * Update and end sit apart at 101 and 102.
     */
    public static final int EVENT_INVITE = 1;

    public static final int EVENT_APPROVE = 2;

    public static final int EVENT_REJECT = 3;

    public static final int EVENT_TIME_OUT = 4;

    public static final int EVENT_CANCEL = 5;

    public static final int EVENT_UPDATE_INFO = 101;

    public static final int EVENT_END = 102;

    @IntDef(value = {
            EVENT_INVITE,
            EVENT_APPROVE,
            EVENT_REJECT,
            EVENT_TIME_OUT,
            EVENT_CANCEL,
            EVENT_UPDATE_INFO,
            EVENT_END
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {

    }

    /**
     * Anchor states rise in steps of ten, from inviting (10) to exited (60). 11 is the inviting
     * variant that can no longer be cancelled.
     */
    public static final int ANCHOR_STATE_INVITING = 10;

    /**
     * 被邀请方同意加入后，不可取消邀请方的加入请求
     */
    public static final int ANCHOR_STATE_INVITING_NON_CANCELABLE = 11;

    public static final int ANCHOR_STATE_INVITED = 20;

    public static final int ANCHOR_STATE_LINKING = 30;

    public static final int ANCHOR_STATE_LINKED = 40;

    public static final int ANCHOR_STATE_EXITING = 50;

    public static final int ANCHOR_STATE_EXITED = 60;

    @IntDef(value = {
            ANCHOR_STATE_INVITING,
            ANCHOR_STATE_INVITING_NON_CANCELABLE,
            ANCHOR_STATE_INVITED,
            ANCHOR_STATE_LINKING,
            ANCHOR_STATE_LINKED,
            ANCHOR_STATE_EXITING,
            ANCHOR_STATE_EXITED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorState {

    }

    /**
     * 多人连线玩法类型
     *
     * TYPE_AUDIO_ROOM : 语音房
     * TYPE_VIDEO_ROOM : 视频房
     */
    public static final int TYPE_AUDIO_ROOM = 1;
    /**
     * These two values form the MultiLinkMicType group below.
     */
    public static final int TYPE_VIDEO_ROOM = 2;

    @IntDef(value = {
            TYPE_AUDIO_ROOM,
            TYPE_VIDEO_ROOM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MultiLinkMicType {

    }

    /**
     *  纯音频和视频间流程区分玩法模式
     */
    public static final int PLAY_MODE_DEFAULT = 0;  // 音视频间基础模式
    /**
     * Has the same number as the ordinal of InviteRequestInfo.PlayMode.MODE_ACCOMPANY_WATCH, which
     * is 1.
     */
    public static final int PLAY_MODE_ACCOMPANY_WATCH = 1;  // 多人看直播玩法

    @IntDef(value = {
            PLAY_MODE_DEFAULT,
            PLAY_MODE_ACCOMPANY_WATCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MultiLinkMicPlayMode {
    }

    /**
     * 主播类型：真实用户和TimeGo用户
     */
    public static final int USER_TYPE_DEFAULT = 0;
    /**
     * AnchorBizInfo.userType holds this value for a TimeGo user; the default 0 is a real user.
     */
    public static final int USER_TYPE_VIRTUAL = 1;

    @IntDef(value = {
            USER_TYPE_DEFAULT,
            USER_TYPE_VIRTUAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {

    }
}
