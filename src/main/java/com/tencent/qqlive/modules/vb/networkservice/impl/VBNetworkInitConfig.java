/*
 * Carries the six implementations the SDK needs: transport, executors, log, key-value store,
 * config and Application. Values are collected by the nested Builder and copied into the config by
 * build(). Setters let a caller change any value afterwards. Neither the builder nor the config
 * checks for nulls; VBNetworkInitTask.init() does that.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.app.Application;

public class VBNetworkInitConfig {

    private IVBNetworkTransport mTransportImpl;

    private IVBNetworkExecutors mExecutorsImpl;

    private IVBNetworkLog mLogImpl;

    private IVBNetworkKV mKVImpl;

    private IVBNetworkConfig mConfigImpl;

    private Application mApplication;

    /**
     * The constructor copies each builder field once, so changing the builder after build() does
     * not affect this config.
     */
    private VBNetworkInitConfig(Builder builder) {
        mTransportImpl = builder.mTransportImpl;
        mExecutorsImpl = builder.mExecutorsImpl;
        mApplication = builder.mApplication;
        mConfigImpl = builder.mConfigImpl;
        mLogImpl = builder.mLogImpl;
        mKVImpl = builder.mKVImpl;
    }

    public IVBNetworkTransport getTransportImpl() {
        return mTransportImpl;
    }

    public void setTransportImpl(IVBNetworkTransport transportImpl) {
        mTransportImpl = transportImpl;
    }

    public IVBNetworkExecutors getExecutorsImpl() {
        return mExecutorsImpl;
    }

    public void setExecutorsImpl(IVBNetworkExecutors executorsImpl) {
        mExecutorsImpl = executorsImpl;
    }

    public IVBNetworkConfig getConfigImpl() {
        return mConfigImpl;
    }

    public void setConfigImpl(IVBNetworkConfig configImpl) {
        mConfigImpl = configImpl;
    }

    public IVBNetworkLog getLogImpl() {
        return mLogImpl;
    }

    public void setLogImpl(IVBNetworkLog logImpl) {
        mLogImpl = logImpl;
    }

    public IVBNetworkKV getKVImpl() {
        return mKVImpl;
    }

    public void setKVImpl(IVBNetworkKV KVImpl) {
        mKVImpl = KVImpl;
    }

    public Application getApplication() {
        return mApplication;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    /**
     * The fluent builder returns itself from each setter. Any value never set stays null.
     */
    public static class Builder {

        private IVBNetworkTransport mTransportImpl;

        private IVBNetworkExecutors mExecutorsImpl;

        private Application mApplication;

        private IVBNetworkConfig mConfigImpl;

        private IVBNetworkLog mLogImpl;

        private IVBNetworkKV mKVImpl;

        public Builder(){}

        public Builder setApplication(Application application) {
            mApplication = application;
            return this;
        }
        public Builder setTransportImpl(IVBNetworkTransport transportImpl) {
            mTransportImpl = transportImpl;
            return this;
        }

        public Builder setExecutorsImpl(IVBNetworkExecutors executorsImpl) {
            mExecutorsImpl = executorsImpl;
            return this;
        }

        public Builder setConfigImpl(IVBNetworkConfig configImpl) {
            mConfigImpl = configImpl;
            return this;
        }

        public Builder setLogImpl(IVBNetworkLog logImpl) {
            mLogImpl = logImpl;
            return this;
        }


        public Builder setKVImpl(IVBNetworkKV KVImpl) {
            mKVImpl = KVImpl;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, without validation.
         */
        public VBNetworkInitConfig build() {
            return new VBNetworkInitConfig(this);
        }

    }
}
