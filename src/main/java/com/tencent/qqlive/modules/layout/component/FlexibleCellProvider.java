/*
 * Creates single-position FlexibleCell components and gives the adapter position each cell lays
 * out.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;

/**
 * 提供单个位置的cell component
 */
public abstract class FlexibleCellProvider implements FlexibleComponentProvider {
    @NonNull
    @Override
    public IFlexibleComponent generateFlexibleComponent() {
        // A new cell per call, which reads getPosition once when constructed.
        return new FlexibleCell<>(this);
    }
    public abstract int getPosition();

}
