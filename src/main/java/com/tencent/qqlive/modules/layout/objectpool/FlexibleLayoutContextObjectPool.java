/*
 * Pool type for FlexibleLayoutContext, reached through a lazily created singleton with the default
 * capacity of 8. The static helpers call createObject and resetObject directly rather than obtain
 * and recycler. So each obtainContext returns a new context, and recyclerContext only clears its
 * layout and display bounds.
 */
package com.tencent.qqlive.modules.layout.objectpool;

import com.tencent.qqlive.modules.layout.component.FlexibleLayoutContext;

public class FlexibleLayoutContextObjectPool extends AbsObjectPool<FlexibleLayoutContext> {

    public static FlexibleLayoutContext obtainContext() {
        return FlexibleLayoutContextObjectPool.Singleton.INSTANCE.createObject();
    }

    public static void recyclerContext(FlexibleLayoutContext context) {
        FlexibleLayoutContextObjectPool.Singleton.INSTANCE.resetObject(context);
    }

    @Override
    public FlexibleLayoutContext createObject() {
        return new FlexibleLayoutContext();
    }

    @Override
    public void resetObject(FlexibleLayoutContext obj) {
        obj.setLayoutBounds(null);
        obj.setDisplayBounds(null);
    }

    public static class Singleton {
        public static final FlexibleLayoutContextObjectPool INSTANCE = new FlexibleLayoutContextObjectPool();

        private Singleton() {}
    }
}
