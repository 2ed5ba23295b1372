/*
 * Tracks entry into one sub-room: the uid, the RTC room id, the view container to render into, the
 * entry state and the retry count. A new instance starts in STATE_INVAILD until a state is
 * assigned.
 */
package com.tencent.minisdk.mutillinkmic;

import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubRoomEnterStateInfo {
    // 需要进房
    public static final int STATE_NEED_ENTER = 0;
    // 进房中
    public static final int STATE_ENTERING = 1;
    // 进房成功
    public static final int STATE_ENTER_SUCCESS = 2;
    // 进房失败
    public static final int STATE_ENTER_FAILED = 3;
    // 等待进房
    public static final int STATE_WAIT_FOR_ENTER = -1;
    // 非法状态
    public static final int STATE_INVAILD = -2;

    /**
     * Source-retention IntDef: lint checks that currentState is given one of these constants, and
     * it has no effect at runtime.
     */
    @IntDef({STATE_NEED_ENTER, STATE_ENTERING, STATE_ENTER_SUCCESS, STATE_ENTER_FAILED, STATE_WAIT_FOR_ENTER, STATE_INVAILD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubRoomEnterStateType{

    }


    public String uid;
    @SubRoomEnterStateType
    public int currentState = STATE_INVAILD;
    public int currentRetryTimes;
    public RTCRoomIDInfo roomId;
    public ViewGroup subRoomContainer;
}
