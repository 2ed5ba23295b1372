/*
 * Immutable module settings made with Builder: each setter returns the builder for chaining, and
 * build copies the current values into a new config.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

import android.app.Application;

import com.tencent.qqlive.modules.vb.baseactivity.export.IVBBaseActivityLogger;

/**
 * 基础页面模块的配置
 */
public class VBBaseActivityConfig {
    private final Application mApplication;
    private final IVBBaseActivityLogger mLogger;

    /**
     * Values are copied at build time, so changing the builder later leaves configs already built
     * untouched; anything never set stays null.
     */
    private VBBaseActivityConfig(Builder builder) {
        mApplication = builder.mApplication;
        mLogger = builder.mLogger;
    }

    public Application getApplication() {
        return mApplication;
    }

    public IVBBaseActivityLogger getLogger() {
        return mLogger;
    }

    public static class Builder {
        private Application mApplication;
        private IVBBaseActivityLogger mLogger;

        public Builder setApplication(Application application) {
            mApplication = application;
            return this;
        }

        public Builder setLogger(IVBBaseActivityLogger logger) {
            mLogger = logger;
            return this;
        }

        public VBBaseActivityConfig build() {
            return new VBBaseActivityConfig(this);
        }
    }
}
