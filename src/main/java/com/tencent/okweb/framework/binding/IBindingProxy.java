package com.tencent.okweb.framework.binding;

/**
 * The page's hooks into a binding (which refresh container, extra web view setup).
 */
public interface IBindingProxy {
}
