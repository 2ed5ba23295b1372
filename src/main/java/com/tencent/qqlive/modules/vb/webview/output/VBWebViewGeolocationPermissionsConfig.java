/*
 * Holds three geolocation flags for web pages: whether the default policy applies and, when it
 * does not, whether to grant access and whether that decision is kept. No setters exist, so values
 * are fixed at construction.
 */
package com.tencent.qqlive.modules.vb.webview.output;

public class VBWebViewGeolocationPermissionsConfig {

    /**
     * true -> 使用默认策略， 其他参数属性无效
     * false -> 使用自定义策略，其他参数属性生效
     */
    private final boolean useDefault;

    /**
     * true -> 允许网页获取地理位置
     * false -> 禁止网页获取地理位置
     */
    private boolean allowPermission = true;

    /**
     * true -> 设置是否持久化拥有权限
     * false -> 设置是否持久化禁止权限
     */
    private boolean retainPermission = true;

    /**
     * Leaves allowPermission and retainPermission at true; they only take effect when useDefault
     * is false.
     */
    public VBWebViewGeolocationPermissionsConfig(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public VBWebViewGeolocationPermissionsConfig(boolean useDefault, boolean allowPermission, boolean retainPermission) {
        this.useDefault = useDefault;
        this.allowPermission = allowPermission;
        this.retainPermission = retainPermission;
    }

    public boolean isUseDefault() {
        return useDefault;
    }

    public boolean isAllowPermission() {
        return allowPermission;
    }

    public boolean isRetainPermission() {
        return retainPermission;
    }
}
