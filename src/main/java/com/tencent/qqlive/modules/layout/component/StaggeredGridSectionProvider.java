/*
 * Abstract provider for a staggered grid section: subclasses supply the column count, spacings and
 * child widths, while this class builds a StaggeredGridSection over itself and hands out one
 * shared StaggeredLayoutAnchor as its cache anchor.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

public abstract class StaggeredGridSectionProvider extends FlexibleScrollableSectionProvider
{
    /**
     * getCacheAnchor returns this same instance on every call.
     */
    public FlexibleLayoutAnchor mLayoutAnchor = new StaggeredLayoutAnchor(this);

    /**
     * 取得当前列数
     */
    public abstract int getSpanCount();

    /**
     * 每一列间距
     */
    public abstract int getSpanSpacing();

    /**
     * 每个控件之间垂直方向的滚动间距
     */
    public abstract int getScrollSpacing();

    /**
     * 设置父容器给每个控件布局时的宽度（考虑了占列数的大小）
     */
    public abstract void setChildWidth(int pos, int width);

    /**
     * 取得计算列对齐的阈值
     */
    public int getSpanThreshold()
    {
        return 0;
    }

    @NonNull
    @Override
    public IFlexibleComponent generateFlexibleComponent()
    {
        return new StaggeredGridSection<>(this);
    }

    @Override
    public FlexibleLayoutAnchor getCacheAnchor()
    {
        return mLayoutAnchor;
    }
}
