/*
 * Plain mutable settings holder for a pooled preload web client: all three flags start false and
 * webName starts null, so getDefaultConfig, which returns a fresh instance on each call, gives a
 * config with every option off.
 */
package com.tencent.okweb.framework.config;

/**
 * PreloadWebClient配置类
 *
 */
public class PreloadConfig {

    /**
     * 和PreloadWebClient进行绑定
     */
    public String webName;
    /**
     * 是否需要对Url进行预加载
     */
    public boolean isNeedPreloadUrl = false;
    /**
     * 是否需要对WebView进行缓存
     */
    public boolean isNeedCacheWebView = false;
    /**
     * 是否不销毁WebView
     */
    public boolean isNoDestroy = false;


    /**
     * Builds multi-line text for logging; the trailing hex hash code tells apart separate
     * instances whose fields are equal.
     */
    @Override
    public String toString() {
        return "{ "
                + "webName: " + webName + "\n"
                + "isNeedCacheWebView: " + isNeedCacheWebView + "\n"
                + "isNeedPreloadUrl: " + isNeedPreloadUrl + "\n"
                + "isNoDestroy: " + isNoDestroy + "\n"
                + "object is @"  + Integer.toHexString(hashCode());
    }

    public static PreloadConfig getDefaultConfig() {
        return new PreloadConfig();
    }
}
