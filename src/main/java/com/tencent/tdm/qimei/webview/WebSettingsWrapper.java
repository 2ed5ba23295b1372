/*
 * Forwards setting changes to an externally supplied web-settings object by reflection, naming the
 * target class by string. Each public setter routes through one of two helpers that pick the
 * primitive parameter type, and every setter does nothing when the wrapped object is null.
 */
package com.tencent.tdm.qimei.webview;

import com.tencent.tdm.qimei.reflect.ReflectHelper;

public class WebSettingsWrapper {
    public final String webSettingsClassName = "com.tencent.tdm.smtt.sdk.WebSettings";
    public final Object webSettings;

    public WebSettingsWrapper(Object settings) {
        this.webSettings = settings;
    }

    /**
     * Passes Boolean.TYPE rather than Boolean.class so the reflective lookup matches a setter
     * declared with a primitive boolean parameter.
     */
    public final void invokeBooleanSetter(String methodName, boolean value) {
        Object settings = this.webSettings;
        if (settings == null) {
            return;
        }
        ReflectHelper.invokeMethod(this.webSettingsClassName, methodName, settings, new Class[]{Boolean.TYPE}, new Object[]{Boolean.valueOf(value)});
    }

    public void setAllowFileAccessFromFileURLs(boolean value) {
        invokeBooleanSetter("setAllowFileAccessFromFileURLs", value);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean value) {
        invokeBooleanSetter("setAllowUniversalAccessFromFileURLs", value);
    }

    public void setJavaScriptEnabled(boolean value) {
        invokeBooleanSetter("setJavaScriptEnabled", value);
    }

    public void setSavePassword(boolean value) {
        invokeBooleanSetter("setSavePassword", value);
    }

    /**
     * Same as the boolean helper but for int setters, looked up with Integer.TYPE.
     */
    public final void invokeIntSetter(String methodName, int value) {
        Object settings = this.webSettings;
        if (settings == null) {
            return;
        }
        ReflectHelper.invokeMethod(this.webSettingsClassName, methodName, settings, new Class[]{Integer.TYPE}, new Object[]{Integer.valueOf(value)});
    }

    public void setAllowFileAccess(boolean value) {
        invokeBooleanSetter("setAllowFileAccess", value);
    }

    public void setCacheMode(int mode) {
        invokeIntSetter("setCacheMode", mode);
    }
}
