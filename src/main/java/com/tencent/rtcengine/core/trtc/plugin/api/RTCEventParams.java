/*
 * Holds the typed payloads that travel with plugin events. RTCBaseParam carries timing and two
 * spare long values, RTCSubroomParam adds a room ID, and each event kind extends one of them with
 * its own read-only fields. A caller fills a payload through its nested Builder, whose setters
 * write straight into the one instance created in the Builder constructor; build returns that same
 * instance. The payload then goes to RTCPluginManager.onEvent, which stamps the time and extension
 * fields before posting it to the plugin thread, where each plugin's onEvent receives it as an
 * Object.
 */
package com.tencent.rtcengine.core.trtc.plugin.api;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * 事件参数类型
 */
public class RTCEventParams {

    /**
     * 基础param type
     */
    public static class RTCBaseParam {
        /**
         * Filled from SystemClock.elapsedRealtime by RTCPluginManager.onEvent, which overwrites
         * any earlier value; it keeps counting through deep sleep, so it suits measuring the
         * interval between two events.
         */
        public long mEventTime;                     //事件产生时间elapsedRealTime
        /**
         * Wall-clock milliseconds from System.currentTimeMillis, also stamped by
         * RTCPluginManager.onEvent; it can jump when the device clock changes, so durations should
         * use mEventTime instead.
         */
        public long mEventRealTime;                 //事件对应unix时间戳unixTime
        /**
         * Both extension values are always replaced by the extendLongParam arguments of
         * RTCPluginManager.onEvent, so values set on the payload beforehand do not survive the
         * call.
         */
        public long mExtendLongParam1;              //扩展字段[Long]1
        public long mExtendLongParam2;              //扩展字段[Long]2

        /**
         * Every subclass except ConnectOtherRoomParam inherits this unchanged, so their own fields
         * never appear in the text.
         */
        @Override
        public String toString() {
            // Produces e.g. RTCBaseParam{eventTime:5000, eventRealTime:9000, param1:0, param2:0}.
            return "RTCBaseParam{" +
                    "eventTime:" + mEventTime +
                    ", eventRealTime:" + mEventRealTime +
                    ", param1:" + mExtendLongParam1 +
                    ", param2:" + mExtendLongParam2 +
                    '}';
        }
    }

    /** ---------------------------进房回调类型事件参数---------------------------**/
    /**
     * 子房间进房 type
     */
    public static class RTCSubroomParam extends RTCBaseParam{
        /**
         * Null until setRoomId is called; subclass builders can reach this private field only
         * through setRoomId.
         */
        private RTCRoomIDInfo mRoomId;           //父子房间ID

        public RTCRoomIDInfo getRoomId() {
            return mRoomId;
        }

        /**
         * Public, so the room ID can still be replaced after a builder has returned the object.
         */
        public void setRoomId(RTCRoomIDInfo roomId) {
            this.mRoomId = roomId;
        }
    }

    /**
     * 进房参数类 type
     */
    public static class EnterRoomParam extends RTCSubroomParam {
        /**
         * Stored by reference, so later changes the caller makes to the same TRTCParams object are
         * visible through getTRTCParams.
         */
        private TRTCCloudDef.TRTCParams mEnterRoomParam;     //进房参数
        /**
         * Stays 0 when setLiveScene is never called.
         */
        private int mLiveScene;                 //LiveRoom场景

        public TRTCCloudDef.TRTCParams getTRTCParams() {
            return mEnterRoomParam;
        }

        public int getLiveScene(){return mLiveScene;}

        /**
         * 参数构建器
         */
        public static class Builder {
            /**
             * Created once in the constructor; each setter mutates it and build hands out this
             * same object. A builder used again after build therefore keeps changing the already
             * returned instance, and repeated build calls return one shared object; every Builder
             * in this class works the same way.
             */
            private EnterRoomParam initParam;

            public Builder() {
                initParam = new EnterRoomParam();
            }

