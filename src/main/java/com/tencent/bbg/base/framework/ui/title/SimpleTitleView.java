/*
 * Builds a title bar entirely in code: a row of fixed height that holds a square back button and a
 * centred title, with a one-pixel divider below it. The row and the divider are both direct
 * children of this FrameLayout. The divider therefore overlaps the bottom pixel of the row instead
 * of adding height when the view wraps its content. All parts are created in the three-argument
 * constructor, so every constructor path yields the same bar.
 */
package com.tencent.bbg.base.framework.ui.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 通用标题栏：左侧返回键（默认结束所在 Activity）、居中标题、底部分割线
 */
public class SimpleTitleView extends FrameLayout implements ICommonTitle {

    /**
     * Height of the bar, which is also the side of the square back button.
     */
    private static final int TITLE_HEIGHT_DP = 44;

    private final FrameLayout titleRoot;
    private final ImageView backView;
    private final TextView titleView;
    private final View bottomDivider;

    public SimpleTitleView(Context context) {
        this(context, null);
    }

    public SimpleTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once and reused for the bar height, the back button's size and the title's
        // side margins.
        int height = dp(TITLE_HEIGHT_DP);
        titleRoot = new FrameLayout(context);
        addView(titleRoot, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setContentDescription("back");
        backView.setOnClickListener(v -> {
            // Only an Activity context can go back; with any other context, such as a wrapped one,
            // the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // The button is a height-by-height square at the start edge, centred vertically.
        titleRoot.addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins equal to the button width on both sides keep the centred title clear of the back
        // button and truly centred. For example, at 44dp the title may use the width minus 88dp
        // before it is ellipsized.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        titleRoot.addView(titleView, titleParams);

        bottomDivider = new View(context);
        // Translucent white: alpha 0x1A out of 0xFF, about 10%.
        bottomDivider.setBackgroundColor(0x1AFFFFFF);
        // Height 1 is in pixels, not dp, so the line is one physical pixel thick on every screen.
        addView(bottomDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(int value) {
        // The cast truncates toward zero; for example, 44dp at density 2.75 gives 121px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public ImageView getBackView() {
        return backView;
    }

    @Nullable
    public View getBottomDivider() {
        return bottomDivider;
    }

    @Override
    public void setVisibleGone() {
        setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitleRootBackgroud(int color) {
        titleRoot.setBackgroundColor(color);
    }
}
