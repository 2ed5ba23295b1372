/*
 * Carries the state of one routed network request from setup to reporting: who is called (callee,
 * func, trpc path, cmdId), where it goes (ServerInfo and its NAC state), the raw request and
 * response packets with their lengths, the listeners, the stat record and the auto retry fields.
 * Instances are made only through Builder. newBuilder seeds a Builder from an existing context so
 * a modified copy can be built; arrays, maps, listeners and the stat record are shared by
 * reference, not copied. The static helpers map a pair of platform and business error codes to a
 * retry flag and a reason code.
 */
package com.tencent.qqlive.route.v3.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.vb.pb.BucketInfo;
import com.tencent.qqlive.route.IRequestListener;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.NACManager;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.v3.BaseProtocolManager;
import com.tencent.qqlive.route.v3.pb.IProtocolBufferSourceListener;
import com.tencent.qqlive.route.v3.pb.PBProtocolResult;

import java.util.Map;

public class NetContext {

    // 没有业务错误码
    public static final int AUTO_RETRY_FLAG_NOT_RETRY = 0;
    // 平台错误码
    public static final int AUTO_RETRY_FLAG_PLATFORM_ERROR = 1;
    // 业务错误码
    public static final int AUTO_RETRY_FLAG_BUSSINESS_ERROR = 2;

    public int requestId;
    private int cmdId;
    private String guid;
    @NonNull
    public ServerInfo serverInfo;
    public boolean isDualStack;
    /**
     * Readable only through getmIsAuto, and set once from the builder's setMIsAuto.
     */
    private boolean mIsAuto;
    private BaseProtocolManager.ContentType contentType;
    public IConfigCallback configCallback;

    //trpc
    public String trpcUrlPath;
    public String callee;
    public String func;

    //统计上报用
    public String pageType;
    /**
     * Not taken from the builder: the constructor derives it from serverInfo.netMode each time a
     * context is built, so a copy made through newBuilder gets it recomputed from the copied
     * server info.
     */
    public NACManager.NACState nacState;
    public NetWorkType mNetWorkType;

    //packet
    public int reqPkgHeadLen;
    public int reqPkgBodyLen;
    /**
     * Public and mutable, like reqPkgHeadLen and reqPkgBodyLen. newBuilder passes the same array
     * reference to the copy, so writes through one context are seen by the other.
     */
    public byte[] reqPkgBytes;
    public byte[] rspPkgBytes;
    /**
     * The response lengths stay private and change only through their setters after construction,
     * whereas the request lengths are public fields.
     */
    private int rspPkgTotalLen;
    private int pbRspHeadLen;
    private int pbRspBodyLen;
    @NonNull
    public NetworkTaskStatInfo networkTaskStatInfo;

    public byte[] pbBusinessReqBytes;

    //pb协议所以需要
    public byte[] pbBusinessRspBytes;
    public PBProtocolResult pbProtocolResult;
    public IProtocolBufferSourceListener mProtocolListener;
    public IRequestListener iRequestListener;
    /**
     * Starts at the builder default of 0 unless assigned; setResultCode can overwrite it later.
     */
    public int resultCode;

    // 页面透传参数
    public Map<String, String> pageParams;
    // 请求头扩展字段
    public Map<String, String> extraRequestHead;

    public String uniqueId;
    /**
     * Keeps its last value when setPlatBucketId receives no bucket id.
     */
    public int platBucketId;


    // 自动重试Flag
    public int autoRetryFlag;
    // 自动重试配置
    public String autoRetryConfig;

    /* 耗网时上报这个字段，表示本次耗网是否是重试请求 */
    public boolean needRetryFlag;



    public int getRequestId() {
        return requestId;
    }

