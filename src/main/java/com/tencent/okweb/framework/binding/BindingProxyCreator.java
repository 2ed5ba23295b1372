/*
 * Returns an IBindingProxy, the type that IBinding.bindProxy accepts, for a given adapter.
 */
package com.tencent.okweb.framework.binding;

import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;

/**
 * Gives the page's binding hooks for the adapter a web client uses.
 */
public interface BindingProxyCreator {
    IBindingProxy getBindingProxy(BaseWebAdapter adapter);
}
