/*
 * Holds the options and pluggable implementations that VBPBInitTask.init installs into the
 * module's static holders. These are a Wire parser map, extra request-head entries, debug and
 * standard-trpc flags, and interfaces for network, logging, key-value storage, reporting, device,
 * login, version, personalization, config, executors, auto retry and tab config. Values are
 * collected through the nested Builder and copied field by field in the constructor. The setters
 * let a built config be changed afterwards, as init does when it fills in a default config
 * implementation. Maps are kept by reference, not copied.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.Map;

/**
 * 配置选项
 */

public class VBPBInitConfig {

    /**
     * True unless the Builder's isDebug turns it off; init copies it into VBPBInitTask.sIsDebug.
     */
    private boolean mIsDebug;
    /**
     * Can only be set through the Builder; init passes it to VBPBConfig.setUseStandardTrpc.
     */
    private boolean mUseStandardTrpc;

    /**
     * Maps each Wire message class to the adapter used for it; init adds the whole map to
     * VBPBParsers when it is not null.
     */
    private Map<Class<? extends Message>, ProtoAdapter<? extends Message>> mParserMap;
    /**
     * Extra request-head entries, held by reference as passed in.
     */
    private Map<String, String> mExtraRequestHead;

    /**
     * Log, KV and network implementations must be non-null or VBPBInitTask.init throws
     * IllegalArgumentException; a null executors or config implementation is replaced by a default
     * there, and the others are passed on as they are, null included.
     */
    private IVBPBNetwork mNetworkImpl;
    private IVBPBReport mReportImpl;
    private IVBPBLog mLogImpl;
    private IVBPBDeviceInfo mDeviceInfoImpl;
    private IVBPBPersonalize mPersonalizeImpl;
    private IVBPBLoginInfo mLoginInfoImpl;
    private IVBPBVersionInfo mVersionInfoImpl;
    private IVBPBConfig mConfigImpl;
    private IVBPBKV mKVImpl;
    private IVBPBExecutors mExecutorsImpl;
    private IVBPBAutoRetry mAutoRetryImpl;
    private IVBPBTabConfig mTabConfigImpl;

    /**
     * Copies every Builder field, so later Builder changes do not reach this instance, but changes
     * made to a shared map do.
     */
    public VBPBInitConfig(Builder builder) {
        this.mAutoRetryImpl = builder.mAutoRetryImpl;
        this.mNetworkImpl = builder.mNetworkImpl;
        this.mReportImpl = builder.mReportImpl;
        this.mConfigImpl = builder.mConfigImpl;

        this.mParserMap = builder.mParserMap;
        this.mIsDebug = builder.mIsDebug;
        this.mUseStandardTrpc = builder.mUseStandardTrpc;

        this.mLogImpl = builder.mLogImpl;
        this.mKVImpl = builder.mKVImpl;
        this.mTabConfigImpl = builder.mTabConfigImpl;
        this.mExtraRequestHead = builder.mExtraRequestHead;

        this.mVersionInfoImpl = builder.mVersionInfoImpl;
        this.mPersonalizeImpl = builder.mPersonalizeImpl;
        this.mLoginInfoImpl = builder.mLoginInfoImpl;
        this.mDeviceInfoImpl = builder.mDeviceInfoImpl;

        this.mExecutorsImpl = builder.mExecutorsImpl;
    }

    public Map<Class<? extends Message>, ProtoAdapter<? extends Message>> getParserMap() {
        return mParserMap;
    }

    public void setParserMap(Map<Class<? extends Message>, ProtoAdapter<? extends Message>> parserMap) {
        this.mParserMap = parserMap;
    }

    public IVBPBNetwork getNetworkImpl() {
        return mNetworkImpl;
    }

    public void setNetworkImpl(IVBPBNetwork networkImpl) {
        this.mNetworkImpl = networkImpl;
    }

    public IVBPBReport getReportImpl() {
        return mReportImpl;
    }

    public void setReportImpl(IVBPBReport reportImpl) {
        this.mReportImpl = reportImpl;
    }

    public IVBPBLog getLogImpl() {
        return mLogImpl;
    }

