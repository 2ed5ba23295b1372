/*
 * Three states reported to IFloatLayoutListener as the floating item moves.
 */
package com.tencent.qqlive.recycler.layout.floatview;

/**
 * Where a fixed-top float view stands: not yet placed, pinned at the top over its own slot, or
 * pushed back into the list below the top.
 */
public enum FloatLayoutState {
    DEFAULT,
    COINCIDENCE,
    BOTTOM
}
