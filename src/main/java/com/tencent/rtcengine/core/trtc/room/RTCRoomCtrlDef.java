/*
 * Holds fixed limits for room control: the sub-room count, the frame-rate range and the room id
 * range.
 */
package com.tencent.rtcengine.core.trtc.room;

/**
 * Definition for room control definition
 */
public class RTCRoomCtrlDef {

    public static final int MAX_SUBROOM = 8;

    public static final int MAX_FPS = 20;

    public static final int MIN_FPS = 5;

    public static final long MAX_ROOMID = 4294967294L;

    public static final long MIN_ROOMID = 1L;
}
