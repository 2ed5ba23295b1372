/*
 * Carries the shared state a layout pass hands to components: scroll orientation, layout
 * direction, the bounds children may be placed in and the visible bounds.
 * FlexibleScrollableSection reads it to size itself and to pick the orientation helper and default
 * direction.
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * 描述组件布局全局上下文
 */
public class FlexibleLayoutContext {
    // 布局的方向
    private int mOrientation;
    // 布局的排列的方向
    private int mLayoutDirection;
    // 布局的可以排列放置的容纳区域
    private Rect mLayoutBounds;
    // 布局显示的区域
    private Rect mDisplayBounds;
    private boolean mIsLayoutFromScrollToPosition;

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getLayoutDirection() {
        return mLayoutDirection;
    }

    public void setLayoutDirection(int layoutDirection) {
        mLayoutDirection = layoutDirection;
    }

    public Rect getLayoutBounds() {
        return mLayoutBounds;
    }

    /**
     * Stores the caller's Rect itself, so later changes to that object show through
     * getLayoutBounds; setDisplayBounds behaves the same way.
     */
    public void setLayoutBounds(Rect layoutBounds) {
        mLayoutBounds = layoutBounds;
    }

    public Rect getDisplayBounds() {
        return mDisplayBounds;
    }

    public void setDisplayBounds(Rect displayBounds) {
        mDisplayBounds = displayBounds;
    }
}
