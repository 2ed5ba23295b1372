/*
 * Four UI size classes, each tied to a fixed int. getTypeValue and fromValue convert in both
 * directions.
 */
package com.tencent.qqlive.modules.vb.platforminfo.export;

/**
 * The UI size classes, stored by their number.
 */
public enum UISizeType {
    REGULAR(0),
    LARGE(1),
    HUGE(2),
    MAX(3);

    private final int mTypeValue;

    UISizeType(int typeValue) {
        mTypeValue = typeValue;
    }

    public int getTypeValue() {
        return mTypeValue;
    }

    /**
     * Scans the four constants in order. For example, 2 gives HUGE, while any number outside 0 to
     * 3 gives null rather than throwing.
     */
    public static UISizeType fromValue(int value) {
        for (UISizeType type : values()) {
            if (type.mTypeValue == value) {
                return type;
            }
        }
        return null;
    }
}
