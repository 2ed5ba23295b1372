/*
 * Base registry whose registerJSModule only logs a null provider. It is marked CallSuper, so
 * subclasses call it and then add their own modules.
 */
package com.tencent.okweb.framework.jsmodule;

import androidx.annotation.CallSuper;

import com.tencent.okweb.utils.OkWebLog;

/**
 * 集中管理第三方的 JSModule 的外部类
 *
 */
public class BaseJSModuleRegistry implements IJSModuleRegistry {
    public static final String TAG = "JSModuleRegistry";

    @CallSuper
    @Override
    public void registerJSModule(final IJsModuleProvider jsModuleProvider) {
        // Only logs and does not stop, so subclass code after the super call still receives the
        // null provider.
        if (jsModuleProvider == null) {
            OkWebLog.e(TAG, "registerJSModule: js module provider is null, return");
        }
    }
}
