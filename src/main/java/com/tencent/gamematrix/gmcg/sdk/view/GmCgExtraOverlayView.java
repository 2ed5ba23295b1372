/*
 * A text view styled once for showing overlay text, so views built in code or inflated from layout
 * look the same.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.gamematrix.gmcg.base.utils.CGDisplayUtil;

@SuppressLint("AppCompatCustomView")
public class GmCgExtraOverlayView extends TextView {

    public GmCgExtraOverlayView(Context context) {
        super(context);
        init(context);
    }

    public GmCgExtraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GmCgExtraOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this after super, so values from layout attributes are overwritten:
     * padding comes from CGDisplayUtil.dip2px(context, 5) on all four sides, with fixed background
     * and text colors and a 10 dip text size.
     */
    private void init(Context context) {
        int padding = CGDisplayUtil.dip2px(context, 5);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.parseColor("#3f000000"));
        setTextColor(Color.parseColor("#f1f1f1"));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    }
}