    public byte[] getPbBusinessReqBytes() {
        return pbBusinessReqBytes;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Goes through the static ServerInfo helper, so a missing server gives an empty string.
     */
    public String getIp(){
        return ServerInfo.getIp(serverInfo);
    }

    public String getHost(){
        return ServerInfo.getHost(serverInfo);
    }

    /**
     * Reads the ServerInfo passed in, not this context's own serverInfo; a null argument gives 0.
     */
    public int getNetMode(ServerInfo serverInfo){
        return ServerInfo.getNetMode(serverInfo);
    }

    public boolean getmIsAuto() {
        return mIsAuto;
    }

    /**
     * Replaces any autoRetryFlag the builder supplied with the value parsed from extraRequestHead.
     * A missing map or entry resets it to 0, and a header such as "7" yields 7 even though
     * getAutoRetryFlag only produces 0, 1 or 2. Call it once extraRequestHead is final.
     */
    public void prepareForAutoRetryFlag() {
        autoRetryFlag = AutoRetryFlagProtocolStatParser.parse(extraRequestHead);
    }

    public void setConfigCallback(IConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    public IConfigCallback getConfigCallback() {
        return configCallback;
    }

    /**
     * Copies every builder field except nacState, which is computed here. The null check below
     * reads this.serverInfo, so it must stay after the serverInfo assignment.
     */
    private NetContext(Builder builder) {
        super();
        this.requestId = builder.requestId;
        this.cmdId = builder.cmdId;
        this.guid = builder.guid;
        this.serverInfo = builder.serverInfo;
        this.isDualStack = builder.isDualStack;
        this.mIsAuto = builder.mIsAuto;
        this.contentType = builder.contentType;
        this.configCallback = builder.configCallback;

        this.trpcUrlPath = builder.trpcUrlPath;
        this.callee = builder.callee;
        this.func = builder.func;
        this.pageType = builder.pageType;
        // A null server is treated as domain access; otherwise NACState.fromValue maps the numeric
        // net mode.
        if (serverInfo != null) {
            this.nacState = NACManager.NACState.fromValue(serverInfo.netMode);
        } else {
            this.nacState = NACManager.NACState.DOMAIN;
        }

        this.mNetWorkType = builder.mNetWorkType;
        this.reqPkgHeadLen = builder.reqPkgHeadLen;
        this.reqPkgBodyLen = builder.reqPkgBodyLen;
        this.reqPkgBytes = builder.reqPkgBytes;
        this.rspPkgBytes = builder.rspPkgBytes;
        this.rspPkgTotalLen = builder.rspPkgTotalLen;
        this.pbRspHeadLen = builder.pbRspHeadLen;
        this.pbRspBodyLen = builder.pbRspBodyLen;
        this.networkTaskStatInfo = builder.networkTaskStatInfo;
        this.pbBusinessReqBytes = builder.pbBusinessReqBytes;
        this.pbBusinessRspBytes = builder.pbBusinessRspBytes;
        this.pbProtocolResult = builder.pbProtocolResult;
        this.mProtocolListener = builder.mProtocolListener;
        this.iRequestListener = builder.iRequestListener;
        this.resultCode = builder.resultCode;

        this.pageParams = builder.pageParams;
        this.extraRequestHead = builder.extraRequestHead;

        this.uniqueId = builder.uniqueId;
        this.platBucketId = builder.platBucketId;
        this.autoRetryFlag = builder.autoRetryFlag;
        this.autoRetryConfig = builder.autoRetryConfig;

        this.needRetryFlag = builder.needRetryFlag;
    }

    /**
     * Seeds a builder from an existing context field by field, so netContext must not be null.
     * nacState is not copied because build recomputes it from serverInfo.
     */
    public static Builder newBuilder(NetContext netContext) {
        Builder builder = new NetContext.Builder();
        builder.requestId = netContext.requestId;
        builder.cmdId = netContext.cmdId;
        builder.guid = netContext.guid;
        builder.serverInfo = netContext.serverInfo;
        builder.mIsAuto = netContext.mIsAuto;
        builder.contentType = netContext.contentType;
        builder.configCallback = netContext.configCallback;
        builder.trpcUrlPath = netContext.trpcUrlPath;
        builder.callee = netContext.callee;
        builder.func = netContext.func;
        builder.pageType = netContext.pageType;
        builder.reqPkgHeadLen = netContext.reqPkgHeadLen;
        builder.reqPkgBodyLen = netContext.reqPkgBodyLen;
        builder.reqPkgBytes = netContext.reqPkgBytes;
        builder.rspPkgBytes = netContext.rspPkgBytes;
        builder.rspPkgTotalLen = netContext.rspPkgTotalLen;
        builder.pbRspHeadLen = netContext.pbRspHeadLen;
        builder.pbRspBodyLen = netContext.pbRspBodyLen;
        builder.networkTaskStatInfo = netContext.networkTaskStatInfo;
        builder.pbBusinessReqBytes = netContext.pbBusinessReqBytes;
        builder.pbBusinessRspBytes = netContext.pbBusinessRspBytes;
        builder.pbProtocolResult = netContext.pbProtocolResult;
        builder.mProtocolListener = netContext.mProtocolListener;
        builder.iRequestListener = netContext.iRequestListener;
        builder.resultCode = netContext.resultCode;
        builder.pageParams = netContext.pageParams;
        builder.extraRequestHead = netContext.extraRequestHead;
        builder.uniqueId = netContext.uniqueId;
        builder.platBucketId = netContext.platBucketId;
        builder.autoRetryFlag = netContext.autoRetryFlag;
        builder.autoRetryConfig = netContext.autoRetryConfig;
        builder.needRetryFlag = netContext.needRetryFlag;
        return builder;
    }

    public int getRspPkgTotalLen() {
        return rspPkgTotalLen;
    }

    public int getPbRspHeadLen() {
        return pbRspHeadLen;
    }

    public int getPbRspBodyLen() {
        return pbRspBodyLen;
    }
    public int getResultCode() {
        return resultCode;
    }
    public void setRspPkgTotalLen(int outBodyLen) {
        rspPkgTotalLen = outBodyLen;
    }
    public void setPbRspHeadLen(int headLen) {
        pbRspHeadLen = headLen;
    }
    public void setPbRspBodyLen(int bodyLen) {
        pbRspBodyLen = bodyLen;
    }
    public void setResultCode(int result) {
        resultCode = result;
    }

    /**
     * Only a present bucket id overwrites platBucketId. A null BucketInfo or a null bucket_id
     * leaves the old value, which starts as the builder's platBucketId, 0 by default.
     */
    public void setPlatBucketId(BucketInfo bucketInfo) {
        if (null != bucketInfo && null != bucketInfo.bucket_id) {
            platBucketId = bucketInfo.bucket_id;
        }
    }

    /**
     * Logs the routing identity of a request at info level under the tag [route_core_field]. It
     * returns silently when the context or the global logger is missing.
     */
    public static void printCoreFieldLog(NetContext netContext, String extraInfo) {
        if (netContext == null || Log.sLogger == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // With extraInfo "send" the message is "send", a newline, then "callee: c, func: f,
        // uniqueId: u, reqId: 7"; null fields print as null.
        if (!TextUtils.isEmpty(extraInfo)) {
            sb.append(extraInfo).append("\n");
        }
        sb.append("callee: ").append(netContext.callee)
                .append(", func: ").append(netContext.func)
                .append(", uniqueId: ").append(netContext.uniqueId)
                .append(", reqId: ").append(netContext.getRequestId());
        Log.sLogger.i("[route_core_field]", sb.toString());
    }

    /**
     * 获取自动重试flag
     *
     * @param platErrorCode 平台错误码
     * @param businessErrorCode 业务错误码
     * @return 重试flag
     */
    public static int getAutoRetryFlag(int platErrorCode, int businessErrorCode) {
        // Platform errors win over business errors: (5, 3) gives 1, (0, 3) gives 2, (0, 0) gives
        // 0.
        if (platErrorCode != 0) {
            return AUTO_RETRY_FLAG_PLATFORM_ERROR;
        } else if (businessErrorCode != 0) {
            return AUTO_RETRY_FLAG_BUSSINESS_ERROR;
        } else {
            return AUTO_RETRY_FLAG_NOT_RETRY;
        }
    }

    /**
     * Picks the code that matches getAutoRetryFlag's choice: (5, 3) gives 5 and (0, 3) gives 3.
     * (0, 0) falls through to platErrorCode, which is 0.
     */
    public static int getAutoRetryReason(int platErrorCode, int businessErrorCode) {
        return (platErrorCode != 0) ? platErrorCode : ((businessErrorCode != 0) ? businessErrorCode : platErrorCode);
    }

    /**
     * Mutable staging area for NetContext. Some fields have fluent setters; others are public and
     * assigned directly, as newBuilder does.
     */
    public static final class Builder {
        private int requestId;
        private int cmdId;
        private String guid;
        private ServerInfo serverInfo;
        private boolean isDualStack;
        private boolean mIsAuto;
        private BaseProtocolManager.ContentType contentType;
        public IConfigCallback configCallback;

        private String trpcUrlPath;
        private String callee;
        private String func;
        public String pageType;
        public NetWorkType mNetWorkType;
        public int reqPkgHeadLen;
        public int reqPkgBodyLen;
        public byte[] reqPkgBytes;
        public byte[] rspPkgBytes;
        private int rspPkgTotalLen;
        private int pbRspHeadLen;
        private int pbRspBodyLen;
        /**
         * Has no fluent setter; it reaches the context only by direct assignment, as in
         * newBuilder.
         */
        @NonNull
        public NetworkTaskStatInfo networkTaskStatInfo;
        public byte[] pbBusinessReqBytes;
        public byte[] pbBusinessRspBytes;
        public PBProtocolResult pbProtocolResult;
        public IProtocolBufferSourceListener mProtocolListener;
        public IRequestListener iRequestListener;
        public int resultCode = 0;
        public Map<String,String> pageParams;
        public Map<String,String> extraRequestHead;
        public String uniqueId;
        public int platBucketId;
        public int autoRetryFlag;
        public String autoRetryConfig;

        /* 耗网时上报这个字段，表示本次耗网是否是重试请求 */
        public boolean needRetryFlag;



        /**
         * Public, so a builder can start empty. needRetryFlag and the other public fields without
         * setters are then assigned directly.
         */
        public Builder() {
        }

        /**
         * setRequestId and requestId write the same field, and the later call wins.
         */
        public Builder setRequestId(int request_id) {
            requestId = request_id;
            return this;
        }

        public Builder setCmdId(int cmd_id) {
            cmdId = cmd_id;
            return this;
        }

        public Builder setCallee(String callee) {
            this.callee = callee;
            return this;
        }

        public Builder setFunc(String func) {
            this.func = func;
            return this;
        }

        public Builder pageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setTrpcUrlPath(String trpcUrl) {
            this.trpcUrlPath = trpcUrl;
            return this;
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setServerInfo(ServerInfo server_info) {
            serverInfo = server_info;
            return this;
        }

        public Builder setIsDualStack(boolean is_dual_stack) {
            isDualStack = is_dual_stack;
            return this;
        }

        public Builder setMIsAuto(boolean is_auto) {
            mIsAuto = is_auto;
            return this;
        }

        public Builder setConfigCallback(IConfigCallback configCallback) {
            this.configCallback = configCallback;
            return this;
        }

        public Builder setContentType(BaseProtocolManager.ContentType content_type) {
            contentType = content_type;
            return this;
        }

        public Builder setNetWorkType(NetWorkType netWorkType) {
            mNetWorkType = netWorkType;
            return this;
        }

        public Builder setPageParams(Map<String,String> pageParams) {
            this.pageParams = pageParams;
            return this;
        }

        /**
         * Stores the caller's map itself, so later changes to it are visible to the built context.
         * prepareForAutoRetryFlag reads the auto retry entry from this map.
         */
        public Builder setExtraRequestHead(Map<String,String> extraRequestHead) {
            this.extraRequestHead = extraRequestHead;
            return this;
        }

        public Builder requestId(int requestId) {
            this.requestId = requestId;
            return this;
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
         * Each call returns a new NetContext from the current builder values, so one builder can
         * yield several contexts that share its references.
         */
        public NetContext build() {
            return new NetContext(this);
        }
    }

}
