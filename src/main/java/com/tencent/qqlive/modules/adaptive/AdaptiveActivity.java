/*
 * Gives a plain Activity a UI size type by attaching an AdaptiveContainerHelper to its content
 * view and keeping that helper current. The helper is created lazily once the content view exists
 * and is refreshed on content change and on window focus. On configuration change it is recomputed
 * and broadcast through UISizeTypeChangeManager, and it is detached when the activity finishes or
 * is destroyed. Touch dispatch and configuration changes are also reported to EventCollector.
 */
package com.tencent.qqlive.modules.adaptive;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.utils.HandlerUtils;

/**
 * 用于提供系列屏相关信息
 *
 */
public class AdaptiveActivity extends Activity implements IAdaptiveContainer {
    private AdaptiveContainerHelper mAdaptiveContainerHelper = null;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        obtainContainerHelper();
    }

    private void obtainContainerHelper() {
        // The helper is created at most once; if android.R.id.content is not found yet, the method
        // returns, and the next content change or focus gain tries again.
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
             // Posting runs the refresh later through HandlerUtils rather than inside the focus
             // callback itself.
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
            // The type is broadcast even when it did not change; the changed flag lets listeners
            // tell the two cases apart.
            UISizeTypeChangeManager.getInstance().notify(this, mAdaptiveContainerHelper.getUISizeType(), changed);
        }
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration);
    }

    @Override
    public UISizeType getUISizeType() {
        // REGULAR is the fallback until the helper has been created.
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
