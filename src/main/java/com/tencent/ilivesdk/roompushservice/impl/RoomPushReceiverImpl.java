/*
 * Binds one command id and callback to the push managers: init registers the object with
 * NormalRoomPushMgr and, when one was given, TimeShiftRoomPushMgr; unInit removes it from both and
 * clears the callback. Instances are ordered by hashCode.
 */
package com.tencent.ilivesdk.roompushservice.impl;

import com.tencent.falco.base.libapi.channel.PushCallback;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;

/**
 * 实现PushReceiver的接口
 * 定义用户监听的消息-回调
 */
public class RoomPushReceiverImpl implements PushReceiver, Comparable<PushReceiver> {

    private int pushCmd;
    private PushCallback roomPushCallback;

    private final NormalRoomPushMgr mNormalRoomPushMgr;
    /**
     * Stays null when the one-argument constructor is used, and then only the normal manager is
     * involved.
     */
    private TimeShiftRoomPushMgr mTimeShiftRoomPushMgr;

    public RoomPushReceiverImpl(final NormalRoomPushMgr normalRoomPushMgr, final TimeShiftRoomPushMgr timeShiftRoomPushMgr) {
        mNormalRoomPushMgr = normalRoomPushMgr;
        mTimeShiftRoomPushMgr = timeShiftRoomPushMgr;
    }

    public RoomPushReceiverImpl(final NormalRoomPushMgr normalRoomPushMgr) {
        mNormalRoomPushMgr = normalRoomPushMgr;
    }

    @Override
    public PushReceiver init(final int cmd, final PushCallback callback) {
        pushCmd = cmd;
        roomPushCallback = callback;
        mNormalRoomPushMgr.addPushReceiver(this);

        if (mTimeShiftRoomPushMgr != null) {
            mTimeShiftRoomPushMgr.addPushReceiver(this);
        }

        return this;
    }

    @Override
    public void unInit() {
        mNormalRoomPushMgr.removePushReceiver(this);

        if (mTimeShiftRoomPushMgr != null) {
            mTimeShiftRoomPushMgr.removePushReceiver(this);
        }

        // After unInit, getPushCallback returns null.
        roomPushCallback = null;
    }

    @Override
    public PushCallback getPushCallback() {
        return roomPushCallback;
    }

    @Override
    public int getPushCmd() {
        return pushCmd;
    }

    @Override
    public String toString() {
        return super.toString() + ", RoomPush" + roomPushCallback;
    }

    @Override
    public int compareTo(final PushReceiver another) {
        // Two different receivers with the same hashCode compare as 0.
        if (hashCode() < another.hashCode()) {
            return -1;
        } else if (hashCode() == another.hashCode()) {
            return 0;
        } else {
            return 1;
        }
    }
}