            /**
             * 设置 TRTCParams 基础参数
             * @param params TRTCParams基础参数
             * @return
             */
            public Builder setTRTCParams(TRTCCloudDef.TRTCParams params) {
                // Only the reference is kept; no copy of the TRTCParams is made.
                initParam.mEnterRoomParam = params;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public Builder setLiveScene(int liveScene) {
                initParam.mLiveScene = liveScene;
                return this;
            }

            /**
             * No validation happens here: fields that were never set stay null or 0.
             */
            public EnterRoomParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 进房回调param type
     */
    public static class EnterRoomCBParam extends RTCSubroomParam {
        /**
         * Holds whatever long setResult received; 0 if setResult was never called.
         */
        private long mEnterRoomResult;      //进房结果
        public long getEnterRoomResult() {
            return mEnterRoomResult;
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private EnterRoomCBParam initParam;

            public Builder() {
                this.initParam = new EnterRoomCBParam();
            }

            /**
             * 设置 mEnterRoomResult 进房结果
             * @param invokeTime 进房结果
             * @return
             */
            public Builder setResult(long invokeTime) {
                // The argument is stored unchanged as the enter-room result.
                this.initParam.mEnterRoomResult = invokeTime;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public EnterRoomCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 退房开始 param type
     */
    public static class ExitRoomParam extends RTCSubroomParam {
        /**
         * 参数构建器
         */
        public static class Builder {
            /**
             * Exit carries only the inherited room ID and base fields, so setRoomId is the only
             * setter.
             */
            private ExitRoomParam initParam;

            public Builder() {
                this.initParam = new ExitRoomParam();
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }
            public ExitRoomParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 退房回调 param type
     */
    public static class ExitRoomCBParam extends RTCSubroomParam {
        /**
         * Defaults to 0 if setReason is not called, which cannot be told apart from an explicit
         * reason of 0.
         */
        private int mExitRoomReason;  //退房原因
        public int getExitRoomReason() {
            return mExitRoomReason;
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private ExitRoomCBParam initParam;

            public Builder() {
                this.initParam = new ExitRoomCBParam();
            }

            /**
             * 设置退房原因
             * @param reason 退房原因
             * @return
             */
            public Builder setReason(int reason) {
                // Stored as given; no range check is made on the reason code.
                this.initParam.mExitRoomReason = reason;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public ExitRoomCBParam build() {
                return this.initParam;
            }
        }
    }

    /** ---------------------------跨房连麦事件类型事件参数---------------------------**/
    /**
     * 跨房开始 param type
     */
    public static class ConnectOtherRoomParam extends RTCBaseParam {
        /**
         * Passed through as an opaque string; nothing in this class parses or checks the JSON.
         */
        private String mConnectRoomParamJson;   //连接参数JSON
        public String getConnectRoomParamJson() {
            return mConnectRoomParamJson;
        }
        /**
         * Appends the base string with no separator. For example, json "{}" with eventTime 5 and
         * eventRealTime 9 prints ConnectOtherRoomParam{json:'{}'RTCBaseParam{eventTime:5,
         * eventRealTime:9, param1:0, param2:0}}. A null JSON prints as json:'null'.
         */
        @Override
        public String toString() {
            return "ConnectOtherRoomParam{" +
                    "json:'" + mConnectRoomParamJson + "'" +
                    super.toString() +
                    '}';
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private ConnectOtherRoomParam initParam;

            /**
             * The single payload that all setters and build share is created here.
             */
            public Builder() {
                this.initParam = new ConnectOtherRoomParam();
            }

            /**
             * 设置 mConnectRoomParamJson 连接参数JSON
             * @param connectParam 连接参数JSON
             * @return
             */
            public Builder setConnectParam(String connectParam) {
                this.initParam.mConnectRoomParamJson = connectParam;
                return this;
            }

            public ConnectOtherRoomParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 跨房回调 param type
     */
    public static class ConnectOtherRoomCBParam extends RTCBaseParam {
        /**
         * Error code, message and user ID are set independently; any left unset stays 0 or null.
         */
        private int mConnectRoomErrCode;        //连接错误码
        private String mConnectRoomErrMsg;      //连接错误信息
        private String mConnectRoomUserID;      //连接用户名
        public int getConnectRoomErrCode() {
            return mConnectRoomErrCode;
        }
        public String getConnectRoomErrMsg() {
            return mConnectRoomErrMsg;
        }
        public String getConnectRoomUserID() {
            return mConnectRoomUserID;
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private ConnectOtherRoomCBParam initParam;
            public Builder() {
                this.initParam = new ConnectOtherRoomCBParam();
            }
            /**
             * 设置 mConnectRoomErrCode 连接错误码
             * @param errCode 连接错误码
             * @return
             */
            public Builder setErrCode(int errCode) {
                this.initParam.mConnectRoomErrCode = errCode;
                return this;
            }

            /**
             * 设置 mConnectRoomErrMsg 连接错误信息
             * @param errMsg 连接错误信息
             * @return
             */
            public Builder setErrMsg(String errMsg) {
                this.initParam.mConnectRoomErrMsg = errMsg;
                return this;
            }

            /**
             * 设置 mConnectRoomUserID 连接用户名
             * @param userId 连接用户名
             * @return
             */
            public Builder setUserID(String userId) {
                this.initParam.mConnectRoomUserID = userId;
                return this;
            }

            /**
             * Returns the shared instance even if none of the three setters ran.
             */
            public ConnectOtherRoomCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 断开跨房开始 param type
     */
    public static class DisConnectOtherRoomParam extends RTCBaseParam {

    }

    /**
     * 断开跨房回调 param type
     */
    public static class DisConnectRoomCBParam extends RTCBaseParam {
        /**
         * Unlike the connect callback, no user ID travels with a disconnect result, only code and
         * message.
         */
        private int mDisConnectRoomErrCode;     //断开跨房错误码
        private String mDisConnectRoomErrMsg;   //断开跨房错误信息
        public int getDisConnectRoomErrCode() {
            return mDisConnectRoomErrCode;
        }
        public String getDisConnectRoomErrMsg() {
            return mDisConnectRoomErrMsg;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private DisConnectRoomCBParam initParam;
            public Builder() {
                this.initParam = new DisConnectRoomCBParam();
            }

            /**
             * 设置 mDisConnectRoomErrCode 断开跨房错误码
             * @param errCode 断开跨房错误码
             * @return
             */
            public Builder setErrCode(int errCode) {
                this.initParam.mDisConnectRoomErrCode = errCode;
                return this;
            }

            /**
             * 设置 mDisConnectRoomErrMsg 断开跨房错误信息
             * @param errMsg 断开跨房错误信息
             * @return
             */
            public Builder setErrMsg(String errMsg) {
                // A null message is stored as is; getDisConnectRoomErrMsg then returns null.
                this.initParam.mDisConnectRoomErrMsg = errMsg;
                return this;
            }

            public DisConnectRoomCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 切换角色 param type
     */
    public static class SwitchRoleParam extends RTCSubroomParam {

        /**
         * Stays 0 when setRoleTye is never called; the value is stored without any range check.
         */
        private int mSwitchRoleType;     //切换角色类型

        public int getSwitchRoleType() {
            return mSwitchRoleType;
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private SwitchRoleParam initParam;

            public Builder() {
                this.initParam = new SwitchRoleParam();
            }
            /**
             * 设置 mSwitchRoleType 切换角色类型
             * @param roleType 切换角色类型
             * @return
             */
            public Builder setRoleTye(int roleType) {
                // The role type is written directly with no validation against known role values.
                initParam.mSwitchRoleType = roleType;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public SwitchRoleParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 切换角色回调 param type
     */
    public static class SwitchRoleCBParam extends RTCSubroomParam {
        /**
         * Error code and message of the role-switch result, alongside the room ID inherited from
         * RTCSubroomParam.
         */
        private int mSwitchRoleCallbackErrCode;    //切换角色错误码
        private String mSwitchRoleCallbackErrMsg;  //切换角色错误信息
        public int getSwitchRoleCallbackErrCode() {
            return mSwitchRoleCallbackErrCode;
        }
        public String getSwitchRoleCallbackErrMsg() {
            return mSwitchRoleCallbackErrMsg;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private SwitchRoleCBParam initParam;
            public Builder() {
                // The payload every setter below writes into is created here.
                initParam = new SwitchRoleCBParam();
            }
            /**
             * 设置 mSwitchRoleCallbackErrCode 切换角色错误码
             * @param errCode 切换角色错误码
             * @return
             */
            public Builder setErrCode(int errCode) {
                initParam.mSwitchRoleCallbackErrCode = errCode;
                return this;
            }
            /**
             * 设置 mSwitchRoleCallbackErrMsg 切换角色错误信息
             * @param errMsg 切换角色错误信息
             * @return
             */
            public Builder setErrMsg(String errMsg) {
                initParam.mSwitchRoleCallbackErrMsg = errMsg;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public SwitchRoleCBParam build() {
                return this.initParam;
            }
        }
    }

    /** ---------------------------核心状态事件类型事件参数---------------------------**/
    /**
     * 网络质量param type
     */
    public static class NetQualityCBParam extends RTCBaseParam {
        /**
         * Kept by reference, unlike mRemoteQuality, which its builder setter copies.
         */
        private TRTCCloudDef.TRTCQuality mLocalQuality;					   //本地网络质量
        /**
         * Null until setRemoteQuality is called, so getRemoteQuality can return null.
         */
        private ArrayList<TRTCCloudDef.TRTCQuality> mRemoteQuality;     //远程网络质量

        public TRTCCloudDef.TRTCQuality getLocalQuality() {
            return mLocalQuality;
        }
        /**
         * Returns the internal list itself, so a caller that edits it changes this payload for
         * every later reader.
         */
        public ArrayList<TRTCCloudDef.TRTCQuality> getRemoteQuality() {
            return mRemoteQuality;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private NetQualityCBParam initParam;
            public Builder() {
                initParam = new NetQualityCBParam();
            }

            /**
             * mLocalQuality 设置本地网络质量
             * @param localQuality 本地网络质量
             * @return
             */
            public Builder setLocalQuality(TRTCCloudDef.TRTCQuality localQuality) {
                // Only the reference is stored; a null argument leaves getLocalQuality returning
                // null.
                initParam.mLocalQuality = localQuality;
                return this;
            }
            /**
             *  mRemoteQuality 设置远端网络质量
             * @param remoteQuality 远端网络质量
             * @return
             */
            public Builder setRemoteQuality(@NonNull ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
                // ArrayList.clone makes a shallow copy. Adding or removing entries in the caller's
                // list afterwards does not affect this payload, but the TRTCQuality elements
                // themselves are shared. A null argument throws NullPointerException at the clone
                // call, which the @NonNull annotation warns callers about.
                initParam.mRemoteQuality = (ArrayList<TRTCCloudDef.TRTCQuality>) remoteQuality.clone();
                return this;
            }

            public NetQualityCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 告警回调 param type
     */
    public static class WarningCBParam extends RTCBaseParam {
        private int mWarningCode;           //错误code
        private String mWarningMsg;         //错误信息
        /**
         * Stored by reference, so later changes to the caller's Bundle are visible through
         * getWarningExtraInfo.
         */
        private Bundle mWarningExtraInfo;   //扩展信息
        public int getWarningCode() {
            return mWarningCode;
        }
        public String getWarningMsg() {
            return mWarningMsg;
        }
        public Bundle getWarningExtraInfo() {
            return mWarningExtraInfo;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private WarningCBParam initParam;
            public Builder() {
                initParam = new WarningCBParam();
            }

            /**
             *  mWarningCode 设置警告错误码
             * @param warningCode 警告错误码
             * @return
             */
            public Builder setWarningCode(int warningCode) {
                // The warning code is stored as given; 0 remains if this setter is skipped.
                initParam.mWarningCode = warningCode;
                return this;
            }
            /**
             *  mWarningMsg 设置警告错误信息
             * @param warningMsg 警告错误信息
             * @return
             */
            public Builder setWarningMsg(String warningMsg) {
                initParam.mWarningMsg = warningMsg;
                return this;
            }

            /**
             *  mWarningExtraInfo 设置扩展信息
             * @param extraInfo 扩展信息
             * @return
             */
            public Builder setWarningExtraInfo(Bundle extraInfo) {
                // No copy of the Bundle is taken here.
                initParam.mWarningExtraInfo = extraInfo;
                return this;
            }

            public WarningCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 状态回调 param type
     */
    public static class StatisticsCBParam extends RTCBaseParam {
        /**
         * Kept by reference; nothing here copies the statistics snapshot, so any later change to
         * that object shows through getStatistics.
         */
        private TRTCStatistics mStatistics;    //状态数据
        public TRTCStatistics getStatistics() {
            return mStatistics;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private StatisticsCBParam initParam;
            public Builder() {
                initParam = new StatisticsCBParam();
            }

            /**
             *  mStatistics 设置状态信息
             * @param statistics 状态信息
             * @return
             */
            public Builder setStatistics(TRTCStatistics statistics) {
                // A null argument is accepted and later returned by getStatistics.
                initParam.mStatistics = statistics;
                return this;
            }

            public StatisticsCBParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 视频帧回调 param type
     */
    public static class FirstVideoFrameRecvParam extends RTCSubroomParam {
        /**
         * User ID, stream type and frame size are raw values; width and height are not checked, so
         * 0 means either unset or reported as 0.
         */
        private String mUserId;             //用户名
        private int mStreamType;            //视频流类型
        private int mWidth;                 //视频宽度
        private int mHeight;                //视频高度
        public String getUserId() {
            return mUserId;
        }

        public int getStreamType() {
            return mStreamType;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
        /**
         * 参数构建器
         */
        public static class Builder {
            private FirstVideoFrameRecvParam initParam;
            public Builder() {
                initParam = new FirstVideoFrameRecvParam();
            }

            /**
             *  mUserId 设置用户名
             * @param userId 用户名
             * @return
             */
            public Builder setUserId(String userId) {
                // The user ID is stored as given, including null.
                initParam.mUserId = userId;
                return this;
            }
            /**
             *  mStreamType 视频流类型
             * @param streamType 视频流类型
             * @return
             */
            public Builder setStreamType(int streamType) {
                initParam.mStreamType = streamType;
                return this;
            }
            /**
             *  mWidth 视频宽度
             * @param width 视频宽度
             * @return
             */
            public Builder setWidth(int width) {
                // Width and height are set separately, so a payload can carry one of them and 0
                // for the other.
                initParam.mWidth = width;
                return this;
            }
            /**
             *  mHeight 视频高度
             * @param height 视频高度
             * @return
             */
            public Builder setHeight(int height) {
                initParam.mHeight = height;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public FirstVideoFrameRecvParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 音频帧回调 param type
     */
    public static class FirstAudioFrameRecvParam extends RTCSubroomParam {
        /**
         * Besides the inherited room ID and base fields, only the user ID is carried.
         */
        private String mUserId;         //用户id
        public String getUserId() {
            return mUserId;
        }

        /**
         * 参数构建器
         */
        public static class Builder {
            private FirstAudioFrameRecvParam initParam;

            public Builder() {
                initParam = new FirstAudioFrameRecvParam();
            }

            /**
             * 设置用户名
             * @param userId 用户名
             * @return
             */
            public Builder setUserId(String userId) {
                // The user ID is stored as given, including null.
                initParam.mUserId = userId;
                return this;
            }

            public Builder setRoomId(RTCRoomIDInfo roomID) {
                initParam.setRoomId(roomID);
                return this;
            }

            public FirstAudioFrameRecvParam build() {
                return this.initParam;
            }

        }
    }

    /**
     * 推流启动后首帧视频帧回调
     */
    public static class FirstVideoFrameSendParam extends RTCBaseParam {
        /**
         * Unlike the received-frame payload there is no user ID, size or room ID here, only the
         * stream type, which is 0 if unset.
         */
        private int mStreamType;            //视频帧类型
        public int getStreamType() {return mStreamType;}

        /**
         * 参数构建器
         */
        public static class Builder {
            private FirstVideoFrameSendParam initParam;

            public Builder() {
                initParam = new FirstVideoFrameSendParam();
            }

            /**
             * 设置视频帧类型
             * @param streamType 视频帧类型
             * @return
             */
            public Builder setStreamType(int streamType) {
                // The stream type is stored without a range check.
                initParam.mStreamType = streamType;
                return this;
            }

            public FirstVideoFrameSendParam build() {
                return this.initParam;
            }
        }
    }

    /**
     * 推流启动后首帧音频帧回调
     */
    public static class FirstAudioFrameSendParam extends RTCBaseParam {

    }

}
