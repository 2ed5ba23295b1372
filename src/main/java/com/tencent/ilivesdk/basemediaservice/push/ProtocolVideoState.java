/*
 * Defines the PB micro message classes for a room's video state push. RoomVideoStateBroadcast
 * holds twelve public PB fields, and one of them is the nested VideoLiveInfo message. Each class
 * registers a static __fieldMap__ through initFieldMap with its own class. Every field starts at
 * zero, empty bytes or an empty string until it is set.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.mobileqq.pb.ByteStringMicro;
import com.tencent.mobileqq.pb.MessageMicro;
import com.tencent.mobileqq.pb.PBBytesField;
import com.tencent.mobileqq.pb.PBEnumField;
import com.tencent.mobileqq.pb.PBField;
import com.tencent.mobileqq.pb.PBInt32Field;
import com.tencent.mobileqq.pb.PBInt64Field;
import com.tencent.mobileqq.pb.PBStringField;
import com.tencent.mobileqq.pb.PBUInt32Field;
import com.tencent.mobileqq.pb.PBUInt64Field;

/**
 * Video state push of a room (PB micro form), with the field numbers of the same message in
 * avplayerservice's IliveVideoState.
 */
public final class ProtocolVideoState {

    /** The stream being played; only its presence is read here. */
    public static final class VideoLiveInfo extends MessageMicro<VideoLiveInfo> {
        /**
         * The number and name arrays are empty, so the map registers no fields and a VideoLiveInfo
         * holds no decoded values.
         */
        static final FieldMap __fieldMap__ = initFieldMap(new int[0], new String[0], VideoLiveInfo.class);
    }

    public static final class RoomVideoStateBroadcast extends MessageMicro<RoomVideoStateBroadcast> {
        /**
         * The two arrays pair up by position: number 6 goes with PlayingInfos and 12 with delay. A
         * new field must go into both arrays at the same index, and it also needs a matching
         * public field below.
         */
        static final FieldMap __fieldMap__ = initFieldMap(
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new String[]{"Uin", "RoomID", "UserType", "OperType", "LiveType", "PlayingInfos", "VideoChanel",
                        "CloseType", "CloseDescription", "av_type_change", "scene_id", "delay"},
                RoomVideoStateBroadcast.class);

        public final PBUInt64Field Uin = PBField.initUInt64(0L);
        public final PBUInt64Field RoomID = PBField.initUInt64(0L);
        public final PBInt32Field UserType = PBField.initInt32(0);
        public final PBInt32Field OperType = PBField.initInt32(0);
        public final PBInt32Field LiveType = PBField.initInt32(0);
        public final VideoLiveInfo PlayingInfos = new VideoLiveInfo();
        public final PBUInt32Field VideoChanel = PBField.initUInt32(0);
        public final PBEnumField CloseType = PBField.initEnum(0);
        public final PBBytesField CloseDescription = PBField.initBytes(ByteStringMicro.EMPTY);
        public final PBUInt32Field av_type_change = PBField.initUInt32(0);
        public final PBStringField scene_id = PBField.initString("");
        public final PBInt64Field delay = PBField.initInt64(0L);
    }
}
