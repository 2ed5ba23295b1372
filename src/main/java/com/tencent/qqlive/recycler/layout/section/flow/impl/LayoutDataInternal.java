/*
 * Holds first-line and other-line layout data for one item and answers each margin and break query
 * from whichever one the first-line flag selects.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

/**
 * 用于 分 首行，非首行layout 上下文
 */
public class LayoutDataInternal {
    // 首行的布局数据
    private LayoutData mFirstLineLayoutData;
    // 非首行的布局数据
    private LayoutData mLayoutData;

    private boolean mIsFirstLine ;

    public LayoutDataInternal(LayoutData firstLineLayoutData, LayoutData layoutData) {
        mFirstLineLayoutData = firstLineLayoutData;
        mLayoutData = layoutData;
        mIsFirstLine = false;
    }

    /**
     * Both data objects stay null here, so both setters must run before any getter is called.
     */
    public LayoutDataInternal() {
        mIsFirstLine = false;
    }

    public void setLayoutData(LayoutData layoutData) {
        mLayoutData = layoutData;
    }

    public void setFirstLineLayoutData(LayoutData firstLineLayoutData) {
        mFirstLineLayoutData = firstLineLayoutData;
    }

    public void setFirstLine(boolean firstLine) {
        mIsFirstLine = firstLine;
    }

    /**
     * With the flag false, which is the default, values come from the other-line data.
     */
    public int getMarginLeading() {
        return mIsFirstLine ? mFirstLineLayoutData.getMarginLeading() : mLayoutData.getMarginLeading();
    }

    public int getMarginTrailing() {
        return mIsFirstLine ? mFirstLineLayoutData.getMarginTrailing() : mLayoutData.getMarginTrailing();
    }

    public boolean isForceLineBreak() {
        return mIsFirstLine ? mFirstLineLayoutData.isForceLineBreak() : mLayoutData.isForceLineBreak();
    }
}
