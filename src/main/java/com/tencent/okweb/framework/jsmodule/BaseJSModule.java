/*
 * Base class for modules that JavaScript can call. Subclasses supply a name plus create and
 * destroy hooks. The isInit flag records whether onJsCreate has run, so a provider can call it
 * once before first use. The client constructor also pulls the adapter and the parent activity
 * from the web client.
 */
package com.tencent.okweb.framework.jsmodule;

import android.app.Activity;

import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.utils.OkWebLog;

public abstract class BaseJSModule {
    public BaseWebClient mWebClient;
    public BaseWebAdapter mWebAdapter;
    public Activity mActivity;
    public boolean isInit = false;

    public BaseJSModule() {
    }

    public BaseJSModule(BaseWebClient view) {
        mWebClient = view;
        if (view != null) {
            mWebAdapter = view.getWebAdapter();
            // If the parent activity cannot be reached, this is logged and mActivity stays null
            // rather than construction failing.
            try {
                mActivity = mWebClient.getParentProxy().getParentActivity();
            } catch (Exception e) {
                OkWebLog.i("BaseJSModule", "get activity fail");
            }

        }
    }

    public final void setInit(boolean init) {
        isInit = init;
    }

    public final boolean isInit() {
        return isInit;
    }

    public abstract String getName();

    public abstract void onJsCreate();

    public abstract void onJsDestroy();

    /**
     * Replaces only the client; mWebAdapter and mActivity keep the values set at construction.
     */
    public void setBaseWebClient(BaseWebClient baseWebClient) {
        this.mWebClient = baseWebClient;
    }
}
