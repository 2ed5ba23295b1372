/*
 * Contract for measuring cells: getView supplies a view, calculate returns its scroll-direction
 * length for a given width and height, and recycler takes the view back.
 */
package com.tencent.qqlive.recycler.layout;

import android.view.View;

/**
 * Measures cells in the scroll direction for the section layouts: a view is fetched for a
 * position, measured against the fixed-direction size, and handed back for recycling.
 */
public interface IScrollDirectionLengthCalculator {

    View getView(int position, int layoutDirection);

    int calculate(View view, int width, int height, int childCount);

    void recycler(View view);

    int getLengthInScrollDirection();

    boolean isSupportMatchParent();
}
