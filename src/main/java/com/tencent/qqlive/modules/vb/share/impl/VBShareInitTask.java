/*
 * Validates a VBShareInitConfig and publishes its values into static fields that the rest of the
 * share module reads, then installs the config's logger into VBShareLog. init must run before any
 * share. Until then every field is null or 0, and log calls are dropped.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.content.Context;

public class VBShareInitTask {
    /**
     * Holds whatever Context the config carried, for as long as this class stays loaded.
     */
    public static Context sContext;
    public static String sQQAppId;
    public static String sWeChatAppId;
    public static String sAppName;
    public static String sSinaAppKey;
    public static String sSinaAppScope;
    public static String sSinaRedirectUrl;
    public static String sFileProviderAuthority;
    /**
     * 默认缺省图资源Id
     */
    public static int mDefaultIconDrawableResId;

    /**
     * 执行初始化处理，校验配置并保存
     *
     * @param initConfig 需要初始化的分享基本配置
     */
    public static void init(VBShareInitConfig initConfig) {
        // Checks run in this order and stop at the first missing value, so a config lacking both
        // the Context and the QQ id reports only the Context. Only null is rejected: an empty
        // string passes.
        if (null == initConfig) {
            throw new IllegalArgumentException("Share init config is null");
        }

        if (null == initConfig.getContext()) {
            throw new IllegalArgumentException("Share context is null");
        }

        if (null == initConfig.getLogImpl()) {
            throw new IllegalArgumentException("Share logImpl is null");
        }

        if (null == initConfig.getQQAppId()) {
            throw new IllegalArgumentException("Share QQ AppId is null");
        }

        if (null == initConfig.getWeChatAppId()) {
            throw new IllegalArgumentException("Share WeChat AppId is null");
        }

        if (null == initConfig.getAppName()) {
            throw new IllegalArgumentException("Share AppName is null");
        }

        if (null == initConfig.getSinaAppKey()) {
            throw new IllegalArgumentException("Share Sina AppKey is null");
        }

        if (null == initConfig.getSinaAppScope()) {
            throw new IllegalArgumentException("Share Sina AppScope is null");
        }

        if (null == initConfig.getSinaRedirectUrl()) {
            throw new IllegalArgumentException("Share Sina redirect url is null");
        }

        if (null == initConfig.getFileProviderAuthority()) {
            throw new IllegalArgumentException("Share FileProvider Authority is null");
        }

        // Zero stands for an unset resource id, since the Builder's int field defaults to 0.
        if (0 == initConfig.getDefaultThumbDrawableResId()) {
            throw new IllegalArgumentException("Share default thumb drawable id is null");
        }

        // Assignment starts only after every check has passed, so a rejected config leaves the
        // values from any earlier successful init intact.
        sContext = initConfig.getContext();
        sQQAppId = initConfig.getQQAppId();
        sWeChatAppId = initConfig.getWeChatAppId();
        sAppName = initConfig.getAppName();
        sSinaAppKey = initConfig.getSinaAppKey();
        sSinaAppScope = initConfig.getSinaAppScope();
        sSinaRedirectUrl = initConfig.getSinaRedirectUrl();
        sFileProviderAuthority = initConfig.getFileProviderAuthority();
        mDefaultIconDrawableResId = initConfig.getDefaultThumbDrawableResId();
        VBShareLog.setLogImpl(initConfig.getLogImpl());
    }

}
