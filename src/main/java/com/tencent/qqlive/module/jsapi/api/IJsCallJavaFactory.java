/*
 * One bridge per page, built from its context, the injected name and the jsapi object.
 */
package com.tencent.qqlive.module.jsapi.api;

import android.content.Context;

/**
 * Makes the bridge for a page: JSApiUtils.sDefaultJsCallJavaFactory unless the host gives its own.
 */
public interface IJsCallJavaFactory {
    IJsCallJava createJsCallJava(Context context, String injectName, BaseJsApi jsApi);
}
