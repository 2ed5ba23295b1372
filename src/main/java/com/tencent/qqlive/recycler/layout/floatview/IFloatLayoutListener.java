/*
 * Single callback that receives the new FloatLayoutState.
 */
package com.tencent.qqlive.recycler.layout.floatview;

/**
 * Told when the float view's state changes.
 */
public interface IFloatLayoutListener {

    void onFloatTypeChange(FloatLayoutState state);
}
