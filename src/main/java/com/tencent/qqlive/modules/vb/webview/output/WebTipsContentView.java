/*
 * A FrameLayout that hosts a single loading or error tip view and forwards each IVBWebTipView call
 * to it. addWebTipView replaces an earlier tip view. The show and retry calls do nothing until a
 * tip view has been added.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 用于进行加载态的展示的View
 */
public class WebTipsContentView extends FrameLayout implements IVBWebTipView {
    /**
     * Only addWebTipView assigns this field, and only with a View, or sets it back to null.
     */
    private IVBWebTipView mWebTipView = null;

    public WebTipsContentView(Context context) {
        super(context);
    }

    public WebTipsContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebTipsContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加 WebView 加载相关View
     */
    public <T extends View & IVBWebTipView> void addWebTipView(T view){
        // A null view is ignored, and any current tip view stays in place.
        if(null == view){
            return;
        }
        // When replacing a tip view, removeAllViews drops every child of this layout, not just the
        // old tip view; the first add leaves other children alone.
        if(null != mWebTipView){
            mWebTipView = null;
            removeAllViews();
        }
        addView(view);
        mWebTipView = view;
    }

    @Override
    public void showLoadingView(boolean needShow) {
        // The field can only hold a View or null, so this check skips forwarding while no tip view
        // has been added.
        if(!(mWebTipView instanceof View)){
            return;
        }
        mWebTipView.showLoadingView(needShow);
    }

    @Override
    public void showErrorView(String errMsg) {
        if(!(mWebTipView instanceof View)){
            return;
        }
        mWebTipView.showErrorView(errMsg);
    }

    @Override
    public void showNetworkErrorView(String errMsg) {
        if(!(mWebTipView instanceof View)){
            return;
        }
        mWebTipView.showNetworkErrorView(errMsg);
    }

    @Override
    public void addOnRetryClickListener(OnClickListener listener) {
        if(!(mWebTipView instanceof View)){
            return;
        }
        mWebTipView.addOnRetryClickListener(listener);
    }
}
