/*
 * Makes a RecyclerView act as an IAdaptiveContainer by passing its layout and window lifecycle to
 * an AdaptiveContainerHelper, which supplies the size type.
 */
package com.tencent.qqlive.modules.adaptive.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.adaptive.AdaptiveContainerHelper;
import com.tencent.qqlive.modules.adaptive.IAdaptiveContainer;
import com.tencent.qqlive.modules.adaptive.UISizeType;

public class AdaptiveRecyclerView extends RecyclerView implements IAdaptiveContainer {

    /**
     * The helper is built at field initialization, before any constructor body runs, so every
     * constructor gets it.
     */
    private final AdaptiveContainerHelper mAdaptiveContainerHelper = new AdaptiveContainerHelper(this);

    public AdaptiveRecyclerView(Context context) {
        super(context);
    }

    public AdaptiveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public UISizeType getUISizeType() {
        return mAdaptiveContainerHelper.getUISizeType();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is updated before super.onLayout positions the children.
        mAdaptiveContainerHelper.onLayout();
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach runs after super and detach runs before super, so the helper's work stays inside
        // the time the view is attached to a window.
        mAdaptiveContainerHelper.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        mAdaptiveContainerHelper.onDetach();
        super.onDetachedFromWindow();
    }

}
