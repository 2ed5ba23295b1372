/*
 * Holds constants shared by the layout code: sentinel values for positions, offsets and caches,
 * size specs, and source-only int and string definitions for orientation, layout direction and log
 * tags.
 */
package com.tencent.qqlive.modules.layout;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FlexibleConstant {

    // log相关
    public static final String LOGGER_TAG_PREFIX = "key_log--";
    public static final int INVALID_POSITION = -1;
    /**
     * Integer.MIN_VALUE is used as the sentinel so that ordinary negative offsets remain valid
     * values.
     */
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;
    public static final int INVALID_CACHE_VALUE = -100;

    /**
     * These values equal Android's ViewGroup.LayoutParams MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    /**
     * SOURCE retention limits these annotations to lint checks, so at runtime the values are plain
     * ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {Orientation.NONE, Orientation.HORIZONTAL, Orientation.VERTICAL})
    public @interface Orientation {
        int NONE = -1;
        int HORIZONTAL = 0;
        int VERTICAL = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {LayoutDirection.LAYOUT_START, LayoutDirection.LAYOUT_END})
    public @interface LayoutDirection {
        int LAYOUT_START = -1;
        int LAYOUT_END = 1;
    }

    @StringDef(value = {
            FlexComponent.FLEX_LAYOUT_MANAGER,
            FlexComponent.LINEAR,
            FlexComponent.STAGGER,
            FlexComponent.ADAPTIVE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlexComponent {

        // Each tag is the prefix joined to a name, for example LOGGER_TAG_PREFIX + "linear" gives
        // "key_log--linear".
        String FLEX_LAYOUT_MANAGER = LOGGER_TAG_PREFIX + "flex_layout_manager";
        String LINEAR = LOGGER_TAG_PREFIX + "linear";
        String STAGGER = LOGGER_TAG_PREFIX + "stagger";
        String ADAPTIVE = LOGGER_TAG_PREFIX + "adaptive";
    }

}
