/*
 * State of one danmaku, shared by the renderer and DanmakuManager: callers set data and time,
 * measure writes width and height, and layout assigns row, show time and position.
 */
package com.tencent.qqlive.module.danmaku.data;

import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;

/**
 * 一条弹幕：出现时间、数据与在弹幕窗口中的位置。宽高由渲染器量出，drawCacheDirty时重新量
 */
public abstract class BaseDanmaku {
    protected final DanmakuContext mDanmakuContext;
    private Object mData;
    private long mTime;
    private long mRepeatTime;
    /**
     * Starts dirty so the first layout measures it; volatile so a flag set off the draw thread is
     * seen by the next frame.
     */
    private volatile boolean mDrawCacheDirty = true;
    /**
     * Drives speed in layout: wider danmaku move faster, so every danmaku crosses the screen in
     * the same duration.
     */
    private float mWidth;
    private float mHeight;
    private float mLeft;
    private float mTop;
    /**
     * Stays -1 until layout admits the danmaku into a row.
     */
    private int mRow = -1;
    private long mShowTime = -1;

    public BaseDanmaku(DanmakuContext danmakuContext) {
        mDanmakuContext = danmakuContext;
    }

    /**
     * 弹幕类型，用来挑选UI配置与渲染器
     */
    public abstract int getType();

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    /**
     * 弹幕应当出现的时间，单位ms，直播时相对弹幕开始播放的时间
     */
    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public long getRepeatTime() {
        return mRepeatTime;
    }

    public void setRepeatTime(long repeatTime) {
        mRepeatTime = repeatTime;
    }

    public boolean isDrawCacheDirty() {
        return mDrawCacheDirty;
    }

    public void setDrawCacheDirty(boolean drawCacheDirty) {
        mDrawCacheDirty = drawCacheDirty;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getLeft() {
        return mLeft;
    }

    public float getTop() {
        return mTop;
    }

    public void setPosition(float left, float top) {
        // Rewritten on every frame by layout; left goes negative while the danmaku leaves the
        // screen.
        mLeft = left;
        mTop = top;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int row) {
        mRow = row;
    }

    /**
     * 进入屏幕时弹幕时钟的时间，-1表示还没出现过
     */
    public long getShowTime() {
        return mShowTime;
    }

    public void setShowTime(long showTime) {
        mShowTime = showTime;
    }
}
