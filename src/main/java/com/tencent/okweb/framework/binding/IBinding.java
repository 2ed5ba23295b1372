/*
 * Each bind method attaches one piece: the parent view, the strategy-loaded instance, or the proxy
 * hooks. setting applies a WebUiController, and getJsSender exposes the channel for calling into
 * the page's JavaScript.
 */
package com.tencent.okweb.framework.binding;

import android.view.ViewGroup;

import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.core.ui.WebUiController;
import com.tencent.okweb.framework.loadstrategy.IStrategy;

/**
 * Joins a web instance to the page: its parent view, the instance the strategy loaded, the page's
 * hooks and UI state, and the sender of JS calls.
 */
public interface IBinding {

    void bindWebParent(ViewGroup webParent, boolean resetParent);

    void bindWebInstance(IStrategy strategy, boolean isTransparent);

    void bindProxy(IBindingProxy proxy);

    void setting(WebUiController controller);

    IJsSender getJsSender();
}
