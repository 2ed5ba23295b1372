/*
 * Forwards each IFlexibleLayoutBridge call unchanged to a target bridge held in a public field and
 * returns the target's result, so the target can be swapped or cleared while callers keep using
 * the same proxy object.
 */
package com.tencent.qqlive.modules.layout.component;

import com.tencent.qqlive.modules.layout.IFlexibleLayoutScrollToPositionListener;

public class FlexibleLayoutBridgeProxy implements IFlexibleLayoutBridge {

    /**
     * Public and reassignable at any time; reset sets it back to null.
     */
    public IFlexibleLayoutBridge mLayoutBridge;

    public FlexibleLayoutBridgeProxy() {
        // Starts with no target; every forwarding method dereferences mLayoutBridge directly, so
        // calling one before a bridge is assigned throws NullPointerException.
        reset();
    }

    public FlexibleLayoutBridgeProxy(IFlexibleLayoutBridge layoutBridge) {
        // Ready to forward at once; the given bridge is kept as is, with no null check.
        mLayoutBridge = layoutBridge;
    }

    public void reset() {
        mLayoutBridge = null;
    }

    @Override
    public Rect measureViewBounds(int position, int left, int top, int layoutDir) {
        return mLayoutBridge.measureViewBounds(position, left, top, layoutDir);
    }

    @Override
    public void layout(int position, Rect bounds, Rect contentBounds) {
        mLayoutBridge.layout(position, bounds, contentBounds);
    }

    @Override
    public boolean offsetChildren(int position, int offset, int layoutDir, Rect boundsOffset, IFlexibleComponent flexibleComponent) {
        return mLayoutBridge.offsetChildren(position, offset, layoutDir, boundsOffset, flexibleComponent);
    }

    @Override
    public void removeAtPosition(int position) {
        mLayoutBridge.removeAtPosition(position);
    }

    @Override
    public int updateAnchorPosition(int position) {
        return mLayoutBridge.updateAnchorPosition(position);
    }

    @Override
    public void bridgeRequestLayout() {
        mLayoutBridge.bridgeRequestLayout();
    }

    @Override
    public boolean checkIsOutSideAndRemove(int position) {
        return mLayoutBridge.checkIsOutSideAndRemove(position);
    }

    @Override
    public void setScrollToPositionListener(IFlexibleLayoutScrollToPositionListener flexibleLayoutScrollToPositionListener) {
        mLayoutBridge.setScrollToPositionListener(flexibleLayoutScrollToPositionListener);
    }
}
