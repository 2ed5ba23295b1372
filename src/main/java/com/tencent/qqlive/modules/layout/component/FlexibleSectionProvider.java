/*
 * Base provider for sections: subclasses supply the inset, the position range and the child
 * providers, while this class owns one layout anchor and a map of cached scroll-axis lengths keyed
 * by integer.
 */
package com.tencent.qqlive.modules.layout.component;

import java.util.HashMap;
import java.util.Map;

public abstract class FlexibleSectionProvider implements FlexibleComponentProvider {

    public FlexibleLayoutAnchor mLayoutAnchor;

    /**
     * Handed out by reference from getChildCacheLengthInScrollDir, so callers fill and read it
     * directly; as a HashMap its keys have no order.
     */
    private final Map<Integer, Integer> mChildLengthInScrollDir = new HashMap<>();

    public FlexibleSectionProvider() {
        // Passing this links the anchor back to its provider, which the anchor's toString prints.
        mLayoutAnchor = new FlexibleLayoutAnchor(this);
    }

    /**
     * 区域的内边距
     */
    public abstract Rect getSectionInset();

    public abstract int getPositionStart();

    public abstract int getPositionEnd();

    public abstract FlexibleComponentProvider getChildComponentProvider(int position);

    public FlexibleLayoutAnchor getCacheAnchor() {
        return mLayoutAnchor;
    }

    public Map<Integer, Integer> getChildCacheLengthInScrollDir() {
        return mChildLengthInScrollDir;
    }
}
