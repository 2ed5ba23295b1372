/*
 * Represents one request to the access server. The subclass supplies the business bytes and
 * receives the outcome. executeRequest turns those bytes into a complete packet through UpStream,
 * optional security encryption and the cryptor setting. onRequestComplete uses the completed flag
 * to finish a request only once, and notifyError reports failures. The remaining fields hold
 * timing, server and TLV details set by the sending side, used for timeouts, statistics and
 * toString.
 */
package com.tencent.wnsnetsdk.data.protocol;

import android.os.SystemClock;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.util.DeviceInfos;
import com.tencent.wnsnetsdk.util.WnsIdBuilder;
import com.tencent.wnsnetsdk.util.crypt.EmptyCryptor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发往接入服务器的一个请求：业务数据编成 QmfUpstream，按需压缩、加密，再打成 WNS 包（UpStream）。
 * 子类给出业务数据与成功、失败的处理；回包或超时由 RequestManager 交回。
 */
public abstract class Request {
    private static final String TAG = "Request";
    /**
     * Shared by every request in the process and starting at 1, so each instance gets a distinct
     * sequence number without locking.
     */
    private static final AtomicInteger SEQ = new AtomicInteger(1);
    /**
     * Sixty seconds in milliseconds; timeOut starts from this, and isRequestTimeout and both the
     * send and receive timeouts read it.
     */
    private static final int DEFAULT_TIMEOUT = 60 * 1000;
    private static final char WNS_VERSION = 5;

    protected OnDataSendListener mCallback;
    protected int mSessionNO;
    protected int timeOut = DEFAULT_TIMEOUT;
    protected RetryInfo retryinfo;
    protected int flag;
    /**
     * A value of 2 selects the EmptyCryptor path in executeRequest when the subclass asks for no
     * encryption.
     */
    protected byte cryptor = 2;
    protected long accTime;
    protected boolean hitBackground;
    protected long mCallbackTime;
    protected boolean mHasTlv;
    protected boolean mHasReport;
    /**
     * 服务器回的下行包（请求成功后才有）
     */
    protected QmfDownstream stream;

    private final long uin;
    private final int seqNo;
    /**
     * Fixed at construction on the elapsed-since-boot clock, which does not jump with wall-clock
     * changes; timeouts and statistic durations count from here.
     */
    private final long initTime = SystemClock.elapsedRealtime();
    private String command = "";
    private boolean needCompress;
    private boolean needResponse = true;
    private byte priority;
    private QmfTokenInfo tokenInfo;
    private long responseUin;
    private long linkTraceId;
    private int encodeErrorCode;
    /**
     * Volatile, so a change made on one thread is seen by others.
     */
    private volatile boolean sent;
    private boolean hasAddTimeout;
    private volatile boolean completed;

    private String serverIP;
    private int serverPort;
    private int serverType;
    private int protocol;

    private long pushQueueTime;
    private long sendBeginTime;
    private long sendEndTime;
    private long recvBeginTime;
    private long recvTime;
    private long recvEndTime;
    private int tlvLength;

    public Request(long uin) {
        this.uin = uin;
        // The response uin starts equal to the request uin and can be replaced through
        // setResponseUin; progress callbacks report it.
        this.responseUin = uin;
        this.seqNo = SEQ.getAndIncrement();
    }

    public static int getAppID() {
        Client client = WnsGlobal.getClient();
        // Without a client, this falls back to Stream's app id.
        return client != null ? client.getAppId() : Stream.getAppID();
    }

    public static String getQUA() {
        Client client = WnsGlobal.getClient();
        // Falls back to Stream's QUA when there is no client or the client's QUA is null.
        return client != null && client.getQUA() != null ? client.getQUA() : Stream.getQUA();
    }

    /**
     * 业务数据（QmfUpstream 的 BusiBuff）
     */
    public abstract byte[] getBusiData();

    /**
     * Called with the stored downstream only when its WnsCode is 0.
     */
    public abstract void requestSuccess(QmfDownstream stream);

