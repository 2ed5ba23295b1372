/*
 * A RecyclerView that creates a SafeRecyclerViewHelper in each of its three constructors and
 * forwards its window attach and detach callbacks to it. Each callback runs the superclass handler
 * first and only then the helper.
 */
package com.tencent.qqlive.modules.safewidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SafeRecyclerView extends RecyclerView {
    /**
     * Set in every constructor, so it is non-null by the time any attach or detach callback
     * arrives.
     */
    private SafeRecyclerViewHelper mSafeRecyclerViewHelper;

    public SafeRecyclerView(Context context) {
        super(context);
        mSafeRecyclerViewHelper = new SafeRecyclerViewHelper(this);
    }

    public SafeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mSafeRecyclerViewHelper = new SafeRecyclerViewHelper(this);
    }

    public SafeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSafeRecyclerViewHelper = new SafeRecyclerViewHelper(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passes this view to the helper on each attach. Detach passes nothing.
        mSafeRecyclerViewHelper.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSafeRecyclerViewHelper.onDetachedFromWindow();
    }
}
