/*
 * Base class for layout components. It holds the component's provider and a bounds rectangle,
 * gives a no-op anchor update that subclasses may override, and offers orientation helper lookups
 * that delegate to FlexibleOrientationHelper.getInstance.
 */
package com.tencent.qqlive.modules.layout.component;

public abstract class AbsFlexibleComponent<T extends FlexibleComponentProvider> implements
        IFlexibleComponent {

    public final T mComponentProvider;
    /**
     * The field is final and getComponentBounds returns this same Rect, so callers change the
     * bounds in place.
     */
    public final Rect mComponentBounds = new Rect();

    public AbsFlexibleComponent(T componentProvider) {
        mComponentProvider = componentProvider;
    }

    @Override
    public void updateAnchorState(FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge layoutBridge) {

    }

    public T getComponentProvider() {
        return mComponentProvider;
    }

    @Override
    public Rect getComponentBounds() {
        return mComponentBounds;
    }

    public FlexibleOrientationHelper getOrientationHelper(FlexibleLayoutContext layoutContext) {
        return getOrientationHelper(layoutContext.getOrientation(), layoutContext.getLayoutDirection());
    }

    public FlexibleOrientationHelper getOrientationHelper(int orientation, int layoutDirection) {
        return FlexibleOrientationHelper.getInstance(orientation, layoutDirection);
    }

    public FlexibleOrientationHelper getOrientationHelper(int orientation) {
        return FlexibleOrientationHelper.getInstance(orientation);
    }

}
