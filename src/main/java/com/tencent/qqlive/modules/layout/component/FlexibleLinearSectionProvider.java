/*
 * Provider for a scrolling linear section; it creates a FlexibleLinearSection bound to itself and
 * leaves the spacing between children to subclasses.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

/**
 * 滚动的线性分区的提供者（横向的列表组件或者纵向的列表组件）
 */
public abstract class FlexibleLinearSectionProvider extends FlexibleScrollableSectionProvider {

    @Override
    @NonNull
    public IFlexibleComponent generateFlexibleComponent() {
        return new FlexibleLinearSection<>(this);
    }

    /**
     * 子组件之间的间隙
     */
    abstract public int getScrollSpacing();
}
