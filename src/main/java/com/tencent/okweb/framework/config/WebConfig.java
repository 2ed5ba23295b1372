/*
 * Immutable set of UI and behaviour switches for one web page, built through the nested Builder.
 * Callers set options on a Builder and call build, and the private constructor copies each Builder
 * field once, so later Builder changes never reach an already built WebConfig. Every boolean
 * defaults to false except the URL-safe flag, which the Builder starts at true. The custom loading
 * view, custom error view and title default to null.
 */
package com.tencent.okweb.framework.config;

import com.tencent.okweb.framework.component.IComponent;
import com.tencent.okweb.framework.component.ITitle;

/**
 * Web使用的配置类
 *
 */
public class WebConfig {

    /**
     * 是否需要开启硬件加速
     */
    private boolean isNeedHardwareAcceleration;
    /**
     * 是否由H5控制Loading的显示和消失，如果为true，则控制状态只由H5调用JS来控制，原生不主动控制
     */
    private boolean isHideLoadingByWeb;
    /**
     * 是否需要下拉刷新功能
     */
    private boolean isNeedPullToRefresh;
    /**
     * 是否禁止返回，点击返回的时候不会回到上一页
     */
    private boolean isForbidGoBack;
    /**
     * 是否需要显示Loading
     */
    private boolean isNeedLoading;
    /**
     * 是否需要显示网络异常页面
     */
    private boolean isNeedErrorView;
    /**
     * 进行下拉刷新的时候是否需要显示Loading过程
     */
    private boolean isNeedLoadingInRefresh;

    /**
     * urlIsSafe
     */
    private boolean isSafeUrl;
    /**
     * 自定义Loading控件
     */
    private IComponent mCustomLoading;
    /**
     * 自定义错误页面控件
     */
    private IComponent mCustomErrorView;
    /**
     * 标题
     */
    private ITitle mTitle;

    /**
     * 是否使WebView透明
     */
    private boolean isWebViewTransparent;


    /**
     * Copies field by field; a new option must be added here as well as to the Builder, or its
     * setter has no effect on the built config.
     */
    private WebConfig(final Builder builder) {
        isNeedHardwareAcceleration = builder.isNeedHardwareAcceleration;
        isHideLoadingByWeb = builder.isHideLoadingByWeb;
        isNeedPullToRefresh = builder.isNeedPullToRefresh;
        isForbidGoBack = builder.isForbidGoBack;
        isNeedLoading = builder.isNeedLoading;
        isNeedErrorView = builder.isNeedErrorView;
        isNeedLoadingInRefresh = builder.isNeedLoadingInRefresh;
        isSafeUrl = builder.isSafeUrl;
        mCustomLoading = builder.mCustomLoading;
        mCustomErrorView = builder.mCustomErrorView;
        mTitle = builder.mTitle;
        isWebViewTransparent = builder.isWebViewTransparent;
    }


    /**
     * Baseline config: hardware acceleration on, URL safe through the Builder default, every other
     * flag false, and no custom loading view, error view or title.
     */
    public static WebConfig getDefaultConfig() {
        return new Builder()
                .setNeedHardwareAcceleration(true)
                .build();
    }


    public boolean getNeedHardwareAcceleration() {
        return isNeedHardwareAcceleration;
    }

    public boolean getHideLoadingByWeb() {
        return isHideLoadingByWeb;
    }

    public boolean getNeedPullToRefresh() {
        return isNeedPullToRefresh;
    }

    public boolean getForbidGoBack() {
        return isForbidGoBack;
    }


    public boolean getNeedLoading() {
        return isNeedLoading;
    }

    public boolean getNeedErrorView() {
        return isNeedErrorView;
    }

    /**
     * Null unless a custom loading view was set on the Builder, so callers must allow for null.
     */
    public IComponent getCustomLoadingView() {
        return mCustomLoading;
    }

    /**
     * Null unless a custom error view was set on the Builder.
     */
    public IComponent getCustomErrorView() {
        return mCustomErrorView;
    }

    /**
     * Null unless a title was set on the Builder.
     */
    public ITitle getTitle() {
        return mTitle;
    }

