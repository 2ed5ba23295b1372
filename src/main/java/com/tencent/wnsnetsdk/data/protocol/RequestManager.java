/*
 * Tracks requests in flight by sequence number. It turns each outgoing request into a send buffer
 * and routes each incoming downstream packet either back to the request waiting for it or to a
 * push handler chosen from the command. handleRequest builds the bytes and adds the request to
 * requestMap when a reply is expected. OnRecv parses a received buffer and passes the result to
 * handleResponse, while onTlvRecv takes the chunked TLV bodies, whose request stays in the map
 * until the last chunk arrives. Timeouts, lost sessions and forced failures remove entries from
 * requestMap and from the separate pending map, and report errors through each Request. A session
 * id built from token, device info and QUA decides the ping flag passed to each request.
 */
package com.tencent.wnsnetsdk.data.protocol;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.data.push.BusinessPush;
import com.tencent.wnsnetsdk.data.push.GroupPushHandler;
import com.tencent.wnsnetsdk.data.push.IPush;
import com.tencent.wnsnetsdk.data.push.LogUploadPush;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.service.WakeLockManager;
import com.tencent.wnsnetsdk.service.WnsBinder;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.session.TlvResponse;
import com.tencent.wnsnetsdk.util.DeviceInfos;
import com.tencent.wnsnetsdk.util.Parser;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.compress.ICompression;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RequestManager {
    private static final String TAG = "RequestManager";
    /**
     * Length of the AES-GCM tag at the front of every encrypted TLV chunk. An encrypted chunk no
     * longer than this is rejected before decryption is tried.
     */
    private static final int TLV_HEADER_GCM_TAG_LENGTH = 16;
    /**
     * Added to each chunk's payload length for statistics, so a 100-byte chunk is recorded as 109
     * bytes.
     */
    private static final int TLV_HEADER_LENGTH = 9;
    /**
     * Requests that expect a reply, keyed by sequence number. handleRequest adds them, and they
     * leave on final response, timeout, error or session reset.
     */
    private ConcurrentHashMap<Integer, Request> requestMap;
    /**
     * Kept only through addPendingRequest and removePendingRequest. forceAllTimeout and
     * remainRequest empty it, failing or caching its requests.
     */
    private ConcurrentHashMap<Integer, Request> allPendingRequestMap;
    /**
     * Push handlers keyed by command prefix, or by the full command for commands whose prefix is
     * "wns".
     */
    private ConcurrentHashMap<String, IPush> pushMap;
    private RequestManagerSink mSink = null;
    private Parser parser;
    /**
     * Set from the parser after each parsed downstream and gated by the EnableSessionId setting.
     * While false, mSessionId is held at 0.
     */
    private boolean mIsSessionIdSupported = false;
    private long mSessionId = 0L;

    public RequestManager(RequestManagerSink sink) {
        this.requestMap = new ConcurrentHashMap<>();
        this.allPendingRequestMap = new ConcurrentHashMap<>();
        this.pushMap = new ConcurrentHashMap<>();
        this.parser = new Parser();
        this.mSink = null;

        // Both group-push keys map to the same handler instance. The "wns." keys are full command
        // names because handlePushRsp looks up wns commands by their whole text.
        pushMap.put("GroupPush", GroupPushHandler.getInstance());
        pushMap.put("wns.PushAudioChatSignal", GroupPushHandler.getInstance());
        pushMap.put("wns.logupload", LogUploadPush.Instance());
        pushMap.put("wns.push", BusinessPush.Instance());

        mSink = sink;
    }

    /**
     * Hashes the token key, device info and QUA into a session id. The fixed two-byte array is
     * used when there is no token or no key. The same token, device and QUA always give the same
     * value, which lets handleRequest tell whether anything has changed since the last request.
     */
    private long generateSessionId(Request request) {
        final QmfTokenInfo qmfTokenInfo = request.getTokenInfo();
        byte[] tokeninfo = null;
        if (qmfTokenInfo != null && qmfTokenInfo.getKey() != null) {
            tokeninfo = qmfTokenInfo.getKey();
        } else {
            tokeninfo = new byte[]{1, 1};
        }

        final String currentAppQua = Request.getQUA();
        final String deviceInfo = DeviceInfos.getInstance().getSimpleDeviceInfos(false);


        // String.hashCode returns an int, so the widened long always lies in the int range.
        return (Convert.bytesToStr(tokeninfo) + deviceInfo + currentAppQua).hashCode();
    }

    /**
     * Returns null when request is null or executeRequest produces no bytes. Only requests that
     * need a response are tracked, so the others never time out or fail through this class.
     */
    public byte[] handleRequest(Request request, ISecurityBuilder builder) {
        byte[] sendBuf = null;

        if (request != null) {
            // cleared only when the session id is supported and unchanged
            boolean ping = true;

            // Handshake and ping commands leave the session id untouched, keep ping true and send
            // whatever mSessionId holds.
            if (!request.getCommand().equalsIgnoreCase("wns.consult")
                    && !request.getCommand().equals("wns.ping")) {
                // When session ids are unsupported, ping stays true for every request.
                if (this.mIsSessionIdSupported) {
                    final long sessid = generateSessionId(request);
                    // Example: the first request after support is switched on computes a new id
                    // that differs from the stored one, stores it, and still sends with ping=true.
                    // The next request with the same token gets the same hash and is sent with
                    // ping=false.
                    if (sessid == this.mSessionId) {
                        ping = false;
                    } else {
                        this.mSessionId = sessid;
                    }
                }
            } else {
                WnsLogUtils.i(TAG, "ping or securityHandshake has no sessionid");
            }

            sendBuf = request.executeRequest(this.mSessionId, ping, builder);
            if (sendBuf != null) {
                if (request.isNeedResponse()) {
                    this.requestMap.put(request.getSeqNo(), request);
                }
            } else {
                WnsLogUtils.e(TAG, "sendBuf is NULL handle Request fail");
            }
        }

        return sendBuf;
    }

    /**
     * Matches the downstream to its request by Seq. With hasTLV the entry stays in requestMap so
     * that onTlvRecv can find it for the body chunks. Without it the entry is removed here.
     */
    public void handleResponse(long uin, boolean hasTLV, boolean needPushAck, QmfDownstream stream, long startTime) {
        if (null == stream) {
            WnsLogUtils.w(TAG, "handleResponse : null QmfDownstream.");
            return;
        }
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSink != null ? mSink.getSessionNo() : 0)
                + String.format("[S:%d] ", stream.Seq) + String.format("[C:%s] ", stream.ServiceCmd)
                + "handleResponse [WnsCode = " + stream.WnsCode + "]");
        Request request = this.requestMap.get(stream.Seq);

        if (!hasTLV) {
            this.requestMap.remove(stream.Seq);
        }

        // A downstream whose Seq is untracked, or whose non-empty command differs from the
        // request's, is handled as a push instead.
        if (request != null && (request.getCommand().equalsIgnoreCase(stream.ServiceCmd) || TextUtils.isEmpty(stream.ServiceCmd))) {
            request.setHasTlv(hasTLV);
            request.setRecvBeginTime(startTime);
            request.setRecvTime(SystemClock.elapsedRealtime());

            if (!hasTLV) {
                // For TLV responses the end time is set in onTlvRecv when the last chunk arrives.
                request.setRecvEndTime(SystemClock.elapsedRealtime());
            }

            // 1915 is reported as an error through handleAlphaForbidden, and processing then
            // continues below.
            if (stream.WnsCode == 1915) {
                handleAlphaForbidden(stream);
            }

            // 1053 clears the session id and hands the request back to the sink for resending. It
            // returns before the response is delivered, so the caller never sees this reply.
            if (stream.WnsCode == 1053) {
                WnsLogUtils.e(TAG, "handleResponse WnsCode == Error.WNS_CODE_ACC_INVALID_SESSIONHASH");
                setSessionId(0L);
                if (mSink != null) {
                    mSink.reSend(request);
                }
                return;
            } else if (stream.WnsCode == 1062) {
                WnsLogUtils.w(TAG, "handleResponse WnsCode == " + stream.WnsCode + ", reconnect");
                if (mSink != null) {
                    mSink.onSessionError(stream.WnsCode);
                }
            }

            // 1065 clears the session id, so the next ordinary request stores a freshly computed
            // id and is sent with ping=true. The response is still delivered.
            if (stream.WnsCode == 1065) {
                setSessionId(0);
            }

            if (request.isNeedResponse()) {
                request.setResponseUin(uin);
                request.setStream(stream);
                // Type 0 hands over a whole response. onTlvRecv uses type 1 for each TLV chunk.
                SessionManager.Instance().onDataResponse(request, 0);
            }
        } else {
            handlePushRsp(uin, needPushAck, stream);
        }
    }

    /**
     * Handles downstreams that no tracked request claims. Example: "wns.push" has prefix "wns" and
     * is looked up by its full text. "GroupPush.x" is looked up as "GroupPush".
     */
    private void handlePushRsp(long uin, boolean needPushAck, QmfDownstream stream) {
        String cmd = stream.ServiceCmd;
        if (cmd == null || cmd.length() <= 0) {
            WnsLogUtils.e(TAG, " got a unknown message2: cmd=" + stream.ServiceCmd + ", seqNo=" + stream.Seq);
            return;
        }
        // A command without a dot is looked up by its full text.
        final int dotIndex = cmd.indexOf('.');
        final String pushCmd = dotIndex < 0 ? cmd : cmd.substring(0, dotIndex);

        final IPush push;
        if (!"wns".equals(pushCmd)) {
            push = this.pushMap.get(pushCmd);
        } else {
            push = this.pushMap.get(cmd);
        }

        if (push == null) {
            WnsLogUtils.e(TAG, " got a unknown message1: cmd=" + stream.ServiceCmd + ", seqNo=" + stream.Seq);
            return;
        }

        final WnsBinder wnsBinder = WnsBinder.Instance;
        // The push is dropped unless a servant exists for this uin or for uin 999.
        if (wnsBinder.bizServantFor(uin) == null && wnsBinder.bizServantFor(999L) == null) {
            WnsLogUtils.e(TAG, "receive others push ,uin=" + uin);
            return;
        }
        WnsLogUtils.w(TAG, "is push message coming");

        // GroupPush is handled asynchronously. In the background a wake lock is taken for
        // WakeLockHandlePushLife milliseconds (default 1000) and released in the success callback.
        // In the foreground the token stays -1. The ack is sent only from that callback.
        if ("GroupPush".equals(pushCmd)) {
            int token = -1;

            if (!WnsGlobal.isForeground()) {
                long wakeTime = SettingQuerier.queryLong("WakeLockHandlePushLife", 0, 0x7fffffff, 1000);
                token = WakeLockManager.getInstance().acquire(Global.getContext(), wakeTime);
            }
            // The anonymous callback can capture only an effectively final local.
            final int tokenCopy = token;
            push.handlePushAsync(stream, new IPush.HandlePushCallback() {
                @Override
                public void handledSucc() {
                    if (needPushAck) {
                        sendPushAck(stream);
                    }
                    WakeLockManager.getInstance().release(tokenCopy);
                }
            });
        } else {
            // Synchronous handlers get an ack only when handlePush reports success.
            final boolean succ = push.handlePush(stream);
            if (succ && needPushAck) {
                sendPushAck(stream);
            }
        }
    }

    /**
     * Reports the error to SessionManager with the server's message, or with the fixed fallback
     * text when there is none. It also passes the app download URL when Extra carries the
     * app_dl_url key.
     */
    private void handleAlphaForbidden(QmfDownstream stream) {
        UniAttribute uniAttr = new UniAttribute();
        if (stream.Extra != null) {
            uniAttr.decode(stream.Extra);
        }
        String appDownloadUrl = null;
        if (!uniAttr.isEmpty() && uniAttr.containsKey(KEY_EXTRA_APP_DOWNLOAD)) {
            appDownloadUrl = (String) uniAttr.get(KEY_EXTRA_APP_DOWNLOAD);
        }
        String wnsErrorMsg = stream.WnsErrorMsg;
        if (wnsErrorMsg == null) {
            wnsErrorMsg = "对不起，您的QQ号码没有获得内测资格，请下载外网正式版使用。";
        }
        SessionManager.Instance().onDataReponseError(stream.WnsCode, wnsErrorMsg, appDownloadUrl);
    }

    private final String KEY_EXTRA_APP_DOWNLOAD = "app_dl_url";
    private final String KEY_EXTRA_PUSHACK = "PUSH_ATTACH";

    /**
     * Acks with the push's uin, command and Seq, the current time in seconds, and the PUSH_ATTACH
     * value from Extra when present.
     */
    private void sendPushAck(QmfDownstream stream) {
        UniAttribute uniAttr = new UniAttribute();
        if (stream.Extra != null) {
            uniAttr.decode(stream.Extra);
        }
        String pushAckAttach = null;
        if (!uniAttr.isEmpty() && uniAttr.containsKey(KEY_EXTRA_PUSHACK)) {
            pushAckAttach = (String) uniAttr.get(KEY_EXTRA_PUSHACK);
        }
        SessionManager.Instance().pushAck(stream.Uin, stream.ServiceCmd, stream.Seq,
                System.currentTimeMillis() / 1000, pushAckAttach);
    }

    /**
     * Removes the request and fails it with 515. Does nothing if the seq was already answered or
     * removed.
     */
    public void notifyReadTimeout(int seqNo) {
        Request request = this.requestMap.remove(seqNo);

        if (request != null) {
            request.requestFailedWithBizCode(515, 0, "read time out");
        }
    }

    /**
     * Extends a request's timeout at most once. Example: with a 30000 ms timeout, 25000 ms elapsed
     * and the default RequestTimeout of 60000, remain is 5000 and the half-limit is 30000, so
     * 25000 ms are added. If remain is already at least the half-limit, nothing is added and the
     * flag stays unset, so a later call may still extend it.
     */
    public void addReadTimeout(int seqNo) {
        Request request = this.requestMap.get(seqNo);
        if (request != null) {
            if (!request.hasAddTimeOut()) {
                int remainTimeOut = request.getReqeustTimeOut() - (int) (SystemClock.elapsedRealtime() - request.getInitTime());
                int defaultTimeout = 60 * 1000;
                // RequestTimeout is read between 1 s and 1 h with a 60 s default, and then halved.
                int maxDelayTimeOut = SettingQuerier.queryInt("RequestTimeout", 1 * 1000, 3600 * 1000, defaultTimeout) / 2;
                if (remainTimeOut < maxDelayTimeOut) {
                    request.addTimeOut(maxDelayTimeOut - remainTimeOut);
                    request.setHasAddTimeout(true);
                }
            }
        }
    }

    /**
     * The EnableSessionId setting overrides the server's flag. Whenever support ends up false, the
     * stored id is cleared.
     */
    public void setSessionIdSupported(boolean sessionIdSupported) {
        if (SettingQuerier.queryInt("EnableSessionId", 0, 1, 1) == 1) {
            this.mIsSessionIdSupported = sessionIdSupported;
        } else {
            this.mIsSessionIdSupported = false;
        }

        if (!mIsSessionIdSupported) {
            setSessionId(0L);
        }
    }

    public void setSessionId(long sessionId) {
        this.mSessionId = sessionId;
    }

    public long getSessionId() {
        return this.mSessionId;
    }

    /**
     * Returns true only when a full downstream was parsed and dispatched. Ping replies, parse
     * failures and IOExceptions return false.
     */
    public boolean OnRecv(byte[] recvBuf, ISecurityBuilder builder) {
        if (null == recvBuf) {
            return false;
        }

        this.parser.setDatas(recvBuf);
        try {
            long receiveTime = SystemClock.elapsedRealtime();

            QmfDownstream stream = this.parser.parse(builder);
            if (stream == null) {
                // A ping reply has no downstream. The tracked wns.ping request is dropped from the
                // map without any callback.
                if (this.parser.isPing()) {
                    Iterator<Integer> iterator = this.requestMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        Request request = this.requestMap.get(key);
                        if (request != null) {
                            if (request.getCommand() == "wns.ping") {
                                this.requestMap.remove(key);
                                return false;
                            }
                        }
                    }
                } else {
                    // A packet that could not be parsed becomes an error downstream carrying the
                    // parser's seq, so the waiting request receives a failure. It uses code 601
                    // unless the parser reports a nonzero code.
                    QmfDownstream unParseDownstream = new QmfDownstream();
                    unParseDownstream.Seq = this.parser.getSeqNo();
                    unParseDownstream.WnsCode = 601;
                    int retCode = this.parser.getRetCode();
                    if (retCode != 0) {
                        // The cast to short wraps any code outside the short range.
                        unParseDownstream.WnsCode = (short) retCode;
                    }
                    String errMsg = com.tencent.wnsnetsdk.data.Error.getErrorMessage(unParseDownstream.WnsCode);
                    unParseDownstream.WnsErrorMsg = errMsg;
                    handleResponse(this.parser.getUin(), this.parser.isTlvPack(), this.parser.isNeedPushAck(), unParseDownstream, receiveTime);
                }

                return false;
            } else {
                // Support is refreshed from every parsed packet, so a packet without the flag
                // clears the session id.
                this.setSessionIdSupported(this.parser.IsSessionIdSupported());

                if (this.parser.isOverload()) {
                    SessionManager.Instance().onServerOverload();
                }

                handleResponse(this.parser.getUin(), this.parser.isTlvPack(), this.parser.isNeedPushAck(), stream, receiveTime);
                // The overload-reset error 621 is raised only after the response has been handled.
                if (this.parser.isOverloadForReset() && null != this.mSink) {
                    this.mSink.onSessionError(621);
                }

                return true;
            }
        } catch (IOException e) {
            WnsLogUtils.d(TAG, "OnRecv IOException");
            return false;
        }
    }

    /**
     * Processes one TLV chunk for the request whose seq the parser last read, so it depends on the
     * header having been parsed first. The last chunk removes the request. Each failure below also
     * removes it, completes it and notifies it with an error code, then returns false.
     */
    public boolean onTlvRecv(boolean overflow, boolean isLast, boolean encrypt, int length, byte[] data, ISecurityBuilder builder) {
        final Request request = this.requestMap.get(parser.getSeqNo());
        if (null == request) {
            WnsLogUtils.e(TAG, "onTlvRecv request == null");
            return false;
        }

        if (isLast) {
            this.requestMap.remove(parser.getSeqNo());
            request.setRecvEndTime(SystemClock.elapsedRealtime());
        }

        // Chunks for requests that need no response are consumed without delivery, and the method
        // returns true.
        if (request.isNeedResponse()) {
            byte[] sourceBuf = null;
            // Used as the error when decryption fails without a code from the builder, or when no
            // plaintext path applies.
            int tlvErrorCode = 554;

            if (encrypt && data.length <= TLV_HEADER_GCM_TAG_LENGTH) {
                WnsLogUtils.e(TAG, "onTlvRecv data.len <= TLV_HEADER_GCM_TAG_LENGTH");
                this.requestMap.remove(parser.getSeqNo());
                request.onRequestComplete(554);
                request.notifyError(554, "onTlvRecv decrypt fail!");
                return false;
            }

            if (encrypt && parser.getEncType() != 12) {
                WnsLogUtils.e(TAG, "onTlvRecv parser.getEncType() != ENC.AES_GCM");
                this.requestMap.remove(parser.getSeqNo());
                request.onRequestComplete(554);
                request.notifyError(554, "onTlvRecv decrypt fail!");
                return false;
            }

            // Statistics are recorded before decryption, so chunks that later fail are still
            // counted.
            request.addTlvLengthAndStatistic(data.length + TLV_HEADER_LENGTH);

            // Encryption type 0 is plaintext. Unencrypted data with any other type leaves
            // sourceBuf null and fails with 554.
            if (parser.getEncType() == 0) {
                sourceBuf = data;
            }

            if (encrypt && parser.getEncType() == 12) {
                // Chunk layout is tag first, then ciphertext. Example: a 116-byte chunk gives a
                // 16-byte tag and 100 bytes of ciphertext.
                int index = 0;

                byte[] tag = new byte[TLV_HEADER_GCM_TAG_LENGTH];
                System.arraycopy(data, index, tag, 0, TLV_HEADER_GCM_TAG_LENGTH);
                index += TLV_HEADER_GCM_TAG_LENGTH;

                byte[] cipher = new byte[data.length - TLV_HEADER_GCM_TAG_LENGTH];
                System.arraycopy(data, index, cipher, 0, data.length - TLV_HEADER_GCM_TAG_LENGTH);

                SecurityNativeData in = new SecurityNativeData();
                in.setData(cipher);
                in.setSeq(parser.getSeqNo());
                in.setTag(tag);

                SecurityNativeData out = builder.decryptWithTag(in);

                if (out == null || out.getRetCode() != 0 || out.getData() == null) {

                    WnsLogUtils.e(TAG, "fail to decrypt server TLV data as :" + (out == null ? "decryptData == null" : out.getRetCode()));
                    if (out != null) {
                        tlvErrorCode = out.getRetCode();
                    }
                    sourceBuf = null;
                } else {
                    sourceBuf = out.getData();
                }
            }

            if (sourceBuf == null) {
                this.requestMap.remove(parser.getSeqNo());
                request.onRequestComplete(tlvErrorCode);
                request.notifyError(tlvErrorCode, "onTlvRecv decrypt fail!");
                return false;
            }

            final byte[] uncompressBuf;
            // An overflow chunk is ZIP-compressed. The decompressed size must equal length
            // exactly, or the request fails with 556. A null decompression result fails it with
            // 555.
            if (sourceBuf != null && overflow) {
                ICompression compress = CompressionFactory.createCompression(CompressionFactory.METHOD.ZIP);
                if (null == compress) {
                    WnsLogUtils.e(TAG, "onTlvRecv createCompression fail");
                    return false;
                }

                uncompressBuf = compress.decompress(sourceBuf);
                if (uncompressBuf == null) {
                    this.requestMap.remove(parser.getSeqNo());
                    request.onRequestComplete(555);
                    request.notifyError(555, "onTlvRecv decompress fail uncompressBuf = null!");
                    return false;
                }

                if (length != uncompressBuf.length) {
                    this.requestMap.remove(parser.getSeqNo());
                    request.onRequestComplete(556);
                    request.notifyError(556, "onTlvRecv decompress fail uncompressLen[" + length + "]"
                            + "  != uncompressBuf.length[" + uncompressBuf.length + "]");
                    return false;
                }
            } else {
                uncompressBuf = sourceBuf;
            }

            // Each chunk is delivered as its own type 1 response, flagged as last or not. The
            // request's TLV info is reset before delivery.
            TlvResponse tlvDown = new TlvResponse(request, isLast, uncompressBuf);
            request.resetTlvInfo();
            SessionManager.Instance().onDataResponse(tlvDown, 1);
        }

        return true;
    }

    /**
     * The weight is the number of tracked requests awaiting replies.
     */
    public int getWeight() {
        return this.requestMap.size();
    }

    /**
     * First collects and removes every timed-out request, then notifies each with 515 outside the
     * map iteration. Returns how many were failed.
     */
    public int checkRequestsTimeout() {
        ConcurrentLinkedQueue<Request> concurrentQueue = new ConcurrentLinkedQueue<>();
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request request = this.requestMap.get(key);

            if (request != null && request.isRequestTimeout()) {
                this.requestMap.remove(key);
                concurrentQueue.add(request);
            }
        }

        int timeoutNum = 0;
        Iterator<Request> concurrentIterator = concurrentQueue.iterator();
        while (concurrentIterator.hasNext()) {
            Request request = concurrentIterator.next();
            if (request != null) {
                WnsLogUtils.e(TAG, "Request read time out " + "command = " + request.getCommand() + " seqNo = " + request.getSeqNo());
                request.onRequestComplete(515);
                request.notifyError(515, "read time out");
                timeoutNum++;
            }
        }

        concurrentQueue.clear();
        return timeoutNum;
    }

    /**
     * Fails every tracked and pending request with the given code. A request in both maps is taken
     * out of the pending map during the first loop, so it is reported only once.
     */
    public void forceAllTimeout(int errorCode, String errorMsg) {
        ConcurrentLinkedQueue<Request> concurrentQueue = new ConcurrentLinkedQueue<>();
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (key != null) {
                Request request = this.requestMap.remove(key);
                if (request != null) {
                    concurrentQueue.add(request);

                    removePendingRequest(request);
                }
            }
        }

        for (Map.Entry<Integer, Request> entry : allPendingRequestMap.entrySet()) {
            Request request = entry.getValue();
            if (request != null) {
                removePendingRequest(request);

                concurrentQueue.add(request);
            }
        }

        Iterator<Request> concurrentIterator = concurrentQueue.iterator();
        while (concurrentIterator.hasNext()) {
            Request request = concurrentIterator.next();
            if (request != null) {
                WnsLogUtils.e(TAG, "forceAllTimeout requestMap request = " + request.getCommand() + " error code = " + errorCode);
                request.requestFailedWithBizCode(errorCode, 0, errorMsg);
            }
        }

        concurrentQueue.clear();
    }

    public boolean isEmpty() {
        return this.requestMap.isEmpty();
    }

    /**
     * Returns the live map, not a copy, so callers' changes affect tracking.
     */
    public ConcurrentHashMap<Integer, Request> getRequestMap() {
        return this.requestMap;
    }

    /**
     * Flags each tracked request as having been in flight while the app entered the background.
     */
    public void markEnterBackgroundFlag() {
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request request = this.requestMap.get(key);

            if (request != null) {
                request.setHitBackground(true);
            }
        }
    }

    /**
     * Empties both maps after a session loss. Tracked requests the sink says were not fully sent
     * are cached for resending. Sent ones, or all of them when there is no sink, fail. The failure
     * code is 621 or 700 as given, the given code in the range 2801–2899, or otherwise 532. Every
     * pending request is cached for resending.
     */
    public void remainRequest(int errorCode) {
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request request = this.requestMap.remove(key);

            if (request != null) {
                if (mSink != null && !mSink.isSendDone(key)) {
                    WnsLogUtils.e(TAG, "remainRequest remain " + " request = " + request.getCommand() + ",seqNo = "
                            + request.getSeqNo());
                    SessionManager.Instance().addCacheRequest(request);
                } else {
                    WnsLogUtils.e(TAG, "remainRequest timeout " + " request = "
                            + request.getCommand() + ",seqNo = " + request.getSeqNo() + ",mSink=" + mSink + " ,errorCode:" + errorCode);
                    if (errorCode == 621) {
                        request.requestFailedWithBizCode(621, 0, "send done but server overload");
                    } else if (errorCode == 700) {
                        request.requestFailedWithBizCode(700, 0, "security has entered a illegal state");
                    } else if (errorCode > 2800 && errorCode < 2900) {
                        request.requestFailedWithBizCode(errorCode, 0, "security handshake error");
                    } else {
                        request.requestFailedWithBizCode(532, 0, "send done but network broken");
                    }
                }

                removePendingRequest(request);
            }
        }

        for (Map.Entry<Integer, Request> entry : allPendingRequestMap.entrySet()) {
            removePendingRequest(entry.getValue());

            SessionManager.Instance().addCacheRequest(entry.getValue());
        }
    }

    /**
     * True when no tracked request is still unsent, including when the map is empty.
     */
    public boolean isAllSendDone() {
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request req = this.requestMap.get(key);

            if (req != null && !req.isSent()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false for an untracked seq, so send events for requests that need no response are
     * ignored.
     */
    public boolean onSendBegin(int seqNo) {
        if (this.requestMap.containsKey(seqNo)) {
            Request request = this.requestMap.get(seqNo);
            if (request != null) {
                request.setSendBeginTime(SystemClock.elapsedRealtime());
            }

            return true;
        }
        return false;
    }

    /**
     * Marks the request as sent, which isAllSendDone and remainRequest's sink check depend on.
     */
    public boolean onSendEnd(int seqNo) {
        if (this.requestMap.containsKey(seqNo)) {
            Request request = this.requestMap.get(seqNo);
            if (request != null) {
                request.setSendEndTime(SystemClock.elapsedRealtime());
                request.sent(true);
            }

            return true;
        }

        return false;
    }

    /**
     * Removes at most one tracked handshake request, without notifying it.
     */
    public void removeHandshakeRequest() {
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request request = this.requestMap.get(key);

            if (request != null && request.getCommand() == "wns.handshake") {
                this.requestMap.remove(key);
                break;
            }
        }
    }

    /**
     * Removes at most one tracked wns.consult request, without notifying it.
     */
    public void removeSecurityHandshakeRequest() {
        Iterator<Integer> iterator = this.requestMap.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            Request request = this.requestMap.get(key);

            if (request != null && request.getCommand() == "wns.consult") {
                this.requestMap.remove(key);
                break;
            }
        }
    }

    /**
     * Keyed by seq, so a request with the same seq replaces the earlier one.
     */
    public void addPendingRequest(Request request) {
        if (request != null) {
            allPendingRequestMap.put(request.getSeqNo(), request);
        }
    }

    public Request removePendingRequest(Request request) {
        Request rst = null;
        if (request != null) {
            rst = allPendingRequestMap.remove(request.getSeqNo());
        }
        return rst;
    }

    /**
     * Lookup is by seq only, so it may return a different object that shares the seq.
     */
    public Request getPendingRequest(Request request) {
        if (request == null) return null;
        return allPendingRequestMap.get(request.getSeqNo());
    }
}