    /**
     * Receives the WNS code, the business code (0 when none came from the server) and a message.
     */
    public abstract void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg);

    /**
     * 业务包的加密方式，0 不加密
     */
    public byte getCryptType() {
        // Returning non-zero sends the packet through the security builder in executeRequest.
        return 0;
    }

    /**
     * 子类往 QmfUpstream 的 Extra 里放附加字段
     */
    public void buildExtraData(UniAttribute ua) {
    }

    public boolean requestSessionIdSupported() {
        return false;
    }

    /**
     * 编出要发送的整包；失败返回 null，错误码见 getEncodeErrorCode
     */
    public byte[] executeRequest(long sessionId, boolean sessionIdChanged, ISecurityBuilder securityBuilder) {
        UpStream up = new UpStream();
        up.setSeqNo(seqNo);
        up.setUin(uin);
        up.setCommand(command);
        up.setFlag(flag);
        up.setVersion(WNS_VERSION);
        UniAttribute attribute = new UniAttribute();
        buildExtraData(attribute);
        QmfTokenInfo token = getTokenInfo();
        String deviceInfo = DeviceInfos.getInstance().getSimpleDeviceInfos(false);
        byte[] upstream = up.createUpStream(getBusiData(), needCompress, attribute, retryinfo, deviceInfo, sessionId,
                sessionIdChanged, token, "", "");
        // A null upstream means encoding failed; the caller reads the reason from
        // getEncodeErrorCode, which here is WNS_PACKAGE_ERROR (526).
        if (upstream == null) {
            encodeErrorCode = com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR;
            return null;
        }
        byte cryptType = getCryptType();
        byte[] body = upstream;
        // The security path needs both a non-zero getCryptType and a builder; otherwise only a
        // cryptor of 2 changes the bytes, through EmptyCryptor.
        if (cryptType != 0 && securityBuilder != null) {
            SecurityNativeData plain = new SecurityNativeData();
            plain.setSeq(seqNo);
            plain.setData(upstream);
            // The builder is told whether this is the consult command.
            plain.isConsultCmd = "wns.consult".equals(command);
            SecurityNativeData encrypted = securityBuilder.encrypt(plain);
            if (encrypted == null || encrypted.getRetCode() != 0 || encrypted.getData() == null) {
                // A null result maps to 526; otherwise the builder's own return code is kept.
                encodeErrorCode = encrypted == null ? com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR : encrypted.getRetCode();
                WnsLogUtils.e(TAG, "encrypt fail, seq=" + seqNo + ", code=" + encodeErrorCode);
                return null;
            }
            body = encrypted.getData();
            // The encrypted result also supplies the ticket that is set on the UpStream.
            up.setTicket(encrypted.getJceData());
        } else if (cryptor == 2) {
            body = new EmptyCryptor().encrypt(upstream);
        }
        // The cryptor field carries the subclass type when it is non-zero, and otherwise the
        // cryptor default; for example, type 0 with cryptor 2 records 2.
        up.setCryptor(cryptType != 0 ? cryptType : cryptor);
        up.setStream(body);
        byte[] packet = up.toByteArray();
        // A null from serializing the whole packet is also reported as 526.
        if (packet == null) {
            encodeErrorCode = com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR;
        }
        return packet;
    }

    /**
     * 收到回包：按 WnsCode 分成功与失败交给子类；同一请求只结束一次
     */
    public void onRequestComplete(QmfDownstream downstream) {
        // A second call, from either overload, returns without calling back.
        if (completed) {
            return;
        }
        completed = true;
        // A missing downstream is reported as 526 with business code 0.
        if (downstream == null) {
            requestFailedWithBizCode(com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR, 0, "empty downstream");
            return;
        }
        // The downstream is stored before the callbacks run, so getStream works inside them.
        this.stream = downstream;
        // Only WnsCode decides success, so a non-zero BizCode with WnsCode 0 still reaches
        // requestSuccess.
        if (downstream.WnsCode == 0) {
            requestSuccess(downstream);
        } else {
            requestFailedWithBizCode(downstream.WnsCode, downstream.BizCode, downstream.WnsErrorMsg);
        }
    }

    /**
     * 以错误码结束请求（失败回调由随后的 notifyError 给出）
     */
    public void onRequestComplete(int errorCode) {
        // Only marks the request finished and logs; no subclass callback runs here.
        if (completed) {
            return;
        }
        completed = true;
        WnsLogUtils.w(TAG, "[S:" + seqNo + "] [C:" + command + "] complete with error " + errorCode);
    }

    public void notifyError(int wnsCode, String errMsg) {
        // Does not check completed, so it reports the failure even after onRequestComplete(int)
        // has ended the request.
        completed = true;
        requestFailedWithBizCode(wnsCode, 0, errMsg);
    }

    public void requestTlvSuccess(boolean isSuccess, byte[] data) {
        // Data goes to the callback only on success and only when a callback is set, tagged with
        // the response uin.
        if (isSuccess && mCallback != null) {
            mCallback.onDataSendProgress(getResponseUin(), false, data);
        }
    }

    public void addTlvLengthAndStatistic(int length) {
        // Only adds to the running length; no statistic is sent here.
        tlvLength += length;
    }

    public void resetTlvInfo() {
        tlvLength = 0;
    }

    public boolean isRequestTimeout() {
        // Example: with the default 60000 ms limit, a request created 61000 ms ago counts as timed
        // out.
        return SystemClock.elapsedRealtime() - initTime > timeOut;
    }

    public void addTimeOut(int addTime) {
        // Adds to the current limit, so 60000 plus 15000 gives 75000.
        timeOut += addTime;
    }

    /**
     * 记一条访问统计：命令、结果码、耗时与服务器
     */
    public void statistic(String cmd, int errCode, String detail) {
        // Marked as reported before collecting, so the flag is set even if collection throws.
        mHasReport = true;
        try {
            // Records the command, the result code, the milliseconds since construction, the
            // server address and port, the uin and the detail; any failure is logged and
            // swallowed.
            Statistic stat = AccessCollector.getInstance().create();
            stat.setValue(10, cmd);
            stat.setValue(11, errCode);
            stat.setValue(12, SystemClock.elapsedRealtime() - initTime);
            stat.setValue(15, serverIP);
            stat.setValue(16, serverPort);
            stat.setValue(9, uin);
            stat.setValue(17, detail);
            AccessCollector.getInstance().collect(stat);
        } catch (Throwable t) {
            WnsLogUtils.w(TAG, "statistic fail", t);
        }
    }

    public void statistic(String cmd, QmfDownstream downstream, String detail) {
        // A null downstream is recorded as 526.
        statistic(cmd, downstream == null ? com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR : downstream.WnsCode, detail);
    }

    /**
     * 匿名身份：本设备的 WNS id
     */
    public String getAnonymousId() {
        return WnsIdBuilder.getWnsIdBuilderInstance().getWnsIdString();
    }

    public static String printTimeStr(long time) {
        // Only appends the unit; for example, 250 becomes "250ms".
        return time + "ms";
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getUIN() {
        return uin;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        // Null is stored as an empty string, so command comparisons and logs never meet null.
        this.command = command == null ? "" : command;
    }

    public void setCallback(OnDataSendListener callback) {
        this.mCallback = callback;
    }

    public OnDataSendListener getCallback() {
        return mCallback;
    }

    public boolean isNeedCompress() {
        return needCompress;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public boolean isNeedResponse() {
        return needResponse;
    }

    public void setNeedResponse(boolean needResponse) {
        this.needResponse = needResponse;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public QmfTokenInfo getTokenInfo() {
        // Created lazily with an empty byte array, so executeRequest always gets a token.
        if (tokenInfo == null) {
            tokenInfo = new QmfTokenInfo(new byte[0]);
        }
        return tokenInfo;
    }

    public void setTokenInfo(QmfTokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public long getResponseUin() {
        return responseUin;
    }

    public void setResponseUin(long responseUin) {
        this.responseUin = responseUin;
    }

    public long getLinkTraceId() {
        return linkTraceId;
    }

    public void setLinkTraceId(long linkTraceId) {
        this.linkTraceId = linkTraceId;
    }

    public QmfDownstream getStream() {
        return stream;
    }

    public void setStream(QmfDownstream stream) {
        this.stream = stream;
    }

    public int getEncodeErrorCode() {
        return encodeErrorCode;
    }

    public long getInitTime() {
        return initTime;
    }

    public int getReqeustTimeOut() {
        return timeOut;
    }

    public void setReqeustTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getSendTimeout() {
        // Send and receive timeouts both return the single overall limit.
        return timeOut;
    }

    public int getRecvTimeout() {
        return timeOut;
    }

    public boolean hasAddTimeOut() {
        // Set only through setHasAddTimeout; addTimeOut leaves it unchanged.
        return hasAddTimeout;
    }

    public void setHasAddTimeout(boolean hasAddTimeout) {
        this.hasAddTimeout = hasAddTimeout;
    }

    public void sent(boolean sent) {
        this.sent = sent;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSessionNo(int sessionNO) {
        this.mSessionNO = sessionNO;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setHasTlv(boolean hasTlv) {
        this.mHasTlv = hasTlv;
    }

    public boolean getHasTlv() {
        return mHasTlv;
    }

    public void setHitBackground(boolean hitBackground) {
        this.hitBackground = hitBackground;
    }

    public void setAccTime(long accTime) {
        this.accTime = accTime;
    }

    public void setPushQueueTime(long time) {
        this.pushQueueTime = time;
    }

    public void setSendBeginTime(long time) {
        this.sendBeginTime = time;
    }

    public void setSendEndTime(long time) {
        this.sendEndTime = time;
    }

    public void setRecvBeginTime(long time) {
        this.recvBeginTime = time;
    }

    public void setRecvTime(long time) {
        this.recvTime = time;
    }

    public void setRecvEndTime(long time) {
        this.recvEndTime = time;
    }

    @Override
    public String toString() {
        // Timing fields print as raw numbers, and as 0 when never set.
        return "Request[S:" + seqNo + ",C:" + command + ",uin:" + uin + ",queue:" + pushQueueTime
                + ",send:" + sendBeginTime + "-" + sendEndTime + ",recv:" + recvBeginTime + "-" + recvTime + "-" + recvEndTime + "]";
    }
}
