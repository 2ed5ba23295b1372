/*
 * Configures and publishes the process-wide instance that TuringRiskService reads. createConf
 * returns a Builder holding the context and privacy policy, and the optional setters add a channel
 * and providers. build copies these into final fields without checking anything. init then
 * validates them and stores the instance.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;

/**
 * 图灵 SDK 入口：createConf 建配置，build 得到 SDK 实例，init 登记为当前实例。
 * init 返回 0 为成功；风控查询（TuringRiskService）只在 init 成功后可用。
 */
public final class TuringSDK {
    public static final int CODE_OK = 0;
    public static final int CODE_NO_CONTEXT = -1;
    public static final int CODE_NO_PRIVACY_POLICY = -2;

    /**
     * volatile, so an instance stored by init on one thread is seen by TuringRiskService on
     * another; each successful init replaces the previous instance.
     */
    private static volatile TuringSDK sInstance;

    /**
     * Package-private so that TuringRiskService reads these fields directly.
     */
    final Context context;
    final ITuringPrivacyPolicy privacyPolicy;
    final int channel;
    final ITuringDeviceInfoProvider deviceInfoProvider;
    final ITuringPkgProvider pkgProvider;

    private TuringSDK(Builder builder) {
        this.context = builder.context;
        this.privacyPolicy = builder.privacyPolicy;
        this.channel = builder.channel;
        this.deviceInfoProvider = builder.deviceInfoProvider;
        this.pkgProvider = builder.pkgProvider;
    }

    public static Builder createConf(Context context, ITuringPrivacyPolicy privacyPolicy) {
        return new Builder(context, privacyPolicy);
    }

    /**
     * The context is checked before the privacy policy, so if both are null the result is
     * CODE_NO_CONTEXT; on either failure sInstance keeps its earlier value.
     */
    public int init() {
        if (context == null) {
            return CODE_NO_CONTEXT;
        }
        if (privacyPolicy == null) {
            return CODE_NO_PRIVACY_POLICY;
        }
        sInstance = this;
        return CODE_OK;
    }

    static TuringSDK getInstance() {
        return sInstance;
    }

    public static final class Builder {
        private final Context context;
        private final ITuringPrivacyPolicy privacyPolicy;
        /**
         * Stays 0 unless channel(int) is called.
         */
        private int channel;
        private ITuringDeviceInfoProvider deviceInfoProvider;
        private ITuringPkgProvider pkgProvider;

        private Builder(Context context, ITuringPrivacyPolicy privacyPolicy) {
            this.context = context;
            this.privacyPolicy = privacyPolicy;
        }

        public Builder channel(int channel) {
            this.channel = channel;
            return this;
        }

        public Builder turingDeviceInfoProvider(ITuringDeviceInfoProvider provider) {
            this.deviceInfoProvider = provider;
            return this;
        }

        public Builder turingPkgProvider(ITuringPkgProvider provider) {
            this.pkgProvider = provider;
            return this;
        }

        public TuringSDK build() {
            return new TuringSDK(this);
        }
    }
}