    public void setLogImpl(IVBPBLog logImpl) {
        this.mLogImpl = logImpl;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public void setDebug(boolean debug) {
        mIsDebug = debug;
    }

    public boolean getUseStandardTrpc() {
        return mUseStandardTrpc;
    }

    public Map<String, String> getExtraRequestHead() {
        return mExtraRequestHead;
    }

    public void setExtraRequestHead(Map<String, String> extraRequestHead) {
        this.mExtraRequestHead = extraRequestHead;
    }

    public IVBPBDeviceInfo getDeviceInfoImpl() {
        return mDeviceInfoImpl;
    }

    /**
     * Unlike the other setters it returns this, so calls can be chained.
     */
    public VBPBInitConfig setDeviceInfoImpl(IVBPBDeviceInfo deviceInfoImpl) {
        this.mDeviceInfoImpl = deviceInfoImpl;
        return this;
    }

    public IVBPBPersonalize getPersonalizeImpl() {
        return mPersonalizeImpl;
    }

    public void setPersonalizeImpl(IVBPBPersonalize personalizeImpl) {
        this.mPersonalizeImpl = personalizeImpl;
    }

    public IVBPBLoginInfo getLoginInfoImpl() {
        return mLoginInfoImpl;
    }

    public void setLoginInfoImpl(IVBPBLoginInfo loginInfoImpl) {
        this.mLoginInfoImpl = loginInfoImpl;
    }

    public IVBPBVersionInfo getVersionInfoImpl() {
        return mVersionInfoImpl;
    }

    public void setVersionInfoImpl(IVBPBVersionInfo versionInfoImpl) {
        this.mVersionInfoImpl = versionInfoImpl;
    }

    public IVBPBConfig getConfigImpl() {
        return mConfigImpl;
    }

    public void setConfigImpl(IVBPBConfig configImpl) {
        this.mConfigImpl = configImpl;
    }

    public IVBPBExecutors getExecutorsImpl() {
        return mExecutorsImpl;
    }

    public void setExecutorsImpl(IVBPBExecutors executorsImpl) {
        this.mExecutorsImpl = executorsImpl;
    }

    public IVBPBKV getKVImpl() {
        return mKVImpl;
    }

    public void setKVImpl(IVBPBKV KVImpl) {
        this.mKVImpl = KVImpl;
    }


    /**
     * Has no setter on this class; only Builder.setTabConfig supplies it. When it is non-null,
     * init reads the sensitive-information and request-limit flags from it.
     */
    public IVBPBTabConfig getTabConfigImpl() {
        return mTabConfigImpl;
    }

    public IVBPBAutoRetry getAutoRetryImpl() {
        return mAutoRetryImpl;
    }

    public void setAutoRetryImpl(IVBPBAutoRetry autoRetryImpl) {
        mAutoRetryImpl = autoRetryImpl;
    }

    public static class Builder {

        /**
         * Debug mode is on by default.
         */
        private boolean mIsDebug = true;
        private boolean mUseStandardTrpc;

        private Map<Class<? extends Message>, ProtoAdapter<? extends Message>> mParserMap;
        private Map<String, String> mExtraRequestHead;

        private IVBPBNetwork mNetworkImpl;
        private IVBPBReport mReportImpl;
        private IVBPBLog mLogImpl;
        private IVBPBDeviceInfo mDeviceInfoImpl;
        private IVBPBPersonalize mPersonalizeImpl;
        private IVBPBLoginInfo mLoginInfoImpl;
        private IVBPBVersionInfo mVersionInfoImpl;
        private IVBPBConfig mConfigImpl;
        private IVBPBKV mKVImpl;
        private IVBPBExecutors mExecutorsImpl;
        private IVBPBAutoRetry mAutoRetryImpl;
        private IVBPBTabConfig mTabConfigImpl;

        /**
         * Same as the public constructor: every field starts null or false except mIsDebug.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setAutoRetryImpl(IVBPBAutoRetry autoRetryImpl) {
            this.mAutoRetryImpl = autoRetryImpl;
            return this;
        }

        public Builder setKVImpl(IVBPBKV KVImpl) {
            this.mKVImpl = KVImpl;
            return this;
        }


        /**
         * Named setTabConfig rather than setTabConfigImpl, unlike the other implementation
         * setters.
         */
        public Builder setTabConfig(IVBPBTabConfig tabConfigImpl) {
            mTabConfigImpl = tabConfigImpl;
            return this;
        }

        public Builder setExecutorsImpl(IVBPBExecutors executorsImpl) {
            mExecutorsImpl = executorsImpl;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.mIsDebug = isDebug;
            return this;
        }

        public Builder setUseStandardTrpc(boolean useStandardTrpc) {
            this.mUseStandardTrpc = useStandardTrpc;
            return this;
        }

        public Builder setLogImpl(IVBPBLog logImpl) {
            this.mLogImpl = logImpl;
            return this;
        }

        public Builder setDeviceInfoImpl(IVBPBDeviceInfo deviceInfoImpl) {
            this.mDeviceInfoImpl = deviceInfoImpl;
            return this;
        }

        public Builder setPersonalizeImpl(IVBPBPersonalize personalizeImpl) {
            this.mPersonalizeImpl = personalizeImpl;
            return this;
        }

        public Builder setLoginInfoImpl(IVBPBLoginInfo loginInfoImpl) {
            this.mLoginInfoImpl = loginInfoImpl;
            return this;
        }

        public Builder setVersionInfoImpl(IVBPBVersionInfo versionInfoImpl) {
            this.mVersionInfoImpl = versionInfoImpl;
            return this;
        }

        public Builder setReportImpl(IVBPBReport reportImpl) {
            this.mReportImpl = reportImpl;
            return this;
        }

        public Builder setNetworkImpl(IVBPBNetwork networkImpl) {
            this.mNetworkImpl = networkImpl;
            return this;
        }

        public Builder setParserMap(
                Map<Class<? extends Message>, ProtoAdapter<? extends Message>> parserMap) {
            this.mParserMap = parserMap;
            return this;
        }

        public Builder setExtraRequestHead(Map<String, String> extraRequestHead) {
            this.mExtraRequestHead = extraRequestHead;
            return this;
        }

        public Builder setConfig(IVBPBConfig configImpl) {
            this.mConfigImpl = configImpl;
            return this;
        }


        /**
         * Performs no validation; required implementations are checked only when the config
         * reaches VBPBInitTask.init.
         */
        public VBPBInitConfig build() {
            return new VBPBInitConfig(this);
        }
    }

}
