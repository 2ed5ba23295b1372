/*
 * Mutable query key passed to the lookup, naming an item position and whether first-line layout
 * data is wanted; its setters return the same object so calls chain.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

/**
 *  布局上下文context
 */
public class LayoutContext {
    // 是否是首行
    private boolean mIsFirstLine;
    // item 的 position
    private int mPosition;

    public LayoutContext() {
        this(false, 0);
    }

    public LayoutContext(boolean isFirstLine, int position) {
        mIsFirstLine = isFirstLine;
        mPosition = position;
    }

    public boolean isFirstLine() {
        return mIsFirstLine;
    }

    public LayoutContext setFirstLine(boolean firstLine) {
        mIsFirstLine = firstLine;
        return this;
    }

    public int getPosition() {
        return mPosition;
    }

    public LayoutContext setPosition(int position) {
        mPosition = position;
        return this;
    }
}
