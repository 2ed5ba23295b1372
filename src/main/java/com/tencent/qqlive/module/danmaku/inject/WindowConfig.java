/*
 * Plain mutable holder with defaults of three rows, 16 sp text and an 8000 ms crossing time.
 */
package com.tencent.qqlive.module.danmaku.inject;

/**
 * 弹幕窗口配置：行数、字号、每条弹幕走完屏幕的时长、竖屏与点击开关
 */
public class WindowConfig {
    /**
     * Layout treats a negative count as zero rows, which admits no new danmaku.
     */
    private int mRowCount = 3;
    /**
     * Converted to px in DrawUtils, so this also sets the default line height.
     */
    private float mTextSize = 16f;
    /**
     * Layout clamps values below 1 up to 1 ms.
     */
    private long mDuration = 8000;
    private boolean mIsVertical;
    private boolean mClickEnable = true;

    public int getRowCount() {
        return mRowCount;
    }

    public void setRowCount(int rowCount) {
        mRowCount = rowCount;
    }

    /**
     * 字号，单位sp
     */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    /**
     * 一条弹幕从右边进入到左边完全移出所用的时间，单位ms
     */
    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public boolean isVertical() {
        return mIsVertical;
    }

    public void setVertical(boolean vertical) {
        mIsVertical = vertical;
    }

    public boolean isClickEnable() {
        return mClickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        mClickEnable = clickEnable;
    }
}
