/*
 * Shared pool of the module's Rect objects, capped at 128 cached instances and reached through
 * static helpers on a lazily created singleton. obtainRect returns either a newly constructed rect
 * or a recycled one reset to 0,0,0,0. The overloads then set it from coordinates or from another
 * Rect.
 */
package com.tencent.qqlive.modules.layout.objectpool;

import com.tencent.qqlive.modules.layout.component.Rect;

public class FlexibleRectObjectPool extends AbsObjectPool<Rect> {
    private final static int DEFAULT_CACHE_COUNT = 128;

    public static Rect obtainRect(Rect rect) {
        Rect result = obtainRect();
        result.set(rect);
        return result;
    }

    public static Rect obtainRect(int left, int top, int right, int bottom) {
        Rect result = obtainRect();
        result.set(left, top, right, bottom);
        return result;
    }

    public static Rect obtainRect() {
        return Singleton.INSTANCE.obtain();
    }

    /**
     * After this call the rect may be handed to another caller, so the old reference must not be
     * used again.
     */
    public static void recyclerRect(Rect rect) {
        FlexibleRectObjectPool.Singleton.INSTANCE.recycler(rect);
    }

    public FlexibleRectObjectPool(int cacheCount) {
        super(cacheCount);
    }

    @Override
    public Rect createObject() {
        return new Rect();
    }

    @Override
    public void resetObject(Rect obj) {
        obj.set(0, 0, 0, 0);
    }

    // 通过静态类构建单例
    // 不浪费资源，第一次使用的时候才会执行Singleton.INSTANCE，创建实例，且只会创建一次
    // 安全，由Java虚拟机保证只会装载一次
    public static class Singleton {
        public static final FlexibleRectObjectPool INSTANCE = new FlexibleRectObjectPool(DEFAULT_CACHE_COUNT);

        private Singleton() {}
    }
}
