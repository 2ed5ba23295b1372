/*
 * Carries the four pluggable parts that VBTQUICInitTask.init installs: settings, logging,
 * executors and the native-library loader. A Builder collects them, and builder() copies its
 * current values into a new config. The config's own setters can still replace any part
 * afterwards, and nothing here checks for null.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

/**
 * TQUIC初始化Config
 */
public class VBTQUICInitConfig {
    private IVBTQUICConfig mConfigImpl;
    private IVBTQUICLog mLogImpl;
    private IVBQUICExecutors mExecutorsImpl;
    private ILibLoader mLibLoader;

    /**
     * Copies the builder's references, so later Builder calls don't change configs already built.
     */
    private VBTQUICInitConfig(Builder builder) {
        mConfigImpl = builder.mConfigImpl;
        mLogImpl = builder.mLogImpl;
        mExecutorsImpl = builder.mExecutorsImpl;
        mLibLoader = builder.mLibLoader;
    }

    public void setConfigImpl(IVBTQUICConfig configImpl) {
        this.mConfigImpl = configImpl;
    }

    /**
     * May be null; init then falls back to VBTQUICDefaultConfig.
     */
    public IVBTQUICConfig getConfigImpl() {
        return mConfigImpl;
    }

    public void setExecutorsImpl(IVBQUICExecutors executorsImpl) {
        this.mExecutorsImpl = executorsImpl;
    }

    /**
     * init throws IllegalArgumentException when this is null.
     */
    public IVBQUICExecutors getExecutorsImpl() {
        return mExecutorsImpl;
    }

    public void setLogImpl(IVBTQUICLog logImpl) {
        this.mLogImpl = logImpl;
    }

    public IVBTQUICLog getLogImpl() {
        return mLogImpl;
    }

    public void setLibLoader(ILibLoader libLoader) {
        this.mLibLoader = libLoader;
    }

    public ILibLoader getLibLoader() {
        return mLibLoader;
    }

    public static class Builder {
        private IVBTQUICConfig mConfigImpl;
        private IVBTQUICLog mLogImpl;
        private IVBQUICExecutors mExecutorsImpl;
        private ILibLoader mLibLoader;

        public Builder setTQUICConfigImpl(IVBTQUICConfig configImpl) {
            this.mConfigImpl = configImpl;
            return this;
        }

        public Builder setLogImpl(IVBTQUICLog logImpl) {
            this.mLogImpl = logImpl;
            return this;
        }

        public Builder setExecutorsImpl(IVBQUICExecutors executorsImpl) {
            this.mExecutorsImpl = executorsImpl;
            return this;
        }

        public Builder setLibLoader(ILibLoader libLoader) {
            this.mLibLoader = libLoader;
            return this;
        }

        /**
         * Each call returns a new config, so one Builder can produce several with different
         * values.
         */
        public VBTQUICInitConfig builder() {
            return new VBTQUICInitConfig(this);
        }
    }
}
