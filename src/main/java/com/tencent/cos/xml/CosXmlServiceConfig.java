/*
 * Immutable settings built through Builder; COSXMLUploadTask combines getProtocol and getHost into
 * each request URL. Both read ADDRESS_PROPERTY from the system properties at every call. Setting
 * or clearing the property therefore changes the URLs of tasks created afterwards, but not those
 * of existing tasks.
 */
package com.tencent.cos.xml;

/**
 * Where a COS service sends its requests: the region of the buckets and the scheme.
 */
public class CosXmlServiceConfig {

    /**
     * Setting that points the requests at another host ("host:port", plain HTTP, the bucket first in the
     * path), e.g. a COS stand-in on loopback.
     */
    public static final String ADDRESS_PROPERTY = "bbg.cos.address";

    private final String region;
    private final boolean debuggable;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.debuggable = builder.debuggable;
        this.https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public String getProtocol() {
        // HTTPS is used only when it is enabled and no address is set; with the address set the
        // scheme is "http" even after isHttps(true).
        return https && localAddress() == null ? "https" : "http";
    }

    /**
     * Host of a bucket in this region; with the setting, the address followed by the bucket as the
     * first path segment.
     */
    public String getHost(String bucket) {
        String address = localAddress();
        if (address != null) {
            // With the address set, the bucket becomes the first path segment: the URL is the
            // scheme, the address, "/", the bucket, then the object path.
            return address + "/" + bucket;
        }
        return bucket + ".cos." + region + ".myqcloud.com";
    }

    /**
     * An empty property value counts as unset.
     */
    private static String localAddress() {
        String address = System.getProperty(ADDRESS_PROPERTY);
        return address == null || address.isEmpty() ? null : address;
    }

    public static class Builder {
        private String region;
        private boolean debuggable;
        /**
         * Requests use HTTPS unless isHttps(false) is called.
         */
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        /**
         * Each call builds a new config from the builder's current values.
         */
        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
