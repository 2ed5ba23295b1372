/*
 * Gives an AppCompatActivity a UI size type by attaching an AdaptiveContainerHelper to its content
 * view and keeping it current. The helper is made lazily once the content view exists and is
 * refreshed on content change and after focus gain. On configuration change the type is recomputed
 * and broadcast through UISizeTypeChangeManager, and the helper detaches on finish and on destroy.
 * Touch dispatch and configuration changes are reported to EventCollector as well.
 */
package com.tencent.qqlive.modules.adaptive;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.utils.HandlerUtils;

/**
 * 用于提供系列屏相关信息
 *
 */
public class AdaptiveAppCompatActivity extends AppCompatActivity implements IAdaptiveContainer {
    private AdaptiveContainerHelper mAdaptiveContainerHelper = null;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        obtainContainerHelper();
    }

    private void obtainContainerHelper() {
        // The helper is built at most once; a missing android.R.id.content makes the method return
        // early so that a later content change or focus gain can retry.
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
            // The refresh is handed to HandlerUtils to run after the focus callback instead of
            // inside it.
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
            // The notification is sent even when the type is unchanged, with the changed flag
            // passed along.
            UISizeTypeChangeManager.getInstance().notify(this, mAdaptiveContainerHelper.getUISizeType(), changed);
        }
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration);
    }

    @Override
    public UISizeType getUISizeType() {
        return mAdaptiveContainerHelper != null ? mAdaptiveContainerHelper.getUISizeType() : UISizeType.REGULAR;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // EventCollector is called before dispatch and again after it with the dispatch result;
        // the last argument is what tells the two calls apart.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }


}
