/*
 * Holds a layout anchor for one component: a position index and an optional coordinate, which
 * reset clears to -1 and null, plus the owning provider, which only toString reads.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.Nullable;

/**
 * 表示一个组件布局的锚定点，将根据锚定点进行偏移
 */
public class FlexibleLayoutAnchor {
    // 锚点的位置
    private int mPosition = -1;
    // 锚点的坐标
    @Nullable
    private Coordinate mCoordinate = null;
    // 锚点所属的组件提供者
    private FlexibleComponentProvider mProvider;

    public FlexibleLayoutAnchor(FlexibleComponentProvider provider) {
        mProvider = provider;
        reset();
    }

    @SuppressWarnings("unused")
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public Coordinate getCoordinate() {
        return mCoordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        if (coordinate == null) {
            mCoordinate = null;
        } else {
            // Keeps a new Coordinate built from the argument rather than the caller's instance;
            // null clears the coordinate.
            mCoordinate = new Coordinate(coordinate);
        }
    }

    public void reset() {
        // -1 is also the field's initial value, so a reset anchor matches a freshly built one.
        mPosition = -1;
        mCoordinate = null;
    }

    @Override
    public String toString() {
        return "FlexibleLayoutAnchor{" +
                "mPosition=" + mPosition +
                ", mCoordinate=" + mCoordinate +
                ", mProvider=" + mProvider +
                '}';
    }
}
