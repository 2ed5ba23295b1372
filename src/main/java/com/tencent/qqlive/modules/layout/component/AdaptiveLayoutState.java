/*
 * Holds the layout direction for an adaptive layout pass.
 */
package com.tencent.qqlive.modules.layout.component;

public class AdaptiveLayoutState {
    /**
     * 布局方向
     */
    public int mLayoutDirection;
}
