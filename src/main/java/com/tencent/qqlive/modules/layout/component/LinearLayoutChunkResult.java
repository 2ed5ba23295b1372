/*
 * Holds one layout step's result: a bounds rect, a margin rect and a full flag, all cleared by
 * resetInternal for reuse.
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * 记录一次布局的结果，属于GC友好的类，节省内存开销
 */
public class LinearLayoutChunkResult {

    public boolean mFinished;//是否满屏了


    public final Rect mBounds = new Rect();//上下左右
    public final Rect mMargin = new Rect();//上下左右

    public void resetInternal() {
        mBounds.setEmpty();
        mMargin.setEmpty();
        mFinished = false;
    }

}
