/*
 * A bare ViewGroup whose onLayout does nothing, so this class never positions any child added to
 * it.
 */
package com.tencent.bbg.danmu.component.model;

import android.content.Context;
import android.view.ViewGroup;

public class BaseItemView extends ViewGroup {

    public BaseItemView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
