/*
 * Carries what the transport module needs at start-up: executors, configuration, native library
 * loader, log, key-value store, reporter, tab and an Android context. Callers fill a Builder and
 * call build(), which copies the builder's fields into a new instance. VBTransportInitTask.init
 * then checks the required parts and spreads them into static facades. It may also install a lib
 * loader on the built object through its setter.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;

public class VBTransportInitConfig {

    private IVBTransportExecutors mExecutorsImpl;
    private IVBTransportConfig mConfigImpl;

    private IVBTransportLibLoader mLibLoader;
    private IVBTransportLog mLogImpl;
    private IVBTransportKV mKVImpl;
    private IVBTransportReporter mReporterImpl;
    private IVBTransportTab mTabImpl;

    private Context mContext;


    /**
     * Copies each builder field once, so setters called on the Builder after build() do not reach
     * this instance; the reporter can only be given here, as this class has no setter for it.
     */
    private VBTransportInitConfig(Builder builder) {
        this.mExecutorsImpl = builder.mExecutosImpl;
        this.mConfigImpl = builder.mConfigImpl;
        this.mLibLoader = builder.mLibLoader;
        this.mLogImpl = builder.mLogImpl;
        this.mKVImpl = builder.mKVImpl;
        this.mReporterImpl = builder.mReporterImpl;
        this.mContext = builder.mContext;
        this.mTabImpl = builder.mTabImpl;
    }

    public IVBTransportLog getLogImpl() {
        return mLogImpl;
    }

    public IVBTransportReporter getReporterImpl() {
        return mReporterImpl;
    }

    /**
     * Setters let the built object change after build(). VBTransportInitTask.addLibLoaderIfNeeded
     * uses this to add a default lib loader, and the QUIC bridges read the log, executors and lib
     * loader through these getters each time they run, so a later change is seen there.
     */
    public void setLogImpl(IVBTransportLog logImpl) {
        this.mLogImpl = logImpl;
    }

    public IVBTransportExecutors getExecutosImpl() {
        return mExecutorsImpl;
    }

    public void setExecutorsImpl(IVBTransportExecutors executorsImpl) {
        this.mExecutorsImpl = executorsImpl;
    }

    public IVBTransportConfig getConfigImpl() {
        return mConfigImpl;
    }

    public void setConfigImpl(IVBTransportConfig configImpl) {
        this.mConfigImpl = configImpl;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setLibLoader(IVBTransportLibLoader libLoader) {
        this.mLibLoader = libLoader;
    }

    public IVBTransportLibLoader getLibLoader() {
        return mLibLoader;
    }

    public IVBTransportKV getKVImpl() {
        return mKVImpl;
    }

    public void setKVImpl(IVBTransportKV KVImpl) {
        this.mKVImpl = KVImpl;
    }

    public IVBTransportTab getTabImpl() {
        return mTabImpl;
    }

    public void setTabImpl(IVBTransportTab tabImpl) {
        this.mTabImpl = tabImpl;
    }

    /**
     * Every field is optional here and build() checks nothing; a null context, log, KV or
     * executors only fails later, in VBTransportInitTask.init, with an IllegalArgumentException.
     */
    public static class Builder {

        private IVBTransportExecutors mExecutosImpl;
        private IVBTransportConfig mConfigImpl;
        private IVBTransportLibLoader mLibLoader;
        private IVBTransportLog mLogImpl;
        private IVBTransportKV mKVImpl;
        private IVBTransportReporter mReporterImpl;
        private Context mContext;
        private IVBTransportTab mTabImpl;


        public Builder() {
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setLogImpl(IVBTransportLog logImpl) {
            this.mLogImpl = logImpl;
            return this;
        }

        public Builder setKVImpl(IVBTransportKV KVImpl) {
            this.mKVImpl = KVImpl;
            return this;
        }

        public Builder setTabImpl(IVBTransportTab tabImpl) {
            this.mTabImpl = tabImpl;
            return this;
        }

        public Builder setExecutosImpl(IVBTransportExecutors executosImpl) {
            this.mExecutosImpl = executosImpl;
            return this;
        }

        public Builder setConfigImpl(IVBTransportConfig configImpl) {
            this.mConfigImpl = configImpl;
            return this;
        }

        public Builder setLibLoader(IVBTransportLibLoader libLoader) {
            this.mLibLoader = libLoader;
            return this;
        }

        public Builder setReporterImpl(IVBTransportReporter reporterImpl) {
            this.mReporterImpl = reporterImpl;
            return this;
        }


        public VBTransportInitConfig build() {
            return new VBTransportInitConfig(this);
        }

    }
}
