/*
 * Binds a title-bar layout, either inflated or supplied by the caller, to a title, an optional
 * subtitle, left and right text/image buttons, an extra right image, overlay images with
 * caller-set alpha, red-dot badges and a divider. Both constructors set the root view and then run
 * init, which looks up every child view. Every setter depends on that lookup having happened. Each
 * side slot holds a text and an image; most setters show one and hide the other. A static helper
 * reads the system status bar height and caches it for all instances.
 */
package com.tencent.ilivesdk.webcomponent.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.okweb.framework.core.client.BaseWebClient;

public class CommonActionBar extends BaseActionBar {

    /**
     * Holds the same context as the base class field, assigned again in each constructor.
     */
    public Context mContext;
    /**
     * -1 means the height has not been computed yet; see getStatusBarHeight.
     */
    public static int sStatusBarHeight = -1;

    public TextView mTitle, mSubTitle;
    public ImageView mLeftImage;
    public ImageView mRightImage, mRightFirstImage;
    public TextView mLeftText, mRightText;
    public View mDivider;

    public ImageView mLeftImageHide;
    public ImageView mRightImageHide;
    public TextView rightRedPoint;
    public TextView mRightFirstRedPoint;
    /**
     * Fixed height read from the title_bar_height dimension, not the measured height of the view.
     */
    public int mHeight;
    public static final String TAG = "CommonActionBar";

