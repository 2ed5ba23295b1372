/*
 * Callback carrying the position, the view and both heights when a child's layout and measurement
 * disagree.
 */
package com.tencent.qqlive.recycler.layout;

import android.view.View;

/**
 * Told when a child's measured height differs from the height its layout assigned.
 */
public interface IAdaptiveLayoutStateListener {

    void onLayoutErrorOfChildHeight(AdaptiveLayoutManager layoutManager, int position, View view,
            int layoutHeight, int measuredHeight);
}
