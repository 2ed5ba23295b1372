/*
 * Holds one monitoring setting identified by module and systemApi, built through the nested
 * Builder, whose defaults match the field defaults. getKey joins the two identifying parts into
 * one lookup string.
 */
package com.tencent.qmethod.protection.api;

/**
 * 监控配置：module 与 systemApi 决定唯一的配置，systemApi 为 null 时对整个 module 生效
 */
public class Config {
    public String module;
    public String systemApi;
    // 上报采样：1 表示全部上报，n 表示 1/n 上报
    public int reportSampleRate = 1;
    // 后台时禁止调用系统接口
    public boolean isBanBackgroundAccess = false;
    // 为 null 时不做高频统计
    public ConfigHighFrequency configHighFrequency;

    /**
     * Plain concatenation, so a null systemApi becomes the text null: getKey("location", null)
     * gives "location#null".
     */
    public static String getKey(String module, String systemApi) {
        return module + "#" + systemApi;
    }

    /**
     * Each setter returns this same Builder for chaining; any field never set keeps the default
     * shown below.
     */
    public static class Builder {
        private String module;
        private String systemApi;
        private int reportSampleRate = 1;
        private boolean isBanBackgroundAccess = false;
        private ConfigHighFrequency configHighFrequency;

        public Builder module(String module) {
            this.module = module;
            return this;
        }

        public Builder systemApi(String systemApi) {
            this.systemApi = systemApi;
            return this;
        }

        public Builder reportSampleRate(int reportSampleRate) {
            this.reportSampleRate = reportSampleRate;
            return this;
        }

        public Builder isBanBackgroundAccess(boolean isBanBackgroundAccess) {
            this.isBanBackgroundAccess = isBanBackgroundAccess;
            return this;
        }

        public Builder configHighFrequency(ConfigHighFrequency configHighFrequency) {
            this.configHighFrequency = configHighFrequency;
            return this;
        }

        /**
         * Copies the current builder values into a new Config, so later setter calls leave configs
         * already built unchanged; configHighFrequency is shared by reference.
         */
        public Config build() {
            Config config = new Config();
            config.module = module;
            config.systemApi = systemApi;
            config.reportSampleRate = reportSampleRate;
            config.isBanBackgroundAccess = isBanBackgroundAccess;
            config.configHighFrequency = configHighFrequency;
            return config;
        }
    }
}
