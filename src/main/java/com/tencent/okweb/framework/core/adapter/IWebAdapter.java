/*
 * Contract a web client uses to drive its rendering adapter: binding creation, JS module hookup,
 * back handling, visibility changes and the refresh parent view.
 */
package com.tencent.okweb.framework.core.adapter;

import android.view.View;

import com.tencent.okweb.framework.binding.IBinding;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.widget.IWebInstance;

public interface IWebAdapter {

    /**
     * getWebType returns one of these two values.
     */
    int TYPE_WEB = 0;
    int TYPE_REACT = 1;

    int getWebType();

    IBinding createBinding(String url);

    void bindJSModuleProvider(IJsModuleProvider provider);

    boolean onBackPressed();

    void notifyVisibleChange(int status);

    View getRefreshWebParent();

    IWebInstance getWebInstance();

    long getStartTime();
}
