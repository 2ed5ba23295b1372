/*
 * Wraps an IWebParentProxy host and caches what it supplies: the activity is fetched and stored on
 * first non-null request, and the WebConfig is created once and then reused. Fragment-manager
 * requests and page closing pass straight through to the host each time. release drops the host,
 * activity and fragment references, after which most calls return null or do nothing.
 * setStatusBarColor works only on the cached activity, so it has effect only after
 * getParentActivity has stored one.
 */
package com.tencent.okweb.framework.core.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.okweb.framework.config.WebConfig;

public class WebParentProxy {
    private WebConfig mWebConfig;
    private IWebParentProxy mParentProxy;
    private Activity mActivity;
    private Fragment mFragment;

    public WebParentProxy(IWebParentProxy parentWeb) {
        mParentProxy = parentWeb;
    }

    /**
     * A null activity from the host is not cached, so the host is asked again on the next call.
     */
    public Activity getParentActivity() {
        if (mActivity != null) {
            return mActivity;
        }

        if (null != mParentProxy) {
            mActivity = mParentProxy.getParentActivity();
            return mActivity;
        }

        return null;

    }

    /**
     * Returns only the cached fragment; nothing here asks the host for one.
     */
    public Fragment getParentFragment() {
        if (mFragment != null) {
            return mFragment;
        }

        return null;

    }

    public FragmentManager getFragmentManager() {
        if (mParentProxy != null) {
            return mParentProxy.getNormalFragmentManager();
        }

        return null;
    }

    /**
     * createWebConfig runs at most once per non-null result; release does not clear the cached
     * config, so it survives.
     */
    public WebConfig getWebConfig() {
        if (mWebConfig != null) {
            return mWebConfig;
        }

        if (mParentProxy != null) {
            this.mWebConfig = mParentProxy.createWebConfig();
        }
        return mWebConfig;
    }

    public void closeCurrentWebPage() {
        if (mParentProxy != null) {
            mParentProxy.closeCurrentPage();
        }
    }

    public void release() {
        mActivity = null;
        mParentProxy = null;
        mFragment = null;
    }

    /**
     * Needs API 21 or later and an activity already cached by getParentActivity. The translucent
     * flag is cleared and the system-bar-background flag added because setStatusBarColor takes
     * effect only with that combination.
     */
    public void setStatusBarColor(int color) {
        if (this.mActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.mActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置颜色
            window.setStatusBarColor(color);
        }
    }
}
