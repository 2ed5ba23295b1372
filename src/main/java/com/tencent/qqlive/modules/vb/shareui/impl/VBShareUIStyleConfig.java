/*
 * Mutable holder of share-panel styling. It keeps resource ids for the dialog background, split
 * line, cancel background, icon background, icon text colour and function-icon filter colour, plus
 * a dialog width, bottom margin and cancel button height. The resource fields start at library
 * defaults and the numeric ones start at 0. Every setter overwrites its field without validation.
 * The simple adapter reads getTextColorResId through VBShareUIInitTask.sDialogStyleConfig as its
 * last fallback title colour.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.shareui.R;

/**
 *  分享面板样式配置类
 */

public class VBShareUIStyleConfig {

    /**
     * 背景圆角
     */
    private int mDialogBgDrawableResId = R.drawable.vbshareui_dialog_default_bg;

    /**
     * 分割线颜色
     */
    private int mSplitLineColorResId= R.color.c7;

    /**
     * 弹窗宽度
     */
    private int mDialogWidth = 0;
    /**
     * 距离底部距离
     */
    private float mDialogMarginBottom = 0;

    /**
     * 取消背景色
     */
    private int mCancelBgResId = R.color.c8;

    /**
     * 取消按钮高度
     */
    private int mCancelBtnHeight = 0;
    /**
     * icon背景颜色
     */
    private int mIconBgDrawableResId = R.drawable.vbshareui_icon_default_bg;


    /**
     * icon文字颜色
     */
    private int mTextColorResId = R.color.c1;

    /**
     * 功能icon过滤色
     */
    private int mIconFilterColorResId = R.color.c1;

    /**
     * Returns the split line colour resource, which defaults to R.color.c7 until
     * setSplitLineColorResId replaces it.
     */
    public int getSplitLineColorResId() {
        return mSplitLineColorResId;
    }

    public VBShareUIStyleConfig() {

    }

    public int getDialogBgDrawableResId() {
        return mDialogBgDrawableResId;
    }

    public void setDialogBgDrawableResId(int mDialogBgDrawableResId) {
        this.mDialogBgDrawableResId = mDialogBgDrawableResId;
    }

    public void setSplitLineColorResId(int mSplitLineColorResId) {
        this.mSplitLineColorResId = mSplitLineColorResId;
    }

    /**
     * Starts at 0. The setter stores any value as given, including 0 or negative values.
     */
    public int getDialogWidth() {
        return mDialogWidth;
    }

    public void setDialogWidth(int mDialogWidth) {
        this.mDialogWidth = mDialogWidth;
    }

    public float getDialogMarginBottom() {
        return mDialogMarginBottom;
    }

    public void setDialogMarginBottom(float mDialogMarginBottom) {
        this.mDialogMarginBottom = mDialogMarginBottom;
    }

    public int getCancelBgResId() {
        return mCancelBgResId;
    }

    public void setCancelBgResId(int mCancelBgResId) {
        this.mCancelBgResId = mCancelBgResId;
    }

    /**
     * Starts at 0, like the dialog width. Setting it stores the value unchecked.
     */
    public int getCancelBtnHeight() {
        return mCancelBtnHeight;
    }

    public void setCancelBtnHeight(int mCancelBtnHeight) {
        this.mCancelBtnHeight = mCancelBtnHeight;
    }

    public int getIconBgDrawableResId() {
        return mIconBgDrawableResId;
    }

    public void setIconBgDrawableResId(int mIconBgDrawableResId) {
        this.mIconBgDrawableResId = mIconBgDrawableResId;
    }

    /**
     * The adapter passes this to ContextCompat.getColor, so it must name a colour resource, not a
     * colour value.
     */
    public int getTextColorResId() {
        return mTextColorResId;
    }

    public void setTextColorResId(int mTextColorResId) {
        this.mTextColorResId = mTextColorResId;
    }

    public int getIconFilterColorResId() {
        return mIconFilterColorResId;
    }

    public void setIconFilterColorResId(int mIconFilterColorResId) {
        this.mIconFilterColorResId = mIconFilterColorResId;
    }
}
