/*
 * Describes a probe request. A Builder collects the target host type, IP and domain, the
 * caller-defined issue category, main scene and sub scene, and an opaque tag; build() then freezes
 * the builder and wraps it. The request keeps a reference to the builder itself rather than
 * copying its fields, so every getter reads the builder's fields directly. Freezing is what keeps
 * those values fixed once a request exists. Any setter called after build() leaves the value
 * unchanged and only logs a warning.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.NetProberLogger;

/**
 * 探测请求入参
 */
public class ProbeRequest {
    private static final String TAG = "NetProbe/ProbeRequest";

    /**
     * Kind of host being probed. The numeric index is what gets reported for the request; the
     * short name appears only in log text.
     */
    public enum ProbeHostType {
        PROBE_HOST_TYPE_UNKNOWN(0, "ukn"),
        PROBE_HOST_TYPE_DC(1, "dc"),
        PROBE_HOST_TYPE_OC(2, "oc");

        private int index;
        private String shortName;

        private ProbeHostType(int index, String shortName) {
            this.index = index;
            this.shortName = shortName;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String toString() {
            // Produces text such as "dc/1" for PROBE_HOST_TYPE_DC.
            return this.shortName + "/" + this.index;
        }
    }

    public static class Builder {
        /**
         * 探测目标类型:
         * PROBE_HOST_TYPE_DC: DC通道
         * PROBE_HOST_TYPE_OC: OC
         */
        private ProbeHostType probeHostType = ProbeHostType.PROBE_HOST_TYPE_UNKNOWN;

        /**
         * 探测目标IP地址，若上层已知，可传入
         */
        private String probeHostIp = "";
        /**
         * 探测目标对应的域名，若上层已知，可传入
         */
        private String probeHostDomain = "";

        /**
         * 问题类型，上层自己定义
         */
        private String issueCategory = "";

        /**
         * 主场景，上层自己定义
         */
        private String mainScene = "";

        /**
         * 子场景，上层自己定义
         */
        private String subScene = "";

        /**
         * 定制化透传数据，可通过 getTag 原样取回
         */
        private Object tag;

        /**
         * Set by build() and never cleared, so from then on every setter below refuses changes.
         */
        private boolean isBuilt;

        public Builder() {
        }

        /**
         * Every setter follows the same pattern: store the value only while unbuilt, otherwise log
         * and drop it. It returns this in both cases so chained calls continue, and a null
         * argument is stored as given.
         */
        public Builder setProbeHostIp(String probeHostIp) {
            if (!this.isBuilt) {
                this.probeHostIp = probeHostIp;
            } else {
                NetProberLogger.w(TAG, "setProbeHostIp fail after built");
            }
            return this;
        }

        public Builder setProbeHostDomain(String probeHostDomain) {
            if (!this.isBuilt) {
                this.probeHostDomain = probeHostDomain;
            } else {
                NetProberLogger.w(TAG, "setProbeHostDomain fail after built");
            }
            return this;
        }

        public Builder setProbeHostType(ProbeHostType probeHostType) {
            if (!this.isBuilt) {
                this.probeHostType = probeHostType;
            } else {
                NetProberLogger.w(TAG, "setProbeHostType fail after built");
            }
            return this;
        }

        public Builder setIssueCategory(String issueCategory) {
            if (!this.isBuilt) {
                this.issueCategory = issueCategory;
            } else {
                NetProberLogger.w(TAG, "setIssueCategory fail after built");
            }
            return this;
        }

        public Builder setMainScene(String mainScene) {
            if (!this.isBuilt) {
                this.mainScene = mainScene;
            } else {
                NetProberLogger.w(TAG, "setMainScene fail after built");
            }
            return this;
        }

        public Builder setSubScene(String subScene) {
            if (!this.isBuilt) {
                this.subScene = subScene;
            } else {
                NetProberLogger.w(TAG, "setSubScene fail after built");
            }
            return this;
        }

        public Builder setTag(Object tag) {
            if (!this.isBuilt) {
                this.tag = tag;
            } else {
                NetProberLogger.w(TAG, "setTag fail after built");
            }
            return this;
        }

        public ProbeRequest build() {
            // Calling build() again returns another request over the same builder, so all requests
            // from one builder report identical values.
            this.isBuilt = true;
            return new ProbeRequest(this);
        }

        @Override
        public String toString() {
            // Only type and IP are shown. With no IP set this gives e.g. "oc/2,", because the IP
            // defaults to an empty string.
            return this.probeHostType + "," + this.probeHostIp;
        }
    }

    /**
     * Shared with the builder; the getters read through this reference.
     */
    private Builder builder;

    private ProbeRequest(Builder builder) {
        this.builder = builder;
    }

    public ProbeHostType getProbeType() {
        return this.builder.probeHostType;
    }

    public String getProbeHostIp() {
        return this.builder.probeHostIp;
    }

    public String getProbeHostDomain() {
        return this.builder.probeHostDomain;
    }

    public String getIssueCategory() {
        return this.builder.issueCategory;
    }

    public String getMainScene() {
        return this.builder.mainScene;
    }

    public String getSubScene() {
        return this.builder.subScene;
    }

    public Object getTag() {
        return this.builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Delegates to the builder's text, so a request built with defaults prints "ukn/0,".
        return this.builder + "";
    }

}
