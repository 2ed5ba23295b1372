/*
 * Bundles the settings a web view is set up with: the activity, host environment, JS bridge
 * factory and API object, display and cache switches, geolocation and JavaScript host policies,
 * and the UA product identifier and JS API root name. Builder collects values through chained
 * setters. build copies them field by field into a new config through the private constructor.
 * Defaults are written in both classes, but the constructor overwrites every field with the
 * builder's value, so only the builder's defaults take effect.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.app.Activity;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;

public class VBWebViewInitConfig {
    /**
     * Fields are public and non-final, so a built config can still be changed by whoever holds it.
     */
    public Activity activity = null;
    public IVBWebViewEnv webViewEnv = null;
    public IJsCallJavaFactory jsCallJavaFactory = null;
    public BaseJsApi jsApi = null;
    public boolean showTrackThumb = true;
    public boolean isNeedOverScroll = false;
    public boolean isUseCache = true;
    public boolean isWebReuse = false;
    public boolean isSyncCookieOPT = false;
    /**
     * 地理位置权限设置
     */
    public VBWebViewGeolocationPermissionsConfig geolocationPermissionsConfig;
    /**
     * java script api是否在URL在白名单里的检查功能
     */
    public IVBWebJsEnableConfig webJsEnableConfig;
    /**
     * JSAPI调用上报信息中UA的产品标识
     */
    public String productIdentifierForUA;
    /**
     * 自定义JsApi实例注入对象的module名称
     */
    public String jsApiRootName;

    /**
     * Every Builder field must be copied here; one left out would keep the initializer value
     * above, or null, whatever the caller set on the builder.
     */
    private VBWebViewInitConfig(Builder builder) {
        this.activity = builder.activity;
        this.webViewEnv = builder.webViewEnv;
        this.jsCallJavaFactory = builder.jsCallJavaFactory;
        this.jsApi = builder.jsApi;
        this.showTrackThumb = builder.showTrackThumb;
        this.isNeedOverScroll = builder.isNeedOverScroll;
        this.isUseCache = builder.isUseCache;
        this.isWebReuse = builder.isWebReuse;
        this.geolocationPermissionsConfig = builder.geolocationPermissionsConfig;
        this.isSyncCookieOPT = builder.isSyncCookieOPT;
        this.webJsEnableConfig = builder.webJsEnableConfig;
        this.productIdentifierForUA = builder.productIdentifierForUA;
        this.jsApiRootName = builder.jsApiRootName;
    }

    /**
     * Builder fields are public as well, so values may be assigned directly instead of through the
     * setters. Nothing is validated, and unset references stay null.
     */
    public static final class Builder {
        public Activity activity = null;
        public IVBWebViewEnv webViewEnv = null;
        public IJsCallJavaFactory jsCallJavaFactory = null;
        public BaseJsApi jsApi = null;
        public boolean showTrackThumb = true;
        public boolean isNeedOverScroll = false;
        public boolean isUseCache = true;
        public boolean isWebReuse = false;
        public boolean isSyncCookieOPT = false;
        public VBWebViewGeolocationPermissionsConfig geolocationPermissionsConfig;
        public IVBWebJsEnableConfig webJsEnableConfig;
        public String productIdentifierForUA;
        public String jsApiRootName;

        public Builder webViewEnv(IVBWebViewEnv webViewEnv) {
            this.webViewEnv = webViewEnv;
            return this;
        }

        public Builder jsApi(BaseJsApi jsApi) {
            this.jsApi = jsApi;
            return this;
        }

        public Builder showTrackThumb(boolean isShowThumb) {
            this.showTrackThumb = isShowThumb;
            return this;
        }

        public Builder isNeedOverScroll(boolean isNeedOverScroll) {
            this.isNeedOverScroll = isNeedOverScroll;
            return this;
        }

        /**
         * Sets isUseCache, which starts true, so callers only need this to turn caching off.
         */
        public Builder isUserCache(boolean isUesCache) {
            this.isUseCache = isUesCache;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder jsCallJavaFactory(IJsCallJavaFactory jsCallJavaFactory) {
            this.jsCallJavaFactory = jsCallJavaFactory;
            return this;
        }

        public Builder isWebReuse(boolean isWebReuse) {
            this.isWebReuse = isWebReuse;
            return this;
        }

        public Builder setGeolocationPermissionsConfig(
                VBWebViewGeolocationPermissionsConfig geolocationPermissionsConfig) {
            this.geolocationPermissionsConfig = geolocationPermissionsConfig;
            return this;
        }

        public Builder isSyncCookieOPT(boolean isSyncCookieOPT) {
            this.isSyncCookieOPT = isSyncCookieOPT;
            return this;
        }

        public Builder setWebJsEnableConfig(IVBWebJsEnableConfig webJsEnableConfig) {
            this.webJsEnableConfig = webJsEnableConfig;
            return this;
        }

        /**
         *
         * @param productIdentifierForUA JsApi 调用上报信息所附加到UA中的产品标识部分
         */
        public Builder setProductIdentifierForUA(String productIdentifierForUA) {
            this.productIdentifierForUA = productIdentifierForUA;
            return this;
        }

        public Builder setJsApiRootName(String jsApiRootName) {
            this.jsApiRootName = jsApiRootName;
            return this;
        }


        /**
         * Each call makes a new config from the builder's current state, so one builder can yield
         * several configs. Later builder changes don't reach configs already built, though
         * referenced objects such as the activity are shared rather than copied.
         */
        public VBWebViewInitConfig build() {
            return new VBWebViewInitConfig(this);
        }
    }
}