    public CommonActionBar(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_live_common_title_bar, null);
        init();
    }

    /**
     * The supplied view must contain the same child ids as the default layout, because init looks
     * each one up by id.
     */
    public CommonActionBar(Context context, View view) {
        super(context);
        mContext = context;
        mContentView = view;
        init();
    }

    /**
     * Called from both constructors; the setters below rely on the fields it fills.
     */
    public void init() {
        mHeight = mContext.getResources().getDimensionPixelSize(R.dimen.title_bar_height);

        mTitle = (TextView) mContentView.findViewById(R.id.title);
        mSubTitle = mContentView.findViewById(R.id.subTitle);
        mLeftText = (TextView) mContentView.findViewById(R.id.leftText);
        mRightText = (TextView) mContentView.findViewById(R.id.rightText);
        mLeftImage = (ImageView) mContentView.findViewById(R.id.leftImage);
        mRightImage = (ImageView) mContentView.findViewById(R.id.rightImage);
        mRightFirstImage = (ImageView) mContentView.findViewById(R.id.rightImage_first);
        mLeftImageHide = (ImageView) mContentView.findViewById(R.id.leftImage_hide);
        mRightImageHide = (ImageView) mContentView.findViewById(R.id.rightImage_hide);
        rightRedPoint = mContentView.findViewById(R.id.right_red_point);
        mRightFirstRedPoint = mContentView.findViewById(R.id.rightImage_first_red_point);
        mDivider = mContentView.findViewById(R.id.divider_line);
    }

    @Override
    public void setTitle(CharSequence text) {
        mTitle.setText(text);
    }

    /**
     * Showing the subtitle moves the title to top-centre so the two lines stack; hiding it puts
     * the title back at the centre.
     */
    @Override
    public void setSubTitle(CharSequence text) {
        mSubTitle.setText(text);
        boolean textEmpty = TextUtils.isEmpty(text);
        // The branches act only when visibility actually changes. For example, "abc" while the
        // subtitle is GONE makes it VISIBLE and pins the title to the top. A second non-empty text
        // just updates the text.
        if (!textEmpty && mSubTitle.getVisibility() == View.GONE) {
            // The cast assumes the title sits directly inside a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTitle.getLayoutParams();
            if (params != null) {
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                mTitle.setLayoutParams(params);
            }
            mSubTitle.setVisibility(View.VISIBLE);
        } else if (textEmpty && mSubTitle.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTitle.getLayoutParams();
            if (params != null) {
                params.gravity = Gravity.CENTER;
                mTitle.setLayoutParams(params);
            }
            mSubTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionBarBackground(int resID) {
        mContentView.setBackgroundResource(resID);
    }

    /**
     * Text and image share the left slot, so setting one hides the other.
     */
    @Override
    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
        mLeftText.setVisibility(View.VISIBLE);
        mLeftImage.setVisibility(View.GONE);
    }

    @Override
    public void setLeftImage(int imgRes) {
        mLeftImage.setImageResource(imgRes);
        mLeftText.setVisibility(View.GONE);
        mLeftImage.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setLeftText, this keeps both text and image visible. The 40 is raw pixels, not dp.
     */
    public void setLeftTextWithArrow(CharSequence text){
        mLeftText.setText(text);
        mLeftText.setPadding(40,0,0,0);
        mLeftText.setVisibility(View.VISIBLE);
        mLeftImage.setVisibility(View.VISIBLE);
    }
    /**
     * 设置左边图片的透明度
     *
     * @param alpha
     */
    public void setLeftImageAlpha(float alpha) {
        mLeftImage.setVisibility(View.VISIBLE);
        mLeftImage.setAlpha(alpha);
    }

    /**
     * 设置左边隐藏图片的透明度
     *
     * @param alpha
     */
    public void setHideLeftImageAlpha(float alpha) {
        mLeftImageHide.setVisibility(View.VISIBLE);
        mLeftImageHide.setAlpha(alpha);
    }

    /**
     * 设置左边隐藏图片，初始透明度为0
     *
     * @param imgRes
     */
    public void setHideLeftImage(int imgRes) {
        mLeftImageHide.setImageResource(imgRes);
        mLeftImageHide.setVisibility(View.VISIBLE);
        // Alpha 0 leaves the view VISIBLE but transparent, so a later setHideLeftImageAlpha call
        // can make it appear.
        mLeftImageHide.setAlpha(0);
    }

    @Override
    public void setLeftImageVisible(boolean visible) {
        mLeftImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * One listener on both views, so the left slot responds the same whichever one is showing.
     */
    @Override
    public void setLeftListener(View.OnClickListener l) {
        mLeftText.setOnClickListener(l);
        mLeftImage.setOnClickListener(l);
    }

    /**
     * Every other setRightText overload ends up here, so each of them also hides mRightImage.
     */
    @Override
    public void setRightText(CharSequence text) {
        mRightText.setText(text);
        mRightText.setVisibility(View.VISIBLE);
        mRightImage.setVisibility(View.GONE);
    }

    /**
     * Chains through the colour-id and ColorStateList overloads, then adds drawables to the left
     * and right of the text with a 2 dp gap.
     */
    public void setRightText(CharSequence text, int colorId, Drawable left,Drawable right){
        setRightText(text,colorId);
        mRightText.setCompoundDrawablePadding(UIUtil.dp2px(mContext,2));
        mRightText.setCompoundDrawablesWithIntrinsicBounds(left,null,right,null);
    }
    /**
     * 适用于需要用代码控制右侧按钮颜色的场景
     * @param text
     * @param colorId
     */
    public void setRightText(CharSequence text, int colorId) {
        // colorId is a colour resource id, resolved to a ColorStateList so pressed and disabled
        // states can use different colours.
        setRightText(text, mContext.getResources().getColorStateList(colorId));
    }

    /**
     * 适用于需要用代码控制右侧按钮颜色、字号的场景
     * @param text
     * @param colorId
     * @param textSize
     */
    public void setRightText(CharSequence text, int colorId, int textSize) {
        setRightText(text, mContext.getResources().getColorStateList(colorId));
        // setTextSize with one argument uses sp units.
        mRightText.setTextSize(textSize);
    }

    @Override
    public void setRightText(CharSequence text, ColorStateList color) {
        setRightText(text);
        mRightText.setTextColor(color);
    }

    @Override
    public void setRightImage(int imgRes) {
        mRightImage.setImageResource(imgRes);
        mRightText.setVisibility(View.GONE);
        mRightImage.setVisibility(View.VISIBLE);
    }

    /**
     * 左一控件
     *
     * @param imgRes
     */
    public void setRightFirstImage(@DrawableRes int imgRes) {
        // Hides mRightText but leaves mRightImage as it is, so both right images can show
        // together.
        mRightFirstImage.setImageResource(imgRes);
        mRightText.setVisibility(View.GONE);
        mRightFirstImage.setVisibility(View.VISIBLE);
    }

    /**
     * 替换右侧控件，隐藏的图片(动画)
     *
     * @param imgRes
     */
    public void setHideRightImage(int imgRes) {
        mRightImageHide.setImageResource(imgRes);
        mRightImageHide.setVisibility(View.VISIBLE);
        // Same idea as setHideLeftImage: visible but fully transparent until its alpha is raised.
        mRightImageHide.setAlpha(0);
    }

    /**
     * 设置右边图片的透明度
     */
    public void setRightImageAlpha(float alpha) {
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setAlpha(alpha);
    }

    /**
     * 隐藏的图片的透明度
     */
    public void setHideRightImageAlpha(float alpha) {
        mRightImageHide.setVisibility(View.VISIBLE);
        mRightImageHide.setAlpha(alpha);
    }

    @Override
    public void setRightImageVisible(boolean r) {
    }


    /**
     * Does not cover mRightFirstImage, which gets its listener only through setRightFirstListener.
     */
    @Override
    public void setRightListener(View.OnClickListener l) {
        mRightText.setOnClickListener(l);
        mRightImage.setOnClickListener(l);
    }


    /**
     * 左一控件
     */
    public void setRightFirstListener(View.OnClickListener l) {
        mRightFirstImage.setOnClickListener(l);
    }

    /**
     * Disables both right views, whichever of them is currently visible.
     */
    @Override
    public void enableRightButton(boolean enabled) {
        mRightText.setEnabled(enabled);
        mRightImage.setEnabled(enabled);
    }

    @Override
    public void enableLeftButton(boolean enabled) {}

    @Override
    public String getSubTitleText() {
        return null;
    }

    /**
     * The overlay image mLeftImageHide is not affected.
     */
    @Override
    public void hideLeftButton() {
        mLeftImage.setVisibility(View.GONE);
        mLeftText.setVisibility(View.GONE);
    }

    @Override
    public void hideRightButton() {
        mRightText.setVisibility(View.GONE);
        mRightImage.setVisibility(View.GONE);
    }

    /**
     * The right badges are toggled only by these four methods; the button setters leave them
     * alone.
     */
    public void showRightRedPoint() {
        rightRedPoint.setVisibility(View.VISIBLE);
    }

    public void hideRightRedPoint() {
        rightRedPoint.setVisibility(View.GONE);
    }

    public void showRightFirstRedPoint() {
        mRightFirstRedPoint.setVisibility(View.VISIBLE);
    }

    public void hideRightFirstRedPoint() {
        mRightFirstRedPoint.setVisibility(View.GONE);
    }


    @Override
    public void disableDividerLine() {
        mDivider.setVisibility(View.GONE);
    }

    /**
     * The image is tried first. The text is clicked only when the image view is null. Both
     * normally carry the listener from setLeftListener.
     */
    @Override
    public void leftBtnPerformClick() {
        if (null != mLeftImage) {
            mLeftImage.performClick();
        } else if (null != mLeftText) {
            mLeftText.performClick();
        }
    }

    @Override
    public View getTitleView() {
        return mTitle;
    }

    /**
     * Returns the title's current text as a String, or null if it has none.
     */
    @Override
    public String getTitleText() {
        CharSequence text = mTitle.getText();
        return text != null ? text.toString() : null;
    }

    public int getHeight() {
        return mHeight;
    }


    /**
     * The static cache means the first context used decides the value for all later calls.
     */
    public static int getStatusBarHeight(Context context) {
        if (sStatusBarHeight != -1) {
            return sStatusBarHeight;
        }
        Resources resources = context.getResources();
        int statusHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = resources.getDimensionPixelSize(resourceId);
        }

        // Falls back to 25 dp, converted by UIUtil.dp2px, when the lookup fails or yields zero.
        if (statusHeight <= 0) {
            statusHeight = UIUtil.dp2px(context, 25);
        }
        sStatusBarHeight = statusHeight;
        return statusHeight;
    }

    /**
     * Replaces the whole background drawable, including any resource set by
     * setActionBarBackground.
     */
    @Override
    public void setBackgroundColor(int color) {
        mContentView.setBackground(new ColorDrawable(color));
    }

    @Override
    public void setWebClient(BaseWebClient baseWebClient) {

    }
}
