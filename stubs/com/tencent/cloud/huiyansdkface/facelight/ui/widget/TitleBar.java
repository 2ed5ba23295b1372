/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the title bar
 * view of its pages, written from its callers (a plain bar).
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