    public boolean getNeedLoadingInRefresh() {
        return isNeedLoadingInRefresh;
    }

    /**
     * True unless the Builder was told otherwise, because the Builder's flag starts at true rather
     * than false.
     */
    public boolean getUrlIsSafe() {
        return isSafeUrl;
    }

    public boolean getWebViewTransparent() {
        return isWebViewTransparent;
    }


    /**
     * Fluent builder: each setter stores one value and returns the same Builder so calls can
     * chain. One Builder can build several WebConfig objects, each a snapshot of its values at the
     * moment build is called.
     */
    public static class Builder {

        /**
         * 是否禁止返回，点击返回的时候不会回到上一页
         */
        private boolean isForbidGoBack;
        /**
         * 是否由H5控制Loading的显示和消失，如果为true，则控制状态只由H5调用JS来控制，原生不主动控制
         */
        private boolean isHideLoadingByWeb;
        /**
         * 是否需要显示网络异常页面
         */
        private boolean isNeedErrorView;
        /**
         * 是否需要开启硬件加速
         */
        private boolean isNeedHardwareAcceleration;
        /**
         * 是否需要显示Loading
         */
        private boolean isNeedLoading;
        /**
         * 进行下拉刷新的时候是否需要显示Loading过程
         */
        private boolean isNeedLoadingInRefresh;
        /**
         * 是否需要下拉刷新功能
         */
        private boolean isNeedPullToRefresh;
        /**
         * WebView背景是否透明
         */
        private boolean isWebViewTransparent;
        /**
         * 自定义错误页面控件
         */
        private IComponent mCustomErrorView;
        /**
         * 自定义Loading控件
         */
        private IComponent mCustomLoading;
        /**
         * 标题
         */
        private ITitle mTitle;
        /**
         * url是否安全
         */
        private boolean isSafeUrl = true;


        /**
         * The only option that getDefaultConfig turns on.
         */
        public Builder setNeedHardwareAcceleration(boolean isNeed) {
            isNeedHardwareAcceleration = isNeed;
            return this;
        }

        public Builder setHideLoadingByWeb(boolean hideLoadingByWeb) {
            isHideLoadingByWeb = hideLoadingByWeb;
            return this;
        }

        public Builder setNeedPullToRefresh(boolean pullToRefresh) {
            isNeedPullToRefresh = pullToRefresh;
            return this;
        }

        public Builder setNeedLoading(boolean needLoading) {
            isNeedLoading = needLoading;
            return this;
        }

        public Builder setNeedErrorView(boolean needErrorView) {
            isNeedErrorView = needErrorView;
            return this;
        }

        public Builder setForbidGoBack(boolean forbidGoBack) {
            isForbidGoBack = forbidGoBack;
            return this;
        }

        /**
         * Null is accepted and clears a view set earlier on this Builder.
         */
        public Builder setCustomLoadingView(IComponent component) {
            mCustomLoading = component;
            return this;
        }

        public Builder setCustomErrorView(IComponent component) {
            mCustomErrorView = component;
            return this;
        }

        public Builder setTitle(ITitle title) {
            mTitle = title;
            return this;
        }

        /**
         * Only stores the flag; it is read back through getNeedLoadingInRefresh.
         */
        public Builder setNeedLoadingInRefresh(boolean needLoadingInRefresh) {
            isNeedLoadingInRefresh = needLoadingInRefresh;
            return this;
        }

        /**
         * Pass false to mark the URL unsafe; without this call the flag stays true.
         */
        public Builder setUrlIsSafe(boolean urlIsSafe) {
            isSafeUrl = urlIsSafe;
            return this;
        }

        /**
         * Sets the value returned by getWebViewTransparent, which is false if this is never
         * called.
         */
        public Builder setWebViewTransParent(boolean isTransparent) {
            isWebViewTransparent = isTransparent;
            return this;
        }


        /**
         * Each call returns a new WebConfig; the Builder keeps its values and can be reused for
         * another build.
         */
        public WebConfig build() {
            return new WebConfig(this);
        }
    }
}
