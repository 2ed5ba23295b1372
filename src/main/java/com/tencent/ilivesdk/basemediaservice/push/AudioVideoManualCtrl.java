/*
 * Message classes for a room's manual audio and video control push, built on MessageMicro.
 * ManualCtrl holds three nested messages for beauty, bitrate and cut picture, and each field map
 * ties tag numbers to field names for encoding and decoding.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.mobileqq.pb.MessageMicro;
import com.tencent.mobileqq.pb.PBField;
import com.tencent.mobileqq.pb.PBUInt32Field;

/**
 * Manual audio/video control push of a room (PB micro form): beauty, bitrate and cut-picture
 * settings, each optional. Field numbers follow the order of the fields.
 */
public final class AudioVideoManualCtrl {

    public static final class BeautyManualCtrl extends MessageMicro<BeautyManualCtrl> {
        /**
         * The tag array and the name array are matched by index, so adding a field means extending
         * both in step.
         */
        static final FieldMap __fieldMap__ = initFieldMap(new int[]{1, 2},
                new String[]{"uint32_beauty", "uint32_clear"}, BeautyManualCtrl.class);

        /**
         * Unsigned 32-bit fields default to 0.
         */
        public final PBUInt32Field uint32_beauty = PBField.initUInt32(0);
        public final PBUInt32Field uint32_clear = PBField.initUInt32(0);
    }

    public static final class BitrateManualCtrl extends MessageMicro<BitrateManualCtrl> {
        static final FieldMap __fieldMap__ = initFieldMap(new int[]{1},
                new String[]{"uint32_bitrate"}, BitrateManualCtrl.class);

        public final PBUInt32Field uint32_bitrate = PBField.initUInt32(0);
    }

    public static final class CutPictureManualCtrl extends MessageMicro<CutPictureManualCtrl> {
        static final FieldMap __fieldMap__ = initFieldMap(new int[]{1},
                new String[]{"uint32_cut_picture"}, CutPictureManualCtrl.class);

        public final PBUInt32Field uint32_cut_picture = PBField.initUInt32(0);
    }

    public static final class ManualCtrl extends MessageMicro<ManualCtrl> {
        static final FieldMap __fieldMap__ = initFieldMap(new int[]{1, 2, 3},
                new String[]{"beauty", "bitrate", "cut"}, ManualCtrl.class);

        /**
         * Nested messages are final and created up front, so they are never null; whether each was
         * present depends on the message's own field state.
         */
        public final BeautyManualCtrl beauty = new BeautyManualCtrl();
        public final BitrateManualCtrl bitrate = new BitrateManualCtrl();
        public final CutPictureManualCtrl cut = new CutPictureManualCtrl();
    }
}
