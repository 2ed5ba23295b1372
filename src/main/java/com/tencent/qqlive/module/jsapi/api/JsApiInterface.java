package com.tencent.qqlive.module.jsapi.api;

import android.app.Activity;

/**
 * Lets the host check and replace the activity a JsApi is bound to.
 */
public interface JsApiInterface {

    /**
     * JsApi 持有的 Activity 是否活着
     */
    boolean isAttachedActivityAlive();

    /**
     * 重新绑定 JsApi 持有的 Activity
     */
    void rebindAttachedContext(Activity activity);
}
