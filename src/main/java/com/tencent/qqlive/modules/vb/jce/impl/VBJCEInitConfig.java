/*
 * Holds the pluggable implementations and options the JCE module is set up with: version,
 * personalize, device, network, report, executors, config, log, key-value storage, cmd, cmd
 * converters, cmd classes and a debug flag. A caller fills a Builder through chained setters and
 * calls build(), which copies each builder field into a new instance. The instance stays mutable
 * afterwards, because every field also has a plain getter and setter, so any component can be
 * swapped after construction.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import java.util.List;

public class VBJCEInitConfig {
    /**
     * Lists are stored by reference here and in the Builder, so later changes to a caller's list
     * show up in this config.
     */
    private List<IVBJCECmdConverter> mCmdConverterList;
    private IVBJCEVersionInfo mVersionInfoImpl;
    private IVBJCEPersonalize mPersonalizeImpl;
    private IVBJCEDeviceInfo mDeviceInfoImpl;
    private IVBJCENetwork mNetworkImpl;
    private IVBJCEReport mReportImpl;
    private IVBJCEExecutors mExecutosImpl;
    private List<Class> mCmdClassList;
    private IVBJCEConfig mConfigImpl;
    private boolean mIsDebug;
    private IVBJCELog mLogImpl;
    private IVBJCEKV mKVImpl;
    private IVBJCECmd mCmdImpl;

    /**
     * Copies the builder fields one to one without checks; any implementation the builder never
     * received stays null, and the debug flag stays false.
     */
    private VBJCEInitConfig(Builder builder){
        this.mCmdConverterList = builder.mCmdConverterList;
        this.mVersionInfoImpl = builder.mVersionInfoImpl;
        this.mPersonalizeImpl = builder.mPersonalizeImpl;
        this.mDeviceInfoImpl = builder.mDeviceInfoImpl;
        this.mExecutosImpl = builder.mExecutosImpl;
        this.mCmdClassList = builder.mCmdClassList;
        this.mNetworkImpl = builder.mNetworkImpl;
        this.mReportImpl = builder.mReportImpl;
        this.mConfigImpl = builder.mConfigImpl;
        this.mIsDebug = builder.mIsDebug;
        this.mLogImpl = builder.mLogImpl;
        this.mKVImpl = builder.mKVImpl;
        this.mCmdImpl = builder.mCmdImpl;
    }

    public IVBJCEVersionInfo getVersionInfoImpl() {
        return mVersionInfoImpl;
    }

    public IVBJCEPersonalize getPersonalizeImpl() {
        return mPersonalizeImpl;
    }

    public IVBJCEDeviceInfo getDeviceInfoImpl() {
        return mDeviceInfoImpl;
    }

    public IVBJCENetwork getNetworkImpl() {
        return mNetworkImpl;
    }

    public IVBJCEReport getReportImpl() {
        return mReportImpl;
    }

    public IVBJCEConfig getConfigImpl() {
        return mConfigImpl;
    }

    public IVBJCELog getLogImpl() {
        return mLogImpl;
    }

    /**
     * Reads the field written by setExecutorsImpl below and by Builder.setExecutosImpl.
     */
    public IVBJCEExecutors getExecutosImpl() {
        return mExecutosImpl;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Replacing an implementation here does not affect callers that already fetched the earlier
     * instance through the getter.
     */
    public void setExecutorsImpl(IVBJCEExecutors impl) {
        this.mExecutosImpl = impl;
    }

    public void setVersionInfoImpl(IVBJCEVersionInfo impl) {
        this.mVersionInfoImpl = impl;
    }

    public void setPersonalizeImpl(IVBJCEPersonalize impl) {
        this.mPersonalizeImpl = impl;
    }

    public void setDeviceInfoImpl(IVBJCEDeviceInfo impl) {
        this.mDeviceInfoImpl = impl;
    }

    public void setNetworkImpl(IVBJCENetwork impl) {
        this.mNetworkImpl = impl;
    }

    public void setReportImpl(IVBJCEReport impl) {
        this.mReportImpl = impl;
    }

    public void setConfigImpl(IVBJCEConfig impl) {
        this.mConfigImpl = impl;
    }

    public void setLogImpl(IVBJCELog impl) {
        this.mLogImpl = impl;
    }

    public void setIsDebug(boolean isDebug) {
        this.mIsDebug = isDebug;
    }

    public IVBJCEKV getKVImpl() {
        return this.mKVImpl;
    }

    public void setKVImpl(IVBJCEKV impl) {
        this.mKVImpl = impl;
    }

    /**
     * Returns the IVBJCECmd passed to setCmdIdImpl, either here or on the Builder.
     */
    public IVBJCECmd getCmdIdImpl() {
        return this.mCmdImpl;
    }

    public void setCmdIdImpl(IVBJCECmd impl) {
        this.mCmdImpl = impl;
    }

    public List<IVBJCECmdConverter> getCmdConverterList() {
        return mCmdConverterList;
    }

    public void setCmdConverterList(List<IVBJCECmdConverter> cmdConverterList) {
        this.mCmdConverterList = cmdConverterList;
    }

    public List<Class> getCmdClassList() {
        return mCmdClassList;
    }

    public void setCmdClassList(List<Class> cmdClassList) {
        this.mCmdClassList = cmdClassList;
    }

    /**
     * Each setter returns this same Builder for chaining. build() can be called more than once,
     * and each call makes a separate config holding the builder's values at that moment.
     */
    public static class Builder {
        private List<IVBJCECmdConverter> mCmdConverterList;
        private IVBJCEVersionInfo mVersionInfoImpl;
        private IVBJCEPersonalize mPersonalizeImpl;
        private IVBJCEDeviceInfo mDeviceInfoImpl;
        private IVBJCENetwork mNetworkImpl;
        private IVBJCEReport mReportImpl;
        private IVBJCEExecutors mExecutosImpl;
        private List<Class> mCmdClassList;
        private IVBJCEConfig mConfigImpl;
        private boolean mIsDebug;
        private IVBJCELog mLogImpl;
        private IVBJCEKV mKVImpl;
        private IVBJCECmd mCmdImpl;

        public Builder isDebug(boolean isDebug){
            this.mIsDebug = isDebug;
            return this;
        }

        public Builder setCmdClassList(List<Class> classs) {
            this.mCmdClassList = classs;
            return this;
        }

        public Builder setLogImpl(IVBJCELog impl) {
            this.mLogImpl = impl;
            return this;
        }

        public Builder setKVImpl(IVBJCEKV impl) {
            this.mKVImpl = impl;
            return this;
        }

        public Builder setCmdIdImpl(IVBJCECmd impl) {
            this.mCmdImpl = impl;
            return this;
        }

        public Builder setDeviceInfoImpl(IVBJCEDeviceInfo impl) {
            this.mDeviceInfoImpl = impl;
            return this;
        }

        public Builder setPersonalizeImpl(IVBJCEPersonalize impl) {
            this.mPersonalizeImpl = impl;
            return this;
        }

        public Builder setVersionInfoImpl(IVBJCEVersionInfo impl) {
            this.mVersionInfoImpl = impl;
            return this;
        }

        public Builder setReportImpl(IVBJCEReport impl) {
            this.mReportImpl = impl;
            return this;
        }

        public Builder setNetworkImpl(IVBJCENetwork impl) {
            this.mNetworkImpl = impl;
            return this;
        }

        public Builder setExecutosImpl(IVBJCEExecutors impl) {
            this.mExecutosImpl = impl;
            return this;
        }

        /**
         * Fills the field that getConfigImpl returns; on the built config the matching setter is
         * setConfigImpl.
         */
        public Builder setConfig(IVBJCEConfig config) {
            this.mConfigImpl = config;
            return this;
        }

        public Builder setCmdConverterList(List<IVBJCECmdConverter> cmdConverterList) {
            this.mCmdConverterList = cmdConverterList;
            return this;
        }

        /**
         * No field is required, so a config built from an empty Builder has every implementation
         * null.
         */
        public VBJCEInitConfig build(){
            return new VBJCEInitConfig(this);
        }
    }

}
