/*
 * The web view goes into the container through addContentView and comes out through
 * removeContentView. Refresh can be switched on or off, horizontal scroll interception can be set,
 * and a running refresh can be stopped.
 */
package com.tencent.okweb.framework.widget;

import android.view.View;

/**
 * A pull-to-refresh container that holds the web view as its content.
 */
public interface IWebRefreshParent {

    void addContentView(View view);

    void removeContentView();

    void setEnableRefresh(boolean enable);

    void setInterceptHorizonScroll(boolean intercept);

    void setRefreshListener(RefreshListener listener);

    void stopRefresh();

    /**
     * Told when the user pulls to refresh.
     */
    interface RefreshListener {
    }
}
