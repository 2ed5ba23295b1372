/*
 * Providers receive a Context through init before the framework uses them.
 */
package com.tencent.qqlive.modules.vbrouter.facade.template;

import android.content.Context;

public interface IProvider {
    /**
     * 框架调用
     *
     * @param context
     */
    void init(Context context);
}
