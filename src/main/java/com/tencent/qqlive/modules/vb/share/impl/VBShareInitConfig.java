/*
 * Holds the settings the share module needs before any share: the logging implementation, an
 * Android Context, app ids and keys for QQ, WeChat and Sina, the FileProvider authority and a
 * fallback thumbnail resource. Values are collected through the nested Builder and copied once by
 * the constructor. VBShareInitTask.init then reads them and rejects any null string or a zero
 * drawable id. Fields left unset on the Builder arrive as null or 0 and so fail that check. Most
 * fields can be replaced through setters after building, but the Sina scope and redirect URL
 * cannot.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 分享初始化配置类
 */
public class VBShareInitConfig {
    private IVBShareLog mLogImpl;
    private Context mContext;
    private String mQQAppId;
    private String mAppName;
    private String mWeChatAppId;
    private String mSinaAppKey;
    /**
     * Final and without a setter, so the Sina scope and redirect URL can only come from the
     * Builder and stay fixed for the life of this object.
     */
    private final String mSinaAppScope;
    private final String mSinaRedirectUrl;
    private String mFileProviderAuthority;
    /**
     * 默认缺省图资源Id
     */
    private int mDefaultDefaultThumbDrawableResId;

    /**
     * Copies each Builder field at construction time, so later Builder calls do not change a
     * config that is already built; the Builder's mDefaultIconDrawableResId lands in
     * mDefaultDefaultThumbDrawableResId.
     */
    public VBShareInitConfig(Builder builder) {
        this.mLogImpl = builder.mLogImpl;
        this.mContext = builder.mContext;
        this.mQQAppId = builder.mQQAppId;
        this.mAppName = builder.mAppName;
        this.mWeChatAppId = builder.mWeChatAppId;
        this.mSinaAppKey = builder.mSinaAppKey;
        this.mSinaAppScope = builder.mSinaAppScope;
        this.mSinaRedirectUrl = builder.mSinaRedirectUrl;
        this.mFileProviderAuthority = builder.mFileProviderAuthority;
        this.mDefaultDefaultThumbDrawableResId = builder.mDefaultIconDrawableResId;
    }

    public IVBShareLog getLogImpl() {
        return mLogImpl;
    }

    public Context getContext() {
        return mContext;
    }

    public String getQQAppId() {
        return mQQAppId;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getWeChatAppId() {
        return mWeChatAppId;
    }

    public String getSinaAppKey() {
        return mSinaAppKey;
    }

    public String getSinaAppScope() {
        return mSinaAppScope;
    }

    public String getSinaRedirectUrl() {
        return mSinaRedirectUrl;
    }

    public String getFileProviderAuthority() {
        return mFileProviderAuthority;
    }

    /**
     * Returns 0 when the Builder never set an icon id, a value VBShareInitTask.init rejects.
     */
    public int getDefaultThumbDrawableResId() {
        return mDefaultDefaultThumbDrawableResId;
    }

    /**
     * These setters change only this object; values already copied into VBShareInitTask by an
     * earlier init stay as they were until init runs again with this config.
     */
    public void setLogImpl(IVBShareLog logImpl) {
        mLogImpl = logImpl;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setQQAppId(String QQAppId) {
        mQQAppId = QQAppId;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setWeChatAppId(String weChatAppId) {
        mWeChatAppId = weChatAppId;
    }

    public void setSinaAppKey(String sinaAppKey) {
        mSinaAppKey = sinaAppKey;
    }

    public void setFileProviderAuthority(String fileProviderAuthority) {
        mFileProviderAuthority = fileProviderAuthority;
    }

    public void setDefaultDefaultThumbDrawableResId(int defaultDefaultThumbDrawableResId) {
        mDefaultDefaultThumbDrawableResId = defaultDefaultThumbDrawableResId;
    }

    /**
     * Mutable, chainable collector: each setter overwrites its field and returns the same Builder.
     * build() may be called repeatedly, each time producing a separate config from the current
     * values.
     */
    public static class Builder {
        private IVBShareLog mLogImpl;
        private Context mContext;
        private String mQQAppId;
        private String mAppName;
        private String mWeChatAppId;
        private String mSinaAppKey;
        private String mSinaAppScope;
        private String mSinaRedirectUrl;
        private String mFileProviderAuthority;
        /**
         * Stays 0 unless setDefaultIconDrawableResId is called; 0 is never a valid Android
         * resource id, which is why init treats it as missing.
         */
        private int mDefaultIconDrawableResId;

        /**
         * 设置默认缺省图
         *
         * @param defaultDrawableResId 示例，R.drawable.default_thumb
         * @return 初始化配置建造者
         */
        public Builder setDefaultIconDrawableResId(@DrawableRes int defaultDrawableResId) {
            this.mDefaultIconDrawableResId = defaultDrawableResId;
            return this;
        }

        /**
         * 设置分享文件FileProvider授权
         *
         * @param authority FileProvider的authority
         * @return 初始化配置建造者
         */
        public Builder setFileProviderAuthority(String authority) {
            this.mFileProviderAuthority = authority;
            return this;
        }

        /**
         * 设置新浪微博AppKey
         *
         * @param appKey 新浪开放平台申请应用的AppKey
         * @return 初始化配置建造者
         */
        public Builder setSinaAppKey(String appKey) {
            this.mSinaAppKey = appKey;
            return this;
        }

        /**
         * 设置新浪微博的Scope
         *
         * @param appScope 新浪开放平台申请应用的AppScope
         * @return 初始化配置建造者
         */
        public Builder setSinaAppScope(String appScope) {
            this.mSinaAppScope = appScope;
            return this;
        }

        /**
         * 设置新浪微博应用回调地址
         *
         * @param redirectUrl 新浪开放平台申请应用的回调地址
         * @return 初始化配置建造者
         */
        public Builder setSinaRedirectUrl(String redirectUrl) {
            this.mSinaRedirectUrl = redirectUrl;
            return this;
        }

        /**
         * 设置微信开放平台的AppId
         *
         * @param appId 微信开放平台申请应用的AppId
         * @return 初始化配置建造者
         */
        public Builder setWeChatAppId(String appId) {
            this.mWeChatAppId = appId;
            return this;
        }

        /**
         * 设置app名称
         *
         * @param appName 当前app的名称
         * @return 初始化配置建造者
         */
        public Builder setAppName(String appName) {
            this.mAppName = appName;
            return this;
        }

        /**
         * 上下文
         *
         * @param context 上下文
         * @return 初始化配置建造者
         */
        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        /**
         * QQ开放平台的AppId
         *
         * @param appId QQ开放平台申请应用的AppId
         * @return 初始化配置建造者
         */
        public Builder setQQAppId(String appId) {
            this.mQQAppId = appId;
            return this;
        }

        /**
         * 设置日志实现
         *
         * @param logImpl 日志实现
         * @return 初始化配置建造者
         */
        public Builder setLogImpl(IVBShareLog logImpl) {
            this.mLogImpl = logImpl;
            return this;
        }

        /**
         * Performs no validation; the checks happen only when the result is passed to
         * VBShareInitTask.init.
         */
        public VBShareInitConfig build() {
            return new VBShareInitConfig(this);
        }

    }
}
