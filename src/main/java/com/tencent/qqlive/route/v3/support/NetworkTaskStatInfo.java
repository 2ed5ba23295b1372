/*
 * Collects the statistics reported for one network task: server address and NAC state, millisecond
 * timestamps of the connect, send, receive and end phases, packet sizes, routing identity, result
 * codes, page parameters and retry fields. The public constructor stamps connStartTime at
 * creation. The static record helpers fill the other values as the request progresses and do
 * nothing on a null record. Builder builds a record from scratch or from an existing one through
 * newBuilder, and prefixes page parameter keys when they are set through its pageParams method.
 */
package com.tencent.qqlive.route.v3.support;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NetworkTaskStatInfo {

    /**
     * Put in front of every page parameter key by addSuffixToPageParams.
     */
    private static final String PAGE_PARAMS_SUFFIX = "cst_";

    public String serverIp;//远端server的ip,上报需要
    public int iNACState;//nac状态,上报需要
    public long connStartTime;//连接开始时间，统计上报用
    public long sendDataStartTime;//发送数据开始时间，统计上报用
    public long recvDataStartTime;//接收数据开始时间，统计上报用
    public long startTime;//请求开始时间,统计上报用
    public long endTime;//请求结束时间,统计上报用
    public long sendDataSize;//请求包大小
    public long recvDataSize;//应答包大小
    public long netWorkRequestTime;//真正发送请求给传送层的绝对时间戳
    public String callee;
    public String func;
    public int srvCmdId;
    public int resultCode;
    public int bussinessErrCode;
    /**
     * When filled through Builder.pageParams, its keys already carry PAGE_PARAMS_SUFFIX; the
     * public constructor leaves it null.
     */
    public Map<String, String> pageParams;
    public String uniqueId;
    public int platBucketId;
    public int autoRetryFlag;
    public String autoRetryConfig;

    /**
     * Stamps connStartTime with the current time before anything else, so a record made this way
     * always has a connect start. Records from Builder keep whatever connStartTime the builder
     * held, 0 by default.
     */
    public NetworkTaskStatInfo(String callee, String func, int srvCmdId) {
        recordConnStartTime(this);
        this.callee = callee;
        this.func = func;
        this.srvCmdId = srvCmdId;
    }

    private NetworkTaskStatInfo(Builder builder) {
        this.serverIp = builder.serverIp;
        this.iNACState = builder.iNACState;
        this.connStartTime = builder.connStartTime;
        this.sendDataStartTime = builder.sendDataStartTime;
        this.recvDataStartTime = builder.recvDataStartTime;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.sendDataSize = builder.sendDataSize;
        this.recvDataSize = builder.recvDataSize;
        this.netWorkRequestTime = builder.netWorkRequestTime;
        this.callee = builder.callee;
        this.func = builder.func;
        this.srvCmdId = builder.srvCmdId;
        this.resultCode = builder.resultCode;
        this.bussinessErrCode = builder.bussinessErrCode;
        this.pageParams = builder.pageParams;
        this.uniqueId = builder.uniqueId;
        this.platBucketId = builder.platBucketId;
        this.autoRetryFlag = builder.autoRetryFlag;
        this.autoRetryConfig = builder.autoRetryConfig;
    }

    /**
     * Each record helper below accepts a null record and then does nothing. Every stamp is
     * System.currentTimeMillis, milliseconds since the epoch, so two stamps subtract to an elapsed
     * time in ms.
     */
    public static void recordConnStartTime(NetworkTaskStatInfo networkTaskStatInfo) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.connStartTime = System.currentTimeMillis();
        }
    }

    public static void recordSendDataStartTime(NetworkTaskStatInfo networkTaskStatInfo) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.sendDataStartTime = System.currentTimeMillis();
        }
    }

    public static void recordRecvDataStartTime(NetworkTaskStatInfo networkTaskStatInfo) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.recvDataStartTime = System.currentTimeMillis();
        }
    }

    /**
     * The only timestamp helper that takes its value from the caller, which lets the request start
     * be recorded with a time taken earlier.
     */
    public static void recordStartTime(NetworkTaskStatInfo networkTaskStatInfo, long startTime) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.startTime = startTime;
        }
    }

    public static void recordEndTime(NetworkTaskStatInfo networkTaskStatInfo) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.endTime = System.currentTimeMillis();
        }
    }

    public static void recordSendDataSize(NetworkTaskStatInfo networkTaskStatInfo, long sendDataSize) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.sendDataSize = sendDataSize;
        }
    }

    public static void recordRecvDataSize(NetworkTaskStatInfo networkTaskStatInfo, long recvDataSize) {
        if (networkTaskStatInfo != null) {
            networkTaskStatInfo.recvDataSize = recvDataSize;
        }
    }

    /**
     * Each call overwrites the previous stamp, so only the last call counts.
     */
    public static void recordNetWorkRequestTime(NetworkTaskStatInfo networkTaskStatInfo) {
        if (null != networkTaskStatInfo) {
            networkTaskStatInfo.netWorkRequestTime = System.currentTimeMillis();
        }
    }

    //Builder Function For NetworkTaskInfo

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every field into a fresh builder, so networkTaskStatInfo must not be null. pageParams
     * is assigned directly, skipping the prefixing in Builder.pageParams, so keys already prefixed
     * are not prefixed twice; the map itself is shared with the source record.
     */
    public static Builder newBuilder(NetworkTaskStatInfo networkTaskStatInfo) {
        Builder builder = new NetworkTaskStatInfo.Builder();
        builder.serverIp = networkTaskStatInfo.serverIp;
        builder.iNACState = networkTaskStatInfo.iNACState;
        builder.connStartTime = networkTaskStatInfo.connStartTime;
        builder.sendDataStartTime = networkTaskStatInfo.sendDataStartTime;
        builder.recvDataStartTime = networkTaskStatInfo.recvDataStartTime;
        builder.startTime = networkTaskStatInfo.startTime;
        builder.endTime = networkTaskStatInfo.endTime;
        builder.sendDataSize = networkTaskStatInfo.sendDataSize;
        builder.recvDataSize = networkTaskStatInfo.recvDataSize;
        builder.netWorkRequestTime = networkTaskStatInfo.netWorkRequestTime;
        builder.callee = networkTaskStatInfo.callee;
        builder.func = networkTaskStatInfo.func;
        builder.srvCmdId = networkTaskStatInfo.srvCmdId;
        builder.resultCode = networkTaskStatInfo.resultCode;
        builder.bussinessErrCode = networkTaskStatInfo.bussinessErrCode;
        builder.pageParams = networkTaskStatInfo.pageParams;
        builder.uniqueId = networkTaskStatInfo.uniqueId;
        builder.platBucketId = networkTaskStatInfo.platBucketId;
        builder.autoRetryFlag = networkTaskStatInfo.autoRetryFlag;
        builder.autoRetryConfig = networkTaskStatInfo.autoRetryConfig;
        return builder;
    }

    /**
     * Timestamps, sizes, callee, func and srvCmdId have no setters here. They are 0 or null unless
     * copied in by newBuilder(NetworkTaskStatInfo), and build never reads the clock.
     */
    public static final class Builder {
        private String serverIp;//远端server的ip,上报需要
        private int iNACState;//nac状态,上报需要
        private long connStartTime;//连接开始时间，统计上报用
        private long sendDataStartTime;//发送数据开始时间，统计上报用
        private long recvDataStartTime;//接收数据开始时间，统计上报用
        private long startTime;//请求开始时间,统计上报用
        private long endTime;//请求结束时间,统计上报用
        private long sendDataSize;//请求包大小
        private long recvDataSize;//应答包大小
        private long netWorkRequestTime;//真正发送请求给传送层的绝对时间戳
        private String callee;
        private String func;
        private int srvCmdId;
        private int resultCode;
        private int bussinessErrCode;
        public Map<String, String> pageParams;
        public String uniqueId;
        public int platBucketId;
        public int autoRetryFlag;
        public String autoRetryConfig;

        /**
         * Private, so builders come only from the two newBuilder methods.
         */
        private Builder() {
        }

        public Builder serverIp(String serverIp) {
            this.serverIp = serverIp;
            return this;
        }

        public Builder iNACState(int NACState) {
            this.iNACState = NACState;
            return this;
        }

        public Builder resultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder bussinessErrCode(int bussinessErrCode) {
            this.bussinessErrCode = bussinessErrCode;
            return this;
        }

        /**
         * Stores a prefixed copy rather than the given map; an empty or null map is stored as
         * null.
         */
        public Builder pageParams(Map<String, String> pageParams) {
            this.pageParams = addSuffixToPageParams(pageParams);
            return this;
        }

        /**
         * For example, {"vid": "a", "pg": "b"} becomes a new HashMap {PAGE_PARAMS_SUFFIX + "vid":
         * "a", PAGE_PARAMS_SUFFIX + "pg": "b"}. The input is left untouched, and because every key
         * gets the same prefix, no two keys collide.
         */
        private Map<String, String> addSuffixToPageParams(Map<String, String> pageParams) {
            if (null == pageParams || pageParams.isEmpty()) {
                return null;
            }
            Map<String, String> rst = new HashMap<>();

            Set<String> keys = pageParams.keySet();
            for (String key : keys) {
                rst.put(PAGE_PARAMS_SUFFIX + key, pageParams.get(key));
            }

            return rst;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder platBucketId(int platBucketId) {
            this.platBucketId = platBucketId;
            return this;
        }

        public Builder autoRetryFlag(int autoRetryFlag) {
            this.autoRetryFlag = autoRetryFlag;
            return this;
        }

        public Builder autoRetryConfig(String autoRetryConfig) {
            this.autoRetryConfig = autoRetryConfig;
            return this;
        }

        /**
         * Returns a new record on each call from the current builder values; page parameter maps
         * and strings are shared, not copied.
         */
        public NetworkTaskStatInfo build() {
            return new NetworkTaskStatInfo(this);
        }
    }
}
