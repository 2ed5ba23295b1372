/*
 * Listener for accompanied-watch push messages, each tagged with a type decoded from an integer.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public interface MultiAccompanyPushListener {

    enum AccompanyPushMsgType {
        MsgTypeError(-1),
        MsgTypeContentEnd(0),
        MsgTypeContentStreamErr(1),
        ;
        public final int value;

        AccompanyPushMsgType(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to MsgTypeContentEnd and 1 to MsgTypeContentStreamErr. Any other value, for
         * example -1 or 7, falls back to MsgTypeError, so the result is never null.
         */
        public static AccompanyPushMsgType fromValue(int value) {
            if(value == MsgTypeContentEnd.value) {
                return MsgTypeContentEnd;
            } else if(value == MsgTypeContentStreamErr.value) {
                return MsgTypeContentStreamErr;
            } else {
                return MsgTypeError;
            }
        }

    }

    /**
     * 直播主播播放多人共听视频push通知
     * @param msgType
     * @param msg
     */
    void onReceiveWatchPushMsg(AccompanyPushMsgType msgType, String msg);
}
