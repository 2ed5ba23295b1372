/*
 * Base class for scrollable sections that size themselves from the parent layout context before
 * each layout. locate first calls updateBoundsByParent, which derives component bounds from the
 * parent layout bounds and the provider's requested scroll-axis length, removes insets to get the
 * child layout bounds, and narrows the context's display bounds to them. It then runs the
 * superclass locate and, unless the section is expanded, pushes the result outward by the inset.
 * The scroll orientation is read from the provider once, at construction.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.layout.FlexibleLayoutConfig;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;

/**
 * 支持惯性滚动的组件基类
 *
 * @param <T> 组件提供者类型
 */
public abstract class FlexibleScrollableSection<T extends FlexibleScrollableSectionProvider>
        extends AbsFlexibleSection<T> {

    private static final String TAG = "FlexibleScrollableSection";
    // 当前滚动的方向
    public final int mOrientation;
    // 在非滚动的方向长度。对于纵向滚动的列表来说就是指视图宽度
    public int mLengthInFixedOrientation;
    // 在滚动的方向长度。对于纵向滚动的列表来说就是指视图高度
    public int mLengthInScrollOrientation;
    // 是否在滚动方向占满一屏幕
    public boolean mIsExpanded;

    public FlexibleScrollableSection(T sectionProvider) {
        super(sectionProvider);
        mOrientation = sectionProvider.getOrientation();
    }

    /**
     * 获取在滚动方向的期望长度
     *
     * @param lengthInFixedOrientation 非滚动方向的长度
     * @return 在滚动方向的期望长度（负数时使用父布局区域，-2代表占满，正数为实际期望长度）
     */
    public int getLengthInScrollOrientation(int lengthInFixedOrientation) {
        return getComponentProvider().getLengthInScrollOrientation(lengthInFixedOrientation);
    }

    /**
     * 子组件布局不开始于布局0位置时，原点的偏移
     *
     * @param size worldBound被偏移的大小
     * @param flexibleLayoutContext 布局上下文
     */
    public void extraBounds(int size, @NonNull FlexibleLayoutContext flexibleLayoutContext) {
        // Acts only when the context orientation is -1; for any other value the bounds stay as
        // they are. reExtraBounds undoes the shift with the same size.
        if (flexibleLayoutContext.getOrientation() == -1) {
            getOrientationHelper().extraBounds(size, mComponentBounds, mLayoutBounds);
        }
    }

    public void reExtraBounds(int size, @NonNull FlexibleLayoutContext flexibleLayoutContext) {
        if (flexibleLayoutContext.getOrientation() == -1) {
            getOrientationHelper().reExtraBounds(size, mComponentBounds, mLayoutBounds);
        }
    }

    /**
     * 根据父布局上下文更新组件区域、子布局区域和显示区域
     *
     * @param flexibleLayoutContext 布局上下文
     */
    public void updateBoundsByParent(FlexibleLayoutContext flexibleLayoutContext) {
        // The helper chosen from the context places the component bounds; the inset step below
        // uses getOrientationHelper() for the section's own orientation.
        FlexibleOrientationHelper helper = getOrientationHelper(flexibleLayoutContext);
        Rect parentBound = flexibleLayoutContext.getLayoutBounds();
        // Example: vertical parent layout bounds (0,0,1080,2000) give a fixed-axis length of 1080;
        // a requested length of 400 then sets component bounds to (0,0,1080,400) for direction 1.
        mLengthInFixedOrientation = helper.getLengthInFixedOrientation(parentBound);
        mLengthInScrollOrientation = getLengthInScrollOrientation(mLengthInFixedOrientation);
        // Any negative length takes the whole parent bounds, but only -2 marks the section as
        // expanded, which keeps its scroll-axis insets inside mLayoutBounds.
        if (mLengthInScrollOrientation < 0) {
            mComponentBounds.set(parentBound);
        } else {
            helper.updateComponentBounds(parentBound, mLengthInScrollOrientation, mComponentBounds);
        }

        // 为方便统一判断，在此进行数值转换
        mIsExpanded = (mLengthInScrollOrientation == -2);

        // 更新子布局区域 - 用减去内边距的组件布局区域
        getOrientationHelper().updateLayoutBounds(mComponentBounds, mLayoutBounds, mIsExpanded, mInset);

        // Display bounds restart from the context on every call before being narrowed, so bounds
        // from an earlier pass do not carry over.
        mDisplayBounds.set(flexibleLayoutContext.getDisplayBounds());
        updateDisplayBounds();

        FlexibleLayoutLogger.d(TAG, "[updateBoundsByParent, (%d, %d)] mDisplayBounds=%s, mLayoutBounds=%s",
                getPositionStart(), getPositionEnd(), mDisplayBounds, mLayoutBounds);
    }

    public void updateDisplayBounds() {
        // 计算布局区域与父容器显示区域的交集，无交集时置空
        if (!mDisplayBounds.intersect(mLayoutBounds)) {
            FlexibleLayoutLogger.w(TAG, "[updateDisplayBounds, (%d, %d)] Error! intersect false", getPositionStart(), getPositionEnd());
            mDisplayBounds.set(0, 0, 0, 0);
        }
    }

    @Override
    @NonNull
    public Coordinate locate(int pivotPosition, @Nullable Coordinate localAnchor, @NonNull Coordinate worldAnchor,
                             @NonNull FlexibleLayoutContext flexibleLayoutContext, @NonNull IFlexibleLayoutBridge flexibleLayoutBridge) {
        // 1、更新组件边界
        updateBoundsByParent(flexibleLayoutContext);
        // 2、组件布局
        Coordinate coordinate = super.locate(pivotPosition, localAnchor, worldAnchor, flexibleLayoutContext, flexibleLayoutBridge);
        // Only non-expanded sections move the returned coordinate outward by the inset, using the
        // context's helper; expanded sections return super.locate's coordinate unchanged.
        if (!mIsExpanded) {
            getOrientationHelper(flexibleLayoutContext).expandByMargin(coordinate, mInset);
        }
        return coordinate;
    }

    public FlexibleOrientationHelper getOrientationHelper() {
        return getOrientationHelper(mOrientation);
    }

    /**
     * Example: a context with orientation 1 and direction -1 yields -1 for a vertical section but
     * 1 for a horizontal one.
     */
    public int getDefaultLayoutDirection(FlexibleLayoutContext flexibleLayoutContext) {
        if (flexibleLayoutContext.getOrientation() == mOrientation) {
            return flexibleLayoutContext.getLayoutDirection();
        } else {
            // 滚动方向与布局方向不同时使用默认排列方向
            return 1;
        }
    }

    @Override
    public String toString() {
        // The detailed description is built only when FlexibleLayoutConfig.isDebug() is true;
        // otherwise super.toString() is used.
        if (!FlexibleLayoutConfig.isDebug()) {
            return super.toString();
        }
        else {
            return buildComponentInfo();
        }
    }

    /**
     * Declared abstract again, so every concrete section must supply its own scroll-state
     * handling.
     */
    @Override
    abstract public void onScrollStateChanged(int scrollState, IFlexibleLayoutBridge flexibleLayoutBridge);

    /**
     * Lists the class name, position range, component bounds, layout bounds and layout anchor.
     */
    private String buildComponentInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass().getSimpleName());
        buffer.append("{");
        buffer.append("pos:{" + getPositionStart() + "-" + getPositionEnd() + "}");
        buffer.append(",");
        buffer.append("mComponentBounds:" + mComponentBounds);
        buffer.append(",");
        buffer.append("mLayoutBounds:" + mLayoutBounds);
        buffer.append(",");
        buffer.append("anchor:" + getLayoutAnchor());
        buffer.append(",");
        buffer.append("}");
        return buffer.toString();
    }
}
