/*
 * Each constant carries its id in value, which is not its ordinal: NONE has ordinal 0 but value
 * -1, and LIPS_THICKNESS has ordinal 16 but value 15.
 */
package com.tencent.ilivesdk.beautyfilterservice_interface.model;

/** The beauty and face-shape parameters the effect engine knows, by id. */
public class BeautyConfig {
    public enum TYPE {
        NONE(-1),
        EMPTY(0),
        BEAUTY(1),
        BASIC3(2),
        FACE_V(3),
        FACE_THIN(4),
        FOREHEAD(5),
        FACE_SHORTEN(6),
        CHIN(7),
        EYE(8),
        EYE_DISTANCE(9),
        EYE_ANGLE(10),
        NOSE(11),
        NOSE_WING(12),
        NOSE_POSITION(13),
        MOUTH_SHAPE(14),
        LIPS_THICKNESS(15);

        public final int value;

        TYPE(int value) {
            this.value = value;
        }
    }
}
