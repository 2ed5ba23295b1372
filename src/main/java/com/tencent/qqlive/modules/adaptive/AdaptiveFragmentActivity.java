/*
 * Gives a FragmentActivity a UI size type through an AdaptiveContainerHelper bound to its content
 * view. The helper is created lazily when the content view first exists and is refreshed on
 * content change and after the window gains focus. Configuration changes recompute the type and
 * broadcast it via UISizeTypeChangeManager, and finish and destroy detach the helper. Touch
 * dispatch and configuration changes are also forwarded to EventCollector.
 */
package com.tencent.qqlive.modules.adaptive;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.utils.HandlerUtils;

/**
 * 用于提供系列屏相关信息
 *
 */
public class AdaptiveFragmentActivity extends FragmentActivity implements IAdaptiveContainer {
    private AdaptiveContainerHelper mAdaptiveContainerHelper = null;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        obtainContainerHelper();
    }

    private void obtainContainerHelper() {
        // The helper is created only once; if the content view is not available yet, the method
        // returns and a later content change or focus gain retries.
        if (mAdaptiveContainerHelper == null) {
            View content = findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            mAdaptiveContainerHelper = new AdaptiveContainerHelper(content);
            mAdaptiveContainerHelper.onAttach();
        }
        if (mAdaptiveContainerHelper != null) {
            mAdaptiveContainerHelper.updateUISizeType(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // HandlerUtils runs the refresh afterwards rather than within the focus callback.
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    obtainContainerHelper();
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (mAdaptiveContainerHelper != null) {
            mAdaptiveContainerHelper.onDetach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdaptiveContainerHelper != null) {
            mAdaptiveContainerHelper.onDetach();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 配置改变时，重新计算UI尺寸类型
        if (mAdaptiveContainerHelper != null) {
            boolean changed = mAdaptiveContainerHelper.updateUISizeType(this);
            // The type is broadcast even when unchanged, and the changed flag tells listeners
            // whether it actually moved.
            UISizeTypeChangeManager.getInstance().notify(this, mAdaptiveContainerHelper.getUISizeType(), changed);
        }
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration);
    }

    @Override
    public UISizeType getUISizeType() {
        // Callers get REGULAR until the helper exists.
        return mAdaptiveContainerHelper != null ? mAdaptiveContainerHelper.getUISizeType() : UISizeType.REGULAR;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }


}
