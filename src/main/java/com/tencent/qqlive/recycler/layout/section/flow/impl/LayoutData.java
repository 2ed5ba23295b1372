/*
 * Immutable per-item flow settings returned by the lookup: the margins before and after the item
 * along the scroll direction, and whether the item forces the next items onto a new line.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

/**
 * flow布局所依赖的一些数据
 */
public class LayoutData {
    public static final int LAYOUT_DATA_DEFAULT_MARGIN_LEADING = 0;
    public static final int LAYOUT_DATA_DEFAULT_MARGIN_TRAILING = 0;
    public static final int LAYOUT_DATA_DEFAULT_LINE_SPACE = 0;
    public static final int LAYOUT_DATA_DEFAULT_LINE_LENGTH_ERROR = 10;

    // 前边距
    private final int mMarginLeading;
    // 后边距
    private final int mMarginTrailing;

    // 是否强制换行
    private final boolean mForceLineBreak;

    public LayoutData(int marginLeading,int marginTrailing, boolean forceLineBreak) {
        mMarginLeading = marginLeading;
        mMarginTrailing = marginTrailing;
        mForceLineBreak = forceLineBreak;
    }

    /**
     * Zero margins and no forced break.
     */
    public LayoutData() {
        this(LAYOUT_DATA_DEFAULT_MARGIN_LEADING, LAYOUT_DATA_DEFAULT_MARGIN_TRAILING,
                false);
    }

    public int getMarginLeading() {
        return mMarginLeading;
    }

    public int getMarginTrailing() {
        return mMarginTrailing;
    }

    public boolean isForceLineBreak() {
        return mForceLineBreak;
    }
}
