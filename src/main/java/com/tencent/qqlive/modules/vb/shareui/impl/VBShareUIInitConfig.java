/*
 * Bundles the context, dialog style and the pluggable implementations the share UI depends on
 * (logging, sharing, JCE, image downloading, business and account listeners, URL processing,
 * executors, toast, interception and timeouts) into one object made by the nested Builder. Callers
 * chain Builder setters, call build(), and the constructor copies every builder field once, so
 * later builder changes do not reach an existing config. Anything not set stays null, because
 * neither class checks for missing parts. After building, only some parts can be swapped through
 * setters; the style config, image downloader, business listener and URL processor are fixed at
 * build time.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.Context;

public class VBShareUIInitConfig {

    /**
     * Holds whatever Context was passed, for as long as this config is referenced.
     */
    private Context mContext;
    private VBShareUIStyleConfig mDialogStyleConfig;
    private IVBShareUILog mLogImpl;
    private IVBShareUIShare mShareImpl;
    private IVBShareUIJCE mJCEImpl;
    private IVBShareUIImageDownloader mImageDownloderImpl;
    private IVBShareUIBusinessListener mBusinessListenerImpl;
    private IVBShareUITargetUrlProcesser mTargetUrlProcesserImpl;
    private IVBShareUIExecutors mExecutorsImpl;
    private IVBShareUIToast mToastImpl;
    private IVBShareUIInterceptor mInterceptorImpl;
    private IVBShareUITimeoutValueListener mTimeoutValueListenerImpl;
    private IVBShareUIAccountListener mAccountListenerImpl;


    /**
     * Reads each builder field once. This public constructor also lets a config be made directly
     * from a builder without calling build().
     */
    public VBShareUIInitConfig(Builder builder) {
        this.mDialogStyleConfig = builder.mDialogStyleConfig;
        this.mContext = builder.mContext;
        this.mLogImpl = builder.mLogImpl;
        this.mToastImpl = builder.mToastImpl;
        this.mShareImpl = builder.mShareImpl;
        this.mJCEImpl = builder.mJCEImpl;
        this.mImageDownloderImpl = builder.mImageDownloaderImpl;
        this.mBusinessListenerImpl = builder.mBusinessListenerImpl;
        this.mTargetUrlProcesserImpl = builder.mTargetUrlProcesserImpl;
        this.mExecutorsImpl = builder.mExecutorsImpl;
        this.mInterceptorImpl = builder.mInterceptorImpl;
        this.mTimeoutValueListenerImpl = builder.mTimeoutValueListenerImpl;
        this.mAccountListenerImpl = builder.mAccountListenerImpl;
    }

    public Context getContext() {
        return mContext;
    }


    public VBShareUIStyleConfig getDialogStyleConfig() {
        return mDialogStyleConfig;
    }

    public IVBShareUILog getLogImpl() {
        return mLogImpl;
    }

    /**
     * Replaces the logger after build. The other setters here work the same way: each overwrites
     * one reference in place with no null check, and the change is seen by every holder of this
     * same config object.
     */
    public void setLogImpl(IVBShareUILog mLogImpl) {
        this.mLogImpl = mLogImpl;
    }

    public void setShareImpl(IVBShareUIShare mShareImpl) {
        this.mShareImpl = mShareImpl;
    }

    public IVBShareUIShare getShareImpl() {
        return mShareImpl;
    }

    public IVBShareUIJCE getJCEImpl() {
        return mJCEImpl;
    }

    public void setJCEImpl(IVBShareUIJCE mJCEImpl) {
        this.mJCEImpl = mJCEImpl;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Holds what Builder.setImageDownloaderImpl supplied. There is no setter, so it stays as
     * built.
     */
    public IVBShareUIImageDownloader getImageDownloderImpl() {
        return mImageDownloderImpl;
    }

    public IVBShareUIBusinessListener getBusinessListenerImpl() {
        return mBusinessListenerImpl;
    }

    public IVBShareUITargetUrlProcesser getTargetUrlProcesserImpl() {
        return mTargetUrlProcesserImpl;
    }

    /**
     * Returns whichever executors value was stored last, through Builder.setExecutosImpl or the
     * setter below.
     */
    public IVBShareUIExecutors getExecutosImpl() {
        return mExecutorsImpl;
    }

    public void setExecutosImpl(IVBShareUIExecutors mExecutorsImpl) {
        this.mExecutorsImpl = mExecutorsImpl;
    }

    public IVBShareUIToast getToastImpl() {
        return mToastImpl;
    }

    public void setToastImpl(IVBShareUIToast mToastImpl) {
        this.mToastImpl = mToastImpl;
    }

    public void setInterceptorImpl(IVBShareUIInterceptor mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    public IVBShareUIInterceptor getInterceptorImpl() {
        return mInterceptorImpl;
    }

    public void setTimeoutValueListenerImpl(IVBShareUITimeoutValueListener mTimeoutValueListenerImpl) {
        this.mTimeoutValueListenerImpl = mTimeoutValueListenerImpl;
    }

    public IVBShareUITimeoutValueListener getTimeoutValueListenerImpl() {
        return mTimeoutValueListenerImpl;
    }

    public void setAccountListenerImpl(IVBShareUIAccountListener mAccountListenerImpl) {
        this.mAccountListenerImpl = mAccountListenerImpl;
    }

    public IVBShareUIAccountListener getAccountListenerImpl() {
        return mAccountListenerImpl;
    }

    /**
     * Mutable collector. Each setter stores one reference and returns this so calls can be
     * chained; setting the same part twice keeps the last value.
     */
    public static class Builder {
        private Context mContext;
        private VBShareUIStyleConfig mDialogStyleConfig;
        private IVBShareUILog mLogImpl;
        private IVBShareUIShare mShareImpl;
        private IVBShareUIJCE mJCEImpl;
        private IVBShareUIImageDownloader mImageDownloaderImpl;
        private IVBShareUIBusinessListener mBusinessListenerImpl;
        private IVBShareUITargetUrlProcesser mTargetUrlProcesserImpl;
        private IVBShareUIExecutors mExecutorsImpl;
        private IVBShareUIToast mToastImpl;
        private IVBShareUIInterceptor mInterceptorImpl;
        private IVBShareUITimeoutValueListener mTimeoutValueListenerImpl;
        private IVBShareUIAccountListener mAccountListenerImpl;


        /**
         * Stores the toast part without checks. A null argument simply leaves the built config
         * without one.
         */
        public Builder setToastImpl(IVBShareUIToast toast) {
            this.mToastImpl = toast;
            return this;
        }

        public Builder setLogImpl(IVBShareUILog log) {
            this.mLogImpl = log;
            return this;
        }

        public Builder setExecutosImpl(IVBShareUIExecutors executors) {
            this.mExecutorsImpl = executors;
            return this;
        }

        public Builder setShareImpl(IVBShareUIShare mShareImpl) {
            this.mShareImpl = mShareImpl;
            return this;
        }


        public Builder setJCEImpl(IVBShareUIJCE jce) {
            this.mJCEImpl = jce;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setDialogStyleConfig(VBShareUIStyleConfig config) {
            this.mDialogStyleConfig = config;
            return this;
        }

        public Builder setImageDownloaderImpl(IVBShareUIImageDownloader imageDownloderImpl) {
            this.mImageDownloaderImpl = imageDownloderImpl;
            return this;
        }


        public Builder setBusinessListenerImpl(IVBShareUIBusinessListener impl) {
            this.mBusinessListenerImpl = impl;
            return this;
        }


        public Builder setTargetUrlProcesserImpl(IVBShareUITargetUrlProcesser impl) {
            this.mTargetUrlProcesserImpl = impl;
            return this;
        }

        public Builder setInterceptorImpl(IVBShareUIInterceptor impl) {
            this.mInterceptorImpl = impl;
            return this;
        }

        public Builder setTimeoutValueListenerImpl(IVBShareUITimeoutValueListener impl) {
            this.mTimeoutValueListenerImpl = impl;
            return this;
        }


        public Builder setAccountListenerImpl(IVBShareUIAccountListener impl) {
            this.mAccountListenerImpl = impl;
            return this;
        }


        /**
         * Can be called more than once. Each call returns a new config holding the builder's
         * current references, so configs built from one builder share the same implementation
         * objects.
         */
        public VBShareUIInitConfig build() {
            return new VBShareUIInitConfig(this);
        }
    }
}
