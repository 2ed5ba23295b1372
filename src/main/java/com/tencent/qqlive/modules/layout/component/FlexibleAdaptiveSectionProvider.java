/*
 * Declares the per-item parameters an adaptive section lays out with (span ratio, forced line
 * breaks, optional cells, fixed spacing, lengths in the scroll direction, allowed length error),
 * creates the section, and holds the anchor that sections read back through getCacheAnchor.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

/**
 * 实现AdaptiveSection 自定义方法，供它保存状态和创建AdaptiveSection
 */
public abstract class FlexibleAdaptiveSectionProvider extends FlexibleScrollableSectionProvider {
    @Override
    @NonNull
    public IFlexibleComponent generateFlexibleComponent() {
        // Each call builds a new section bound to this provider, and all of them share the
        // provider's anchor.
        return new FlexibleAdaptiveSection<>(this);
    }

    public abstract int getMaxLengthErrorInScrollDirection();

    public abstract boolean isForceNewLine(int itemPos);

    public abstract Fraction getSpanRatio(int itemPos);

    public abstract boolean isOptionalCell(int itemPos);

    public abstract int getFixedSpacing();

    public abstract int getLengthInScrollOrientation(int verticalAbsolutePos, int verticalMaxNum);

    @Override
    public final int getOrientation() {
        // final, so every adaptive provider reports orientation 1 and subclasses cannot change it.
        return 1;
    }

    @Override
    public FlexibleLayoutAnchor getCacheAnchor(){
        // Returns the provider's own anchor object, so changes a section makes to it stay on the
        // provider.
        return mLayoutAnchor;
    }

}
